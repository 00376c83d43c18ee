/*
 * Handles clicks on the password step of sign-in for a SignInPasswordActivity, choosing the action
 * by id. Id 0 goes back. Id 1 validates the password, checks the connection, shows progress and
 * enqueues a loginCustomer request built from the stored email, the typed password and the
 * device's Android id. SignInCallback receives the progress view and the call. Id 2 opens
 * ForgetPasswordActivity for a result, forwarding the email and any dial code. Id 3 toggles the
 * password between shown and masked based on the toggle button's label. Any other id throws.
 */
package unnamed;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.imageloader.ViewIds;
import app.api.ApiService;
import app.api.RetrofitFactory;
import app.login.PasswordMaskTransformation;
import app.login.SignInCallback;
import app.prefs.PrefKeys;
import app.prefs.ProductUtils;

import com.android.fashiongathering.login.ForgetPasswordActivity;
import com.android.fashiongathering.login.SignInPasswordActivity;
import com.android.fashiongathering.login.request.CreateCustomerAccountResponse;
import com.android.fashiongathering.login.request.CustomerLoginRequest;
import com.fashiongathering.R;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import retrofit2.Call;

public final class SignInPasswordClickListener implements View.OnClickListener {
    /**
     * 0 back, 1 log in, 2 forgot password, 3 toggle password visibility; other values throw.
     */
    public final int id;
    /**
     * Cast to SignInPasswordActivity at every use.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // one listener class serves several views; id selects the action
        int clickId = this.id;
        // Default dial code forwarded with id 2 when the intent carries no DIAL_CODE extra.
        String dialCode = "";
        if (clickId != 0) {
            if (clickId == 1) {
                ((SignInPasswordActivity)this.target).hideKeyboard();
                // A failed validation returns before the connection check, so no progress is
                // shown.
                if (!SignInPasswordActivity.validatePassword((SignInPasswordActivity)this.target)) {
                    return;
                }
                // Without a connection, only the keyboard is hidden.
                if (((SignInPasswordActivity)this.target).checkConnection(true)) {
                    SignInPasswordActivity signInPasswordActivity = (SignInPasswordActivity)this.target;
                    // The view returned by showProgress goes to SignInCallback.
                    View rootView = signInPasswordActivity.showProgress();
                    CustomerLoginRequest customerLoginRequest = new CustomerLoginRequest();
                    String email = signInPasswordActivity.email;
                    String propertyName = "email";
                    // A null email throws after the request object was built but
                    // before any call is made.
                    if (email != null) {
                        customerLoginRequest.setEmail(email);
                        AppCompatEditText appCompatEditText = (TextInputEditText) signInPasswordActivity.findViewCached(ViewIds.edPassword);
                        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "edPassword");
                        // The password is sent exactly as typed, without trimming.
                        customerLoginRequest.setPassword(String.valueOf(appCompatEditText.getText()));
                        // The session id is the device's Android id, taken from the helper.
                        customerLoginRequest.setSession_id(ProductUtils.Helpers.getAndroidId(signInPasswordActivity));
                        Call<CreateCustomerAccountResponse> loginCustomerAccount = RetrofitFactory.getRetrofit(signInPasswordActivity).create(ApiService.class).loginCustomer(customerLoginRequest, "application/json");
                        // The request runs asynchronously; SignInCallback gets the activity, the
                        // progress view and the call.
                        loginCustomerAccount.enqueue(new SignInCallback(signInPasswordActivity, rootView, loginCustomerAccount));
                    } else {
                        // Throws UninitializedPropertyAccessException naming email, after progress
                        // has already been shown.
                        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                        throw null;
                    }
                }
            } else if (clickId != 2) {
                if (clickId == 3) {
                    TextView textView = (TextView) ((SignInPasswordActivity)this.target).findViewCached(ViewIds.toggle_button);
                    Intrinsics.checkNotNullExpressionValue(textView, "toggle_button");
                    // Compared ignoring case with the localized show string. When the label reads
                    // show, the password is revealed and the label becomes hide; otherwise the
                    // password is masked and the label becomes show. The label therefore always
                    // names the next action.
                    if (StringsKt.equals(textView.getText().toString(), ((SignInPasswordActivity)this.target).getString(R.string.show), true)) {
                        AppCompatEditText appCompatEditText2 = (TextInputEditText) ((SignInPasswordActivity)this.target).findViewCached(ViewIds.edPassword);
                        Intrinsics.checkNotNullExpressionValue(appCompatEditText2, "edPassword");
                        // HideReturnsTransformationMethod displays the password characters in
                        // plain text.
                        appCompatEditText2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        TextView textView2 = (TextView) ((SignInPasswordActivity)this.target).findViewCached(ViewIds.toggle_button);
                        Intrinsics.checkNotNullExpressionValue(textView2, "toggle_button");
                        textView2.setText(((SignInPasswordActivity)this.target).getString(R.string.hide));
                        return;
                    }
                    AppCompatEditText appCompatEditText3 = (TextInputEditText) ((SignInPasswordActivity)this.target).findViewCached(ViewIds.edPassword);
                    Intrinsics.checkNotNullExpressionValue(appCompatEditText3, "edPassword");
                    // Masks the password with PasswordMaskTransformation.
                    appCompatEditText3.setTransformationMethod(new PasswordMaskTransformation());
                    TextView textView3 = (TextView) ((SignInPasswordActivity)this.target).findViewCached(ViewIds.toggle_button);
                    Intrinsics.checkNotNullExpressionValue(textView3, "toggle_button");
                    textView3.setText(((SignInPasswordActivity)this.target).getString(R.string.show));
                    return;
                }
                // Any id other than 0 to 3 ends in a NullPointerException from throw null.
                throw null;
            } else {
                PrefKeys.getKEY_EMAIL();
                SignInPasswordActivity signInPasswordActivity2 = (SignInPasswordActivity)this.target;
                // The DIAL_CODE extra is forwarded only if this activity was started with one.
                if (signInPasswordActivity2.getIntent().hasExtra("DIAL_CODE")) {
                    dialCode = signInPasswordActivity2.getIntent().getStringExtra("DIAL_CODE");
                }
                // Request code 123 identifies this launch when the result comes back to the
                // activity.
                signInPasswordActivity2.startActivityForResult(new Intent(signInPasswordActivity2, ForgetPasswordActivity.class).putExtra("KEY_EMAIL", signInPasswordActivity2.getEmail()).putExtra("DIAL_CODE", dialCode), 123);
            }
        } else {
            ((SignInPasswordActivity)this.target).onBackPressed();
        }
    }

    /**
     * Arguments are stored unchanged: i is the action id and obj the SignInPasswordActivity.
     */
    public SignInPasswordClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }
}
