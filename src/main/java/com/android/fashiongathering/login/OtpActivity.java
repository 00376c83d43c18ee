/*
 * Runs the OTP entry screen, which shows where the code was sent, waits for it to be entered and
 * sends it to the server through Retrofit. onCreate must run first, because it creates apiService
 * and loads verifiedEmail, requestFrom, loginWith and loginValueType, which verifyOtp, sendOtp and
 * OtpClickListener all read. It sets header and hint texts by value type, underlines the address
 * and change link, routes three buttons to OtpClickListener and makes the resend phrase clickable
 * through OtpResendSpan. verifyOtp and sendOtp show a progress view and queue asynchronous calls
 * whose callbacks receive this activity. Results from requests 121 and 123 are passed on to the
 * caller and close the screen.
 */
package com.android.fashiongathering.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.imageloader.ViewIds;
import app.api.ApiService;
import app.api.RetrofitFactory;
import app.listener.BaseActivity;
import app.login.OtpCallback;
import app.login.OtpResendSpan;
import app.login.VerifyOtpCallback;

import com.android.fashiongathering.login.request.CustomerLoginRequest;
import com.android.fashiongathering.login.request.ForgetPasswordRequest;
import com.android.fashiongathering.login.response.OtpResponse;
import com.android.fashiongathering.login.response.VerifyOtpResponse;
import com.fashiongathering.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

public final class OtpActivity extends BaseActivity {
    /**
     * Created on first use by getCachedView; it maps view ids to views.
     */
    public HashMap viewCache;
    /**
     * Null until onCreate runs; verifyOtp, sendOtp and the submit click throw if it is still null.
     */
    public ApiService apiService;
    /**
     * Value 2 makes the submit button call verifyOtp; any other value sends a verifyCustomer
     * request.
     */
    public int requestFrom;
    public int loginWith;
    public int loginValueType;
    /**
     * Never set in this class, so back returns 0 (the int default) unless other code assigns it.
     */
    public int backResult;
    /**
     * Holds the address or number the code was sent to, without any dial code.
     */
    public String verifiedEmail = "";
    public View anchorView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_otp);
        this.apiService = RetrofitFactory.getRetrofit(this).create(ApiService.class);
        Intent intent = this.getIntent();
        if (intent != null) {
            this.requestFrom = intent.getIntExtra("RequestFrom", 0);
            String emailExtra = intent.getStringExtra("VerifiedEmailId");
            // The VerifiedEmailId extra is required: if it is missing, this check throws before
            // anything is shown.
            Intrinsics.checkNotNullExpressionValue(emailExtra, "intent.getStringExtra(Appconstant.VERIFIEDEMAILID)");
            this.verifiedEmail = emailExtra;
            String dialCode = intent.hasExtra("DIAL_CODE") ? intent.getStringExtra("DIAL_CODE") : "";
            // A missing DIAL_CODE extra gives an empty code, but an extra that holds null fails
            // this check.
            Intrinsics.checkNotNullExpressionValue(dialCode, "dialCode");
            // tvEmail shows the dial code, a space and the value. sendOtp sends only the value,
            // without the dial code.
            if (dialCode.length() == 0) {
                ((AppCompatTextView)this.getCachedView(ViewIds.tvEmail)).setText((CharSequence)String.valueOf(this.verifiedEmail));
            } else {
                ((AppCompatTextView)this.getCachedView(ViewIds.tvEmail)).setText((CharSequence)(dialCode + " " + this.verifiedEmail));
            }

            this.loginWith = intent.hasExtra("LOGIN_WITH") ? intent.getIntExtra("LOGIN_WITH", 0) : 0;
            if (intent.hasExtra("USER_ID")) {
                intent.getIntExtra("USER_ID", 0);
            }

            if (intent.hasExtra("LOGIN_VALUETYPE")) {
                this.loginValueType = intent.getIntExtra("LOGIN_VALUETYPE", 0);
                // Only 1 (email) and 2 (mobile) change the texts; other values keep the layout's
                // texts.
                switch(this.loginValueType) {
                    case 1:
                        ((AppCompatTextView)this.getCachedView(ViewIds.txt_header_placeholder)).setText((CharSequence)this.getString(R.string.verify_your_email_id));
                        ((AppCompatTextView)this.getCachedView(ViewIds.txt_otp_send)).setText((CharSequence)this.getString(R.string.we_have_sent_an_otp_on_your_email_id));
                        break;
                    case 2:
                        ((AppCompatTextView)this.getCachedView(ViewIds.txt_header_placeholder)).setText((CharSequence)this.getString(R.string.verify_your_mobile_no));
                        ((AppCompatTextView)this.getCachedView(ViewIds.txt_otp_send)).setText((CharSequence)this.getString(R.string.we_have_sent_an_otp_on_your_mobile_no));
                }
            }
        }

        // Underline the address and the "change" link.
        AppCompatTextView emailView = (AppCompatTextView)this.getCachedView(ViewIds.tvEmail);
        Intrinsics.checkNotNullExpressionValue(emailView, "tvEmail");
        AppCompatTextView emailFlagsView = (AppCompatTextView)this.getCachedView(ViewIds.tvEmail);
        Intrinsics.checkNotNullExpressionValue(emailFlagsView, "tvEmail");
        // OR-ing onto the current flags keeps the ones already set, such as anti-aliasing.
        emailView.setPaintFlags(emailFlagsView.getPaintFlags() | 8);
        AppCompatTextView changeView = (AppCompatTextView)this.getCachedView(ViewIds.tvEmailIdChange);
        Intrinsics.checkNotNullExpressionValue(changeView, "tvEmailIdChange");
        AppCompatTextView changeFlagsView = (AppCompatTextView)this.getCachedView(ViewIds.tvEmailIdChange);
        Intrinsics.checkNotNullExpressionValue(changeFlagsView, "tvEmailIdChange");
        changeView.setPaintFlags(changeFlagsView.getPaintFlags() | 8);
        ((AppCompatTextView)this.getCachedView(ViewIds.tvLogin)).setOnClickListener(new OtpClickListener(0, this));
        ((AppCompatImageView)this.getCachedView(ViewIds.ivBack)).setOnClickListener(new OtpClickListener(1, this));
        ((AppCompatTextView)this.getCachedView(ViewIds.tvEmailIdChange)).setOnClickListener(new OtpClickListener(2, this));
        String codePrompt = this.getString(R.string.if_you_didint_recieve_code);
        Intrinsics.checkNotNullExpressionValue(codePrompt, "getString(R.string.if_you_didint_recieve_code)");
        String resendText = this.getString(R.string.resend_code);
        Intrinsics.checkNotNullExpressionValue(resendText, "getString(R.string.resend_code)");
        AppCompatTextView timerView = (AppCompatTextView)this.getCachedView(ViewIds.tvTimer);
        Intrinsics.checkNotNullExpressionValue(timerView, "tvTimer");
        SpannableString timerText = new SpannableString(codePrompt + " " + resendText);
        // The span starts one character past the prompt to skip the joining space, so only the
        // resend text reacts to taps.
        timerText.setSpan(new OtpResendSpan(this, this), codePrompt.length() + 1, timerText.length(), 33);
        timerView.setText((CharSequence)timerText);
        // Without LinkMovementMethod the text view would not pass taps to the span.
        timerView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public final void verifyOtp(String verifyCode, String emailId) {
        AppCompatTextView emailView = (AppCompatTextView)this.getCachedView(ViewIds.tvEmail);
        Intrinsics.checkNotNullExpressionValue(emailView, "tvEmail");
        emailView.getText().toString();
        this.anchorView = this.showProgress();
        // The verification request carries only the email and the entered code.
        ForgetPasswordRequest forgetPasswordRequest = new ForgetPasswordRequest();
        forgetPasswordRequest.setEmail(emailId);
        forgetPasswordRequest.setOtp(verifyCode);
        // apiService is created in onCreate, so calling this before onCreate ends here with a
        // NullPointerException.
        if (this.apiService == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Call<VerifyOtpResponse> call = this.apiService.verifyCustomerOtp(forgetPasswordRequest, "application/json");
        // The call runs asynchronously; VerifyOtpCallback gets the activity, the email and the
        // call itself to handle the response.
        call.enqueue(new VerifyOtpCallback(this, emailId, call));
    }

    /**
     * Resends the code to the verified value, without any dial code prefix; type 1
     * is fixed.
     */
    public static final void sendOtp(OtpActivity activity) {
        activity.anchorView = activity.showProgress();
        CustomerLoginRequest registerMobileNumberRequest = new CustomerLoginRequest();
        AppCompatTextView emailView = (AppCompatTextView)activity.getCachedView(ViewIds.tvEmail);
        Intrinsics.checkNotNullExpressionValue(emailView, "tvEmail");
        // Uses verifiedEmail rather than the tvEmail text, so the request never includes the dial
        // code shown on screen.
        registerMobileNumberRequest.setEmail(activity.verifiedEmail);
        registerMobileNumberRequest.setType(1);
        Call<OtpResponse> call;
        // Same rule as in verifyOtp: apiService must already be set by onCreate.
        if (activity.apiService != null) {
            call = activity.apiService.resendOtp(registerMobileNumberRequest, "application/json");
            call.enqueue(new OtpCallback(activity, call));
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    // Looks up views by id and caches them.
    public View getCachedView(int viewId) {
        // A view that findViewById cannot find is cached as null and looked up again next time.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    public final int getLoginValueType() {
        return this.loginValueType;
    }

    public final int getLoginWith() {
        return this.loginWith;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The four checks are independent, but only one pair can match. Request 121 or 123 with -1
        // or 0 sets the same result and finishes, and any other combination leaves the screen
        // open.
        if (requestCode == 123 && resultCode == -1) {
            this.setResult(-1);
            this.finish();
        }

        if (requestCode == 123 && resultCode == 0) {
            this.setResult(0);
            this.finish();
        }

        if (requestCode == 121 && resultCode == 0) {
            this.setResult(0);
            this.finish();
        }

        if (requestCode == 121 && resultCode == -1) {
            this.setResult(-1);
            this.finish();
        }

    }

    @Override
    public void onBackPressed() {
        // Returns backResult to the caller whatever was entered; the transition ids give the exit
        // animation.
        this.setResult(this.backResult);
        this.finish();
        this.overridePendingTransition(17432576, 17432577);
    }

    public final String getVerifiedEmail() {
        return this.verifiedEmail;
    }

    public final int getRequestFrom() {
        return this.requestFrom;
    }


}
