/*
 * Handles clicks on the OTP screen's three buttons with one listener class, using clickType to
 * pick the action. Types 1 and 2 both go back through OtpActivity.onBackPressed. Type 0 hides the
 * keyboard, reads the entered code and, if it is non-empty and checkConnection(true) allows it,
 * sends it to the server. When requestFrom is 2 it calls OtpActivity.verifyOtp with the code and
 * verifiedEmail; otherwise it builds a VerifyCustomerRequest and queues verifyCustomer with an
 * OtpVerifyCallback that carries loginWith.
 */
package com.android.fashiongathering.login;

import android.app.Activity;
import android.view.View;

import app.imageloader.ViewIds;
import app.login.OtpVerifyCallback;

import com.android.fashiongathering.login.request.CreateCustomerAccountResponse;
import com.android.fashiongathering.login.request.VerifyCustomerRequest;
import com.fashiongathering.R;
import com.mukesh.OtpView;

import kotlin.jvm.internal.Intrinsics;

import common.util.ActivityHelper;

import retrofit2.Call;

public final class OtpClickListener implements View.OnClickListener {
    /**
     * Declared as Object but cast to OtpActivity on every click, so any other owner fails with a
     * ClassCastException when clicked.
     */
    public final Object owner;
    public final int clickType;

    public OtpClickListener(int clickType, Object owner) {
        this.clickType = clickType;
        this.owner = owner;
    }

    // Type 0 submits the entered OTP, types 1 and 2 leave the screen.
    @Override
    public final void onClick(View it) {
        int type = this.clickType;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    // Any type other than 0, 1 or 2 ends in a NullPointerException.
                    throw null;
                }
                ((OtpActivity)this.owner).onBackPressed();
                return;
            }
            ((OtpActivity)this.owner).onBackPressed();
            return;
        }

        ((OtpActivity)this.owner).hideKeyboard();
        OtpView otpView = (OtpView)((OtpActivity)this.owner).getCachedView(ViewIds.edOtp);
        Intrinsics.checkNotNullExpressionValue(otpView, "edOtp");
        // An empty code shows a toast and sends nothing.
        if (String.valueOf(otpView.getText()).length() == 0) {
            ActivityHelper.showToast((Activity)((OtpActivity)this.owner), ((OtpActivity)this.owner).getString(R.string.please_enter_otp));
        } else if (((OtpActivity)this.owner).checkConnection(true)) {
            if (((OtpActivity)this.owner).getRequestFrom() == 2) {
                OtpActivity activity = (OtpActivity)this.owner;
                otpView = (OtpView)activity.getCachedView(ViewIds.edOtp);
                Intrinsics.checkNotNullExpressionValue(otpView, "edOtp");
                String otp = String.valueOf(otpView.getText());
                String emailId = ((OtpActivity)this.owner).getVerifiedEmail();
                ((OtpActivity)this.owner).getLoginWith();
                // Sends the code with verifiedEmail, so any dial code shown on screen is not
                // included.
                activity.verifyOtp(otp, emailId);
            } else {
                OtpActivity activity = (OtpActivity)this.owner;
                otpView = (OtpView)activity.getCachedView(ViewIds.edOtp);
                Intrinsics.checkNotNullExpressionValue(otpView, "edOtp");
                String verifyCode = String.valueOf(otpView.getText());
                int loginType = ((OtpActivity)this.owner).getLoginWith();
                // The progress view is stored on the activity before the request is queued.
                activity.anchorView = activity.showProgress();
                VerifyCustomerRequest verifyCustomer = new VerifyCustomerRequest();
                // In this branch requestFrom is never 2, so the type sent is always loginType, for
                // example 1 when LOGIN_WITH was 1.
                verifyCustomer.setType(activity.requestFrom == 2 ? Integer.valueOf(1) : Integer.valueOf(loginType));
                verifyCustomer.setUserId(activity.verifiedEmail);
                verifyCustomer.setOTP(verifyCode);
                Call<CreateCustomerAccountResponse> call;
                // apiService is set in OtpActivity.onCreate; if it is still null, the click
                // throws.
                if (activity.apiService != null) {
                    call = activity.apiService.verifyCustomer(verifyCustomer, "application/json");
                    call.enqueue(new OtpVerifyCallback(activity, loginType, call));
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }

    }
}
