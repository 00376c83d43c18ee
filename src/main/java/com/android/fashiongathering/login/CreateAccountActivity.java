/*
 * Runs the create-account screen, which reads its launch extras into fields, prepares the form and
 * wires up its clickable controls. onCreate stores the extras first, because
 * updatePasswordVisibility and the prefill switch both branch on loginWith and loginValueType.
 * When a login value type is given and loginWith is not 2, the email or mobile field is filled
 * from userEmail, locked and given a green check mark. It also builds the terms text and an
 * "already have an account" line with a clickable span, and routes the register and back clicks to
 * CreateAccountClickListener. getCachedView memoizes view lookups for all of this, and
 * onBackPressed chooses the result returned to the caller.
 */
package com.android.fashiongathering.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.imageloader.ViewIds;
import app.listener.BaseActivity;
import app.login.CreateAccountClickSpan;
import app.prefs.PrefKeys;
import app.prefs.ProductUtils;
import app.ui.RecyclerViewHelper.AppUtils;

import com.fashiongathering.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import common.util.ActivityHelper;

import unnamed.CreateAccountClickListener;

/**
 * Fields are public so that helpers outside this class, such as the click span and listener it
 * creates, can reach the activity's state.
 */
public final class CreateAccountActivity extends BaseActivity {
    /**
     * Created on first use by getCachedView; it maps view ids to views.
     */
    public HashMap viewCache;
    /**
     * Holds whatever the KEY_EMAIL extra carried: an email address for login value type 1, a
     * mobile number for type 2.
     */
    public String userEmail;
    public boolean fromSignIn;
    public boolean fromOtp;
    /**
     * 1 shows the password fields, 2 and 3 hide them, and 2 also skips prefilling the verified
     * field.
     */
    public int loginWith;
    public int userId;
    /**
     * Starts as RESULT_OK and is returned by onBackPressed only when the screen was opened neither
     * from sign-in nor from OTP.
     */
    public int resultCode = Activity.RESULT_OK;
    /**
     * 1 selects the email field for prefill, 2 the mobile number field; any other value prefills
     * nothing.
     */
    public int loginValueType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(1);
        ActivityHelper.applyLanguage(this);
        this.setContentView(R.layout.activity_create_account);
        Intent intent = this.getIntent();
        PrefKeys.getKEY_EMAIL();
        // The extra is read only when present, so userEmail stays null if KEY_EMAIL was not
        // passed.
        if (intent.hasExtra("KEY_EMAIL")) {
            Intent emailIntent = this.getIntent();
            PrefKeys.getKEY_EMAIL();
            String emailExtra = emailIntent.getStringExtra("KEY_EMAIL");
            // A KEY_EMAIL extra that is present but not a string value ends here with a
            // NullPointerException.
            if (emailExtra == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            this.userEmail = emailExtra;
        }
        if (this.getIntent().hasExtra("FROM_SIGNIN")) {
            this.fromSignIn = this.getIntent().getBooleanExtra("FROM_SIGNIN", false);
        }
        if (this.getIntent().hasExtra("OTP")) {
            this.fromOtp = this.getIntent().getBooleanExtra("OTP", false);
        }

        // A missing LOGIN_WITH extra sets loginWith to 0, which updatePasswordVisibility ignores,
        // so the layout's own visibility stays.
        if (this.getIntent().hasExtra("LOGIN_WITH")) {
            this.loginWith = this.getIntent().getIntExtra("LOGIN_WITH", 0);
        } else {
            this.loginWith = 0;
        }

        // Must run after loginWith is set, because it switches on that value; calling it earlier
        // would always see 0.
        this.updatePasswordVisibility();
        if (this.getIntent().hasExtra("USER_ID")) {
            this.userId = this.getIntent().getIntExtra("USER_ID", 0);
        } else {
            this.userId = 0;
        }

        if (this.getIntent().hasExtra("LOGIN_VALUETYPE")) {
            this.loginValueType = this.getIntent().getIntExtra("LOGIN_VALUETYPE", 0);
            // With loginWith 2 the value type is stored, but both fields stay editable and empty.
            if (this.loginWith != 2) {
                // The already verified value is shown read-only with a check mark.
                switch(this.loginValueType) {
                    case 1:
                        TextInputEditText emailField = (TextInputEditText)this.getCachedView(ViewIds.et_email);
                        String email = this.userEmail;
                        // When no KEY_EMAIL extra was passed, userEmail is still null here and
                        // this throws instead of showing an empty field.
                        if (email == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("user_email");
                            throw null;
                        }
                        emailField.setText((CharSequence)email);
                        TextInputEditText emailEnabledView = (TextInputEditText)this.getCachedView(ViewIds.et_email);
                        Intrinsics.checkNotNullExpressionValue(emailEnabledView, "et_email");
                        // Disabling and removing focusability together keep the user from editing
                        // the prefilled value.
                        emailEnabledView.setEnabled(false);
                        TextInputEditText emailFocusView = (TextInputEditText)this.getCachedView(ViewIds.et_email);
                        Intrinsics.checkNotNullExpressionValue(emailFocusView, "et_email");
                        emailFocusView.setFocusable(false);
                        // The check mark goes on the left when ActivityHelper.isArabic() is true and on the right
                        // otherwise.
                        if (ActivityHelper.isArabic()) {
                            TextInputEditText emailIconView = (TextInputEditText)this.getCachedView(ViewIds.et_email);
                            emailIconView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.green_check), null, null, null);
                        } else {
                            TextInputEditText emailIconView = (TextInputEditText)this.getCachedView(ViewIds.et_email);
                            emailIconView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.green_check), null);
                        }
                        break;
                    case 2:
                        // A missing DIAL_CODE extra gives an empty code; an extra that holds null
                        // fails the check below.
                        String dialCode = this.getIntent().hasExtra("DIAL_CODE") ? this.getIntent().getStringExtra("DIAL_CODE") : "";
                        Intrinsics.checkNotNullExpressionValue(dialCode, "dialCode");
                        // Without a dial code the field shows only the stored number; otherwise it
                        // shows whatever builder AppUtils.concatToBuilder returns for the code and
                        // the " - " separator, followed by the number.
                        if (dialCode.length() == 0) {
                            TextInputEditText mobileField = (TextInputEditText)this.getCachedView(ViewIds.et_mobile_number);
                            String mobileNumber = this.userEmail;
                            if (mobileNumber == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("user_email");
                                throw null;
                            }
                            mobileField.setText((CharSequence)mobileNumber);
                        } else {
                            TextInputEditText mobileField = (TextInputEditText)this.getCachedView(ViewIds.et_mobile_number);
                            StringBuilder builder = AppUtils.concatToBuilder(dialCode, " - ");
                            String mobileNumber = this.userEmail;
                            if (mobileNumber == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("user_email");
                                throw null;
                            }
                            mobileField.setText(builder.append(mobileNumber).toString());
                        }

                        TextInputEditText mobileEnabledView = (TextInputEditText)this.getCachedView(ViewIds.et_mobile_number);
                        Intrinsics.checkNotNullExpressionValue(mobileEnabledView, "et_mobile_number");
                        mobileEnabledView.setEnabled(false);
                        TextInputEditText mobileFocusView = (TextInputEditText)this.getCachedView(ViewIds.et_mobile_number);
                        Intrinsics.checkNotNullExpressionValue(mobileFocusView, "et_mobile_number");
                        mobileFocusView.setFocusable(false);
                        if (ActivityHelper.isArabic()) {
                            TextInputEditText mobileIconView = (TextInputEditText)this.getCachedView(ViewIds.et_mobile_number);
                            mobileIconView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.green_check), null, null, null);
                        } else {
                            TextInputEditText mobileIconView = (TextInputEditText)this.getCachedView(ViewIds.et_mobile_number);
                            mobileIconView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.green_check), null);
                        }
                }
            }
        }
        ProductUtils.Helpers termsHelper = ProductUtils.Helpers;
        String agreeText = this.getString(R.string.i_agree);
        Intrinsics.checkNotNullExpressionValue(agreeText, "getString(R.string.i_agree)");
        String termsText = this.getString(R.string.fg_terms_conditions);
        Intrinsics.checkNotNullExpressionValue(termsText, "getString(R.string.fg_terms_conditions)");
        AppCompatTextView termsView = (AppCompatTextView)this.getCachedView(ViewIds.tv_tc);
        Intrinsics.checkNotNullExpressionValue(termsView, "tv_tc");
        // The terms line is composed and made interactive by ProductUtils.Helpers from the two
        // strings and the target view.
        termsHelper.setTermsText(this, agreeText, termsText, termsView);
        String haveAccountText = this.getString(R.string.already_have_an_account);
        Intrinsics.checkNotNullExpressionValue(haveAccountText, "getString(R.string.already_have_an_account)");
        String loginHereText = this.getString(R.string.login_here);
        Intrinsics.checkNotNullExpressionValue(loginHereText, "getString(\n             \u2026.login_here\n            )");
        AppCompatTextView haveAccountView = (AppCompatTextView)this.getCachedView(ViewIds.tv_already_have_account);
        Intrinsics.checkNotNullExpressionValue(haveAccountView, "tv_already_have_account");
        // The two strings are joined by one space, so the span below starts one character past the
        // first string.
        SpannableString haveAccountSpannable = new SpannableString(haveAccountText + " " + loginHereText);
        // Only the "login here" part is clickable: with a 24-character first string, the span
        // covers index 25 to the end, skipping the joining space.
        haveAccountSpannable.setSpan(new CreateAccountClickSpan(this, this), haveAccountText.length() + 1, haveAccountSpannable.length(), 33);
        haveAccountView.setText((CharSequence)haveAccountSpannable);
        // Without LinkMovementMethod the text view would not pass taps to the click span.
        haveAccountView.setMovementMethod(LinkMovementMethod.getInstance());
        ((AppCompatTextView)this.getCachedView(ViewIds.tv_register)).setOnClickListener(new CreateAccountClickListener(0, this));
        ((AppCompatImageView)this.getCachedView(ViewIds.ivBack)).setOnClickListener(new CreateAccountClickListener(1, this));
    }

    // Looks up views by id and caches them.
    public View getCachedView(int viewId) {
        // A view that findViewById cannot find is stored as null, so each later call looks it up
        // again.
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

    public final int getResultCode() {
        return this.resultCode;
    }

    public final boolean isFromSignIn() {
        return this.fromSignIn;
    }

    @Override
    public void onBackPressed() {
        // Opened from sign-in or OTP, the caller always gets 0 (RESULT_CANCELED); otherwise it
        // gets resultCode.
        if (!this.fromSignIn && !this.fromOtp) {
            this.setResult(this.resultCode);
        } else {
            this.setResult(0);
        }

        this.finish();
        this.overridePendingTransition(17432576, 17432577);
    }

    public final boolean isFromOtp() {
        return this.fromOtp;
    }

    /** Clears the errors shown on the password fields before the form is checked again. */
    public final void clearErrors() {
        ((TextInputLayout)this.getCachedView(ViewIds.tl_password)).setError(null);
        ((TextInputLayout)this.getCachedView(ViewIds.tl_confirm_password)).setError(null);
    }

    public final void updatePasswordVisibility() {
        // Values other than 1, 2 and 3 change nothing, leaving both layouts as the XML defines
        // them.
        switch(this.loginWith) {
            case 1:
                ((TextInputLayout)this.getCachedView(ViewIds.tl_password)).setVisibility(View.VISIBLE);
                ((TextInputLayout)this.getCachedView(ViewIds.tl_confirm_password)).setVisibility(View.VISIBLE);
                break;
            case 2:
            case 3:
                ((TextInputLayout)this.getCachedView(ViewIds.tl_password)).setVisibility(View.GONE);
                ((TextInputLayout)this.getCachedView(ViewIds.tl_confirm_password)).setVisibility(View.GONE);
        }
    }

}
