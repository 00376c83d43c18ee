/*
 * Handles taps on the contact screen, choosing behaviour from the action code given at
 * construction and casting the target to ContactUsActivity. The submit path reads the form through
 * the activity's view cache and strips the country-code prefix from the mobile field. It then
 * checks name, enquiry type, email, mobile and message in that order, and the first failure is
 * shown as a toast. When every check passes and a connection is available, it shows progress,
 * builds a ContactUsRequest from the field text and enqueues a Retrofit call. The call's callback
 * receives the activity, the progress view and the call itself.
 */
package com.android.fashiongathering.contact_us;

import android.text.Editable;
import android.util.Log;
import android.view.View;

import app.imageloader.ViewIds;
import app.api.ApiService;
import app.api.RetrofitFactory;
import app.contact.ContactUsSubmitCallback;

import com.android.fashiongathering.base.BaseResponse;
import com.fashiongathering.R;
import com.google.android.material.textfield.TextInputEditText;

import common.util.ActivityHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import retrofit2.Call;

/** Action 0 closes the screen, action 1 validates and submits the contact form. */
public final class ClickHandler implements View.OnClickListener {
    /**
     * ContactUsActivity passes 0 for the back icon and 1 for the submit button.
     */
    public final int action;
    /**
     * Cast to ContactUsActivity in both branches, so any other object makes onClick throw
     * ClassCastException.
     */
    public final Object target;


    public ClickHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((ContactUsActivity) this.target).finish();
                return;
            case 1:
                TextInputEditText mobileField = (TextInputEditText) ((ContactUsActivity) this.target).findCachedView(ViewIds.edtMobileNo);

                Intrinsics.checkNotNullExpressionValue(mobileField, "edtMobileNo");
                // Trimmed full field text, used only in the debug log below.
                String trimmedMobile = StringsKt.trim((CharSequence) String.valueOf(mobileField.getText())).toString();
                TextInputEditText mobileInput = (TextInputEditText) ((ContactUsActivity) this.target).findCachedView(ViewIds.edtMobileNo);

                Intrinsics.checkNotNullExpressionValue(mobileInput, "edtMobileNo");
                Editable mobileText = mobileInput.getText();
                String fullMobile;
                // A null Editable falls back to an empty string, so the length checks below never
                // see null.
                if (mobileText == null || (fullMobile = mobileText.toString()) == null) {
                    fullMobile = "";
                }

                // Drops "<code> - " from the front: for "+965 - 12345678" the start index is 4 + 3
                // = 7, leaving "12345678". Text no longer than the prefix leaves an empty number.
                int prefixLength = ((ContactUsActivity) this.target).getCountryCode().length() + 3;
                String mobileNumber = fullMobile.length() > prefixLength ? fullMobile.substring(prefixLength, fullMobile.length()) : "";
                Intrinsics.checkNotNullExpressionValue(mobileNumber, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                Log.d("TAG_TAG", trimmedMobile + "    " + mobileNumber);
                ContactUsActivity activity = (ContactUsActivity) this.target;
                // Runs before validation, so the keyboard closes on every submit tap, whether or
                // not the form passes.
                activity.hideKeyboard();
                TextInputEditText userNameField = (TextInputEditText) activity.findCachedView(ViewIds.edtUserName);

                Intrinsics.checkNotNullExpressionValue(userNameField, "edtUserName");
                // The checks stop at the first failure; errorMessage is set exactly when isValid
                // stays false.
                boolean isValid = false;
                String errorMessage = null;
                if (String.valueOf(userNameField.getText()).length() == 0) {
                    errorMessage = activity.getString(R.string.please_enter_name);
                } else if (activity.contactTypeId.length() == 0) {
                    errorMessage = activity.getString(R.string.select_enquiry_type);
                } else {
                    TextInputEditText emailField = (TextInputEditText) activity.findCachedView(ViewIds.edtEmailId);

                    Intrinsics.checkNotNullExpressionValue(emailField, "edtEmailId");
                    if (String.valueOf(emailField.getText()).length() == 0) {
                        errorMessage = activity.getString(R.string.enter_email_id);
                    } else {
                        TextInputEditText emailInput = (TextInputEditText) activity.findCachedView(ViewIds.edtEmailId);

                        Intrinsics.checkNotNullExpressionValue(emailInput, "edtEmailId");
                        if (!ActivityHelper.isValidEmail(String.valueOf(emailInput.getText()))) {
                            errorMessage = activity.getString(R.string.enter_valid_email);
                        } else if (mobileNumber.length() == 0) {
                            errorMessage = activity.getString(R.string.enter_mobile);
                        } else if (mobileNumber.length() <= 7 || mobileNumber.length() > 12) {
                            errorMessage = activity.getString(R.string.please_enter_valid_no);
                        } else {
                            TextInputEditText messageField = (TextInputEditText) activity.findCachedView(ViewIds.edtMessage);

                            Intrinsics.checkNotNullExpressionValue(messageField, "edtMessage");
                            if (String.valueOf(messageField.getText()).length() == 0) {
                                errorMessage = activity.getString(R.string.enter_message);
                            } else {
                                isValid = true;
                            }
                        }
                    }
                }

                if (!isValid) {
                    ActivityHelper.showToast(activity, errorMessage);
                } else {
                    ContactUsActivity submitActivity = (ContactUsActivity) this.target;
                    // checkConnection(true) gates the request; when it returns false, no progress
                    // view is shown and nothing is sent.
                    if (submitActivity.checkConnection(true)) {
                        View progressView = submitActivity.showProgress();
                        ContactUsRequest request = new ContactUsRequest();
                        TextInputEditText nameInput = (TextInputEditText) submitActivity.findCachedView(ViewIds.edtUserName);

                        Intrinsics.checkNotNullExpressionValue(nameInput, "edtUserName");
                        request.setName(String.valueOf(nameInput.getText()));
                        TextInputEditText mobileNoInput = (TextInputEditText) submitActivity.findCachedView(ViewIds.edtMobileNo);

                        Intrinsics.checkNotNullExpressionValue(mobileNoInput, "edtMobileNo");
                        // Sends the whole field text with the prefix, for example "+965 -
                        // 12345678", not the stripped mobileNumber used for validation.
                        request.setMobileNo(String.valueOf(mobileNoInput.getText()));
                        TextInputEditText emailIdInput = (TextInputEditText) submitActivity.findCachedView(ViewIds.edtEmailId);

                        Intrinsics.checkNotNullExpressionValue(emailIdInput, "edtEmailId");
                        request.setEmail(String.valueOf(emailIdInput.getText()));
                        // The id stored by the spinner listener, already a string.
                        request.setContactTypeId(submitActivity.contactTypeId);
                        TextInputEditText messageInput = (TextInputEditText) submitActivity.findCachedView(ViewIds.edtMessage);

                        Intrinsics.checkNotNullExpressionValue(messageInput, "edtMessage");
                        request.setMessage(String.valueOf(messageInput.getText()));
                        // AppType is fixed at 1 for every submission from this screen.
                        request.setApptype(1);

                        Call<BaseResponse> submitCall = RetrofitFactory.getRetrofit(submitActivity).create(ApiService.class).submitContactUs(request, "application/json");

                        // Completion handling, including the progress view, is left to the
                        // callback, which receives both the view and the call.
                        submitCall.enqueue(new ContactUsSubmitCallback(submitActivity, progressView, submitCall));
                    }
                }
                return;
            default:
                throw null;

        }
    }


}
