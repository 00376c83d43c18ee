/*
 * Handles clicks on the forgot-password screen, choosing the action by id. Id 0 finishes the
 * activity. Id 1 hides the keyboard, checks the connection and reads the edEmailId field. It then
 * cuts the dial-code prefix off that text and validates what remains as a phone number. A valid
 * number shows progress and enqueues a forgotPassword request handled by ForgetPasswordCallback.
 * An empty or invalid number shows a toast instead. Any other id throws.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.imageloader.ViewIds;
import app.api.ApiService;
import app.api.RetrofitFactory;
import app.login.ForgetPasswordCallback;

import com.android.fashiongathering.login.ForgetPasswordActivity;
import com.android.fashiongathering.login.request.ForgetPasswordRequest;
import com.android.fashiongathering.login.request.ForgetUserReposne;
import com.fashiongathering.R;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import retrofit2.Call;

public final class ForgetPasswordClickListener implements View.OnClickListener {
    /**
     * 0 finishes the activity and 1 sends the reset request; other values throw.
     */
    public final int id;
    /**
     * Cast to ForgetPasswordActivity at every use.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // one listener class serves several views; id selects the action
        int clickId = this.id;
        // Shared message text for the null checks on the edEmailId view.
        String emailIdName = "edEmailId";
        if (clickId != 0) {
            // Message texts for the null checks on the two toast strings below.
            String validNoExpression = "getString(R.string.please_enter_valid_no)";
            String mobileNoExpression = "getString(R.string.please_enter_mobile_no)";
            if (clickId != 1) {
                // Any id other than 0 or 1 ends in a NullPointerException from throw null.
                throw null;
            }
            ((ForgetPasswordActivity)this.target).hideKeyboard();
            // Without a connection, nothing beyond hiding the keyboard happens.
            if (((ForgetPasswordActivity)this.target).checkConnection(true)) {
                ((ForgetPasswordActivity)this.target).hideKeyboard();
                AppCompatEditText appCompatEditText = (TextInputEditText) ((ForgetPasswordActivity)this.target).getCachedView(ViewIds.edEmailId);
                Intrinsics.checkNotNullExpressionValue(appCompatEditText, emailIdName);
                // The trimmed full text is used only in the debug log below.
                String obj = StringsKt.trim((CharSequence) String.valueOf(appCompatEditText.getText())).toString();
                AppCompatEditText appCompatEditText2 = (TextInputEditText) ((ForgetPasswordActivity)this.target).getCachedView(ViewIds.edEmailId);
                Intrinsics.checkNotNullExpressionValue(appCompatEditText2, emailIdName);
                Editable text = appCompatEditText2.getText();
                String input;
                // A null Editable is treated as an empty string.
                if (text == null || (input = text.toString()) == null) {
                    input = "";
                }
                // the field text starts with the dial code and a separator, which are cut off here
                String substring = input.substring((((ForgetPasswordActivity)this.target).getDialCode().length() + 2) + 1, input.length());
                Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                Log.d("TAG_TAG", obj + "    " + substring);
                // An empty remainder shows the please_enter_mobile_no toast.
                if (!TextUtils.isEmpty(substring)) {
                    int length = substring.length();
                    // Lengths outside 8 to 12 inclusive are rejected. For example, 7 digits gets
                    // the valid-number toast, while 10 digits go on to the pattern check.
                    if (8 > length || 12 < length) {
                        ForgetPasswordActivity forgetPasswordActivity = (ForgetPasswordActivity)this.target;
                        String string = forgetPasswordActivity.getString(R.string.please_enter_valid_no);
                        Intrinsics.checkNotNullExpressionValue(string, validNoExpression);
                        forgetPasswordActivity.showToast(string);
                    } else if (Patterns.PHONE.matcher(substring).matches()) {
                        ForgetPasswordActivity forgetPasswordActivity2 = (ForgetPasswordActivity)this.target;
                        // The view returned by showProgress is passed to the callback along with
                        // the number.
                        View rootView = forgetPasswordActivity2.showProgress();
                        // The phone number goes in the email field with type 1.
                        ForgetPasswordRequest forgetPasswordRequest = new ForgetPasswordRequest();
                        forgetPasswordRequest.setEmail(substring);
                        forgetPasswordRequest.setType(1);
                        Call<ForgetUserReposne> call = RetrofitFactory.getRetrofit(forgetPasswordActivity2).create(ApiService.class).forgotPassword(forgetPasswordRequest, "application/json");
                        // The request runs asynchronously; the Call itself is also passed to the
                        // callback.
                        call.enqueue(new ForgetPasswordCallback(forgetPasswordActivity2, rootView, substring, 2, call));
                    } else {
                        ForgetPasswordActivity forgetPasswordActivity3 = (ForgetPasswordActivity)this.target;
                        String string2 = forgetPasswordActivity3.getString(R.string.please_enter_valid_no);
                        Intrinsics.checkNotNullExpressionValue(string2, validNoExpression);
                        forgetPasswordActivity3.showToast(string2);
                    }
                } else {
                    // Empty-number case.
                    ForgetPasswordActivity forgetPasswordActivity4 = (ForgetPasswordActivity)this.target;
                    String string3 = forgetPasswordActivity4.getString(R.string.please_enter_mobile_no);
                    Intrinsics.checkNotNullExpressionValue(string3, mobileNoExpression);
                    forgetPasswordActivity4.showToast(string3);
                }
            }
        } else {
            ((ForgetPasswordActivity)this.target).finish();
        }
    }

    /**
     * Arguments are stored unchanged: i is the action id and obj the ForgetPasswordActivity.
     */
    public ForgetPasswordClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }
}
