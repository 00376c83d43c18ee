/*
 * Handles two buttons of CreateAccountActivity, chosen by mode. Mode 0 clears earlier errors, then
 * runs an ordered chain of field checks that stops at the first failure with a toast. When the
 * form passes and the activity reports a connection, it builds a CreateCustomerRequest from the
 * form and enqueues it through the Retrofit ApiService, with a CreateAccountCallback that holds
 * the progress view and the call. Mode 1 sets a result code and closes the activity with a fade.
 * The activity is held as Object and cast on each use.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatEditText;

import app.imageloader.ViewIds;
import app.api.ApiService;
import app.api.RetrofitFactory;
import app.login.CreateAccountCallback;
import app.prefs.ProductUtils;

import com.android.fashiongathering.login.CreateAccountActivity;
import com.android.fashiongathering.login.request.CreateCustomerAccountResponse;
import com.android.fashiongathering.login.request.CreateCustomerRequest;
import com.fashiongathering.R;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import retrofit2.Call;

import common.util.ActivityHelper;

public final class CreateAccountClickListener implements View.OnClickListener {
    // 0: validate the form and create the account, 1: close the screen
    public final int mode;
    public final Object activity;

    @Override
    public final void onClick(View view) {
        // Set to 1 when the form passed its checks and to 0 at the first failed check; it gates
        // the request below.
        int valid;
        switch (this.mode) {
            case 0:
                ((CreateAccountActivity)this.activity).clearErrors();
                CreateAccountActivity createAccountActivity = (CreateAccountActivity) this.activity;
                // the full form is only checked for login type 1
                if (createAccountActivity.loginWith == 1) {
                    AppCompatEditText appCompatEditText = (TextInputEditText) createAccountActivity.getCachedView(ViewIds.et_email);
                    Intrinsics.checkExpressionValueIsNotNull(appCompatEditText, "et_email");
                    // Email and name only need to be non-blank after trimming; no format check is
                    // made here.
                    if (TextUtils.isEmpty(StringsKt.trim(String.valueOf(appCompatEditText.getText())).toString())) {
                        ActivityHelper.showToast(createAccountActivity, createAccountActivity.getString(R.string.please_enter_email_id));
                        valid = 0;
                    } else {
                        AppCompatEditText editText = (TextInputEditText) createAccountActivity.getCachedView(ViewIds.et_name);
                        Intrinsics.checkExpressionValueIsNotNull(editText, "et_name");
                        if (TextUtils.isEmpty(StringsKt.trim(String.valueOf(editText.getText())).toString())) {
                            ActivityHelper.showToast(createAccountActivity, createAccountActivity.getString(R.string.please_enter_name));
                            valid = 0;
                        } else {
                            // userEmail is the value checked with the mobile-number messages and
                            // later sent as the mobile number. A null here means the Kotlin
                            // lateinit property was never set, and it throws
                            // UninitializedPropertyAccessException.
                            String mobileNo = createAccountActivity.userEmail;
                            if (mobileNo == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("user_email");
                                throw null;
                            }
                            if (TextUtils.isEmpty(StringsKt.trim(mobileNo).toString())) {
                                ActivityHelper.showToast(createAccountActivity, createAccountActivity.getString(R.string.please_enter_mobile_no));
                                valid = 0;
                            } else {
                                String string = createAccountActivity.userEmail;
                                if (string != null) {
                                    // The length is taken without trimming: seven characters fail,
                                    // and eight or more pass.
                                    if (string.length() < 8) {
                                        ActivityHelper.showToast(createAccountActivity, createAccountActivity.getString(R.string.valid_mobile_no));
                                        valid = 0;
                                    } else {
                                        AppCompatEditText passwordText = (TextInputEditText) createAccountActivity.getCachedView(ViewIds.et_password);
                                        Intrinsics.checkExpressionValueIsNotNull(passwordText, "et_password");
                                        if (TextUtils.isEmpty(StringsKt.trim(String.valueOf(passwordText.getText())).toString())) {
                                            ActivityHelper.showToast(createAccountActivity, createAccountActivity.getString(R.string.please_enter_password));
                                            valid = 0;
                                        } else {
                                            AppCompatEditText passwordText2 = (TextInputEditText) createAccountActivity.getCachedView(ViewIds.et_password);
                                            Intrinsics.checkExpressionValueIsNotNull(passwordText2, "et_password");
                                            // The length is counted after trimming, so "abcde "
                                            // counts as 5 and is rejected, while the request later
                                            // sends the untrimmed text.
                                            if (StringsKt.trim(String.valueOf(passwordText2.getText())).toString().length() < 6) {
                                                ActivityHelper.showToast(createAccountActivity, createAccountActivity.getString(R.string.pass_must_have_six_char));
                                                valid = 0;
                                            } else {
                                                AppCompatEditText confirmText = (TextInputEditText) createAccountActivity.getCachedView(ViewIds.et_confirm_password);
                                                Intrinsics.checkExpressionValueIsNotNull(confirmText, "et_confirm_password");
                                                // An empty confirmation field reuses the
                                                // please-enter-password message.
                                                if (TextUtils.isEmpty(StringsKt.trim(String.valueOf(confirmText.getText())).toString())) {
                                                    ActivityHelper.showToast(createAccountActivity, createAccountActivity.getString(R.string.please_enter_password));
                                                    valid = 0;
                                                } else {
                                                    TextInputEditText textInputEditText = (TextInputEditText) createAccountActivity.getCachedView(ViewIds.et_password);
                                                    Intrinsics.checkExpressionValueIsNotNull(textInputEditText, "et_password");
                                                    String string2 = String.valueOf(textInputEditText.getText());
                                                    TextInputEditText textInputEditText2 = (TextInputEditText) createAccountActivity.getCachedView(ViewIds.et_confirm_password);
                                                    Intrinsics.checkExpressionValueIsNotNull(textInputEditText2, "et_confirm_password");
                                                    // ignoreCase is false, so the raw, untrimmed texts
                                                    // must match exactly, case included; "Secret1" and
                                                    // "secret1" count as a mismatch.
                                                    if (!StringsKt.equals(string2, String.valueOf(textInputEditText2.getText()), false)) {
                                                        ActivityHelper.showToast(createAccountActivity, createAccountActivity.getString(R.string.password_mismatch));
                                                        valid = 0;
                                                    } else {
                                                        CheckBox checkBox = (CheckBox) createAccountActivity.getCachedView(ViewIds.ch_agree);
                                                        Intrinsics.checkExpressionValueIsNotNull(checkBox, "ch_agree");
                                                        // Acceptance of the terms is the last check, reached
                                                        // only after every field before it passed.
                                                        if (!checkBox.isChecked()) {
                                                            ActivityHelper.showToast(createAccountActivity, createAccountActivity.getString(R.string.please_enter_term_conditions));
                                                            valid = 0;
                                                        } else {
                                                            valid = 1;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("user_email");
                                    throw null;
                                }
                            }
                        }
                    }
                } else {
                    valid = 1;
                }
                // Because && stops early, checkConnection runs only when valid is nonzero; a
                // failed connection check ends the click with nothing sent.
                if (valid != 0 && ((CreateAccountActivity) this.activity).checkConnection(true)) {
                    CreateAccountActivity accountActivity = (CreateAccountActivity) this.activity;
                    // The returned progress view goes to the callback together with the call
                    // object.
                    View progressView = accountActivity.showProgress();
                    CreateCustomerRequest createCustomerRequest = new CreateCustomerRequest();
                    TextInputEditText textInputEditText = (TextInputEditText) accountActivity.getCachedView(ViewIds.et_email);
                    Intrinsics.checkExpressionValueIsNotNull(textInputEditText, "et_email");
                    // Field values are sent as typed, with no trimming.
                    createCustomerRequest.setEmail(String.valueOf(textInputEditText.getText()));
                    String mobileNo = accountActivity.userEmail;
                    if (mobileNo != null) {
                        createCustomerRequest.setMobileNo(mobileNo);
                        TextInputEditText textInputEditText2 = (TextInputEditText) accountActivity.getCachedView(ViewIds.et_name);
                        Intrinsics.checkExpressionValueIsNotNull(textInputEditText2, "et_name");
                        createCustomerRequest.setName(String.valueOf(textInputEditText2.getText()));
                        AppCompatEditText appCompatEditText = (TextInputEditText) accountActivity.getCachedView(ViewIds.et_password);
                        Intrinsics.checkExpressionValueIsNotNull(appCompatEditText, "et_password");
                        createCustomerRequest.setPassword(String.valueOf(appCompatEditText.getText()));
                        ProductUtils.Helpers companion = ProductUtils.Helpers;
                        createCustomerRequest.setSession_id(companion.getAndroidId(accountActivity));
                        // An id is set only for a positive userId; with userId 0 the request
                        // carries no id.
                        if (accountActivity.userId > 0) {
                            createCustomerRequest.setId(accountActivity.userId);
                        }
                        // The content type is passed as application/json beside the request body,
                        // and enqueue runs the call asynchronously and reports to the callback.
                        Call<CreateCustomerAccountResponse> call = RetrofitFactory.getRetrofit(accountActivity).create(ApiService.class).createCustomerAccount(createCustomerRequest, "application/json");
                        call.enqueue(new CreateAccountCallback(accountActivity, progressView, call));
                        return;
                    }
                    // Reached only when userEmail is null at send time, for example when a
                    // loginWith other than 1 skipped the checks and the property was never set.
                    Intrinsics.throwUninitializedPropertyAccessException("user_email");
                    throw null;
                }
                return;
            case 1:
                CreateAccountActivity current = (CreateAccountActivity) this.activity;
                // When the screen was opened from sign-in or OTP, it returns 0
                // (Activity.RESULT_CANCELED); otherwise it returns the activity's own
                // getResultCode value.
                if (current.isFromSignIn() || ((CreateAccountActivity) this.activity).isFromOtp()) {
                    ((CreateAccountActivity) this.activity).setResult(0);
                } else {
                    CreateAccountActivity target = (CreateAccountActivity) this.activity;
                    target.setResult(target.getResultCode());
                }
                ((CreateAccountActivity) this.activity).finish();
                ((CreateAccountActivity) this.activity).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                return;
        }
        // Any mode other than 0 or 1 throws a NullPointerException through throw null.
        throw null;
    }

    public CreateAccountClickListener(int mode, Object obj) {
        this.mode = mode;
        this.activity = obj;
    }
}
