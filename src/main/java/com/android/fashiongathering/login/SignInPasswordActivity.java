/*
 * Shows the password step for an identifier passed in by intent extras. onCreate fills the
 * identifier field with its dial code and marks it not clickable, masks the password field, makes
 * the sign-up words a link, and wires SignInPasswordClickListener instances to the back, login,
 * forgot-password and toggle controls. resultCode is state that other code can set and that is
 * handed back when this screen closes from the back key or from a cancelled return under request
 * 123. validatePassword checks for an empty password and reports it with a toast.
 */
package com.android.fashiongathering.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.imageloader.ViewIds;
import app.listener.BaseActivity;
import app.login.BackNavigationSpan;
import app.login.PasswordMaskTransformation;
import app.prefs.PrefKeys;

import com.fashiongathering.R;
import com.google.android.material.textfield.TextInputEditText;

import java.util.HashMap;

import common.util.ActivityHelper;

import kotlin.jvm.internal.Intrinsics;

import unnamed.SignInPasswordClickListener;

public final class SignInPasswordActivity extends BaseActivity {
    
   /**
    * True only when the FromSetPassword extra says so; then the back key returns RESULT_OK.
    */
   public boolean fromSetPassword;
   public int loginValueType;
   /**
    * Result handed back on close; its default 0 equals RESULT_CANCELED until setResultCode changes
    * it.
    */
   public int resultCode;
  /**
   * Null unless a non-empty KEY_EMAIL extra arrives.
   */
  public String email;

  public int getResultCode() {
    return resultCode;
  }

  public void setResultCode(int result) {
    resultCode = result;
  }

  public boolean isFromSetPassword() {
    return fromSetPassword;
  }

  public String getEmail() {
    return email;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sign_in_password);
    // Value types 1 and 2 switch the field hint to mobile number; 0 is used when the extra is
    // absent.
    loginValueType = getIntent().getIntExtra("LOGIN_VALUETYPE",0);
    if (loginValueType == 1 || loginValueType == 2) {
      EditText emailField = (TextInputEditText) findViewCached(ViewIds.edEmailId);
      emailField.setHint(getString(R.string.mobile_number));
    }
    if (getIntent().hasExtra(PrefKeys.getKEY_EMAIL())) {
      String emailExtra = getIntent().getStringExtra(PrefKeys.getKEY_EMAIL());
      // A KEY_EMAIL extra that is present but null throws.
      if (emailExtra == null) {
        Intrinsics.throwNpe();
        throw null;
      }
      if (emailExtra.length() > 0) {
        String dialcode;
        // An explicit DIAL_CODE extra wins over the COUNTRY_CODE preference.
        if (getIntent().hasExtra("DIAL_CODE")) {
          dialcode = getIntent().getStringExtra("DIAL_CODE");
        } else {
          dialcode = ActivityHelper.getFromPrefs(this, "COUNTRY_CODE");
        }
        EditText emailField = (TextInputEditText) findViewCached(ViewIds.edEmailId);
        emailField.setClickable(false);
        // The field shows the dial code and the identifier joined by " - ", so +44 and 7700900123
        // give "+44 - 7700900123".
        email = getIntent().getStringExtra(
            (PrefKeys.getKEY_EMAIL()));
        ((EditText) (TextInputEditText) findViewCached(ViewIds.edEmailId)).setText(
            new StringBuilder()
                .append(dialcode)
                .append(" - ")
                .append(email)
                .toString());
      }
    }
    if (getIntent().hasExtra("FromSetPassword")) {
      fromSetPassword = getIntent().getBooleanExtra("FromSetPassword", false);
    }
    String dont_have_account = getString(R.string.dont_have_account);
    Intrinsics.checkNotNullExpressionValue(dont_have_account, "getString(R.string.dont_have_account)");
    String signup = getString(R.string.sign_up);
    Intrinsics.checkNotNullExpressionValue(signup, "getString(R.string.sign_up)");

    TextView textView = (AppCompatTextView) findViewCached(ViewIds.tv_already_have_account);
    SpannableString spannableString =
        new SpannableString(dont_have_account + " " + signup);
    // The span starts one past the first string to skip the joining space and runs to the end, so
    // only the sign-up words are clickable; with a 22-character first string and a 7-character
    // second, the text has 30 characters and the span covers 23 to 30.
    spannableString.setSpan(new BackNavigationSpan(this, this),
        dont_have_account.length() + 1, spannableString.length(),
        33);
    textView.setText(spannableString);
    // Without LinkMovementMethod the text view would not pass taps to the span.
    textView.setMovementMethod(LinkMovementMethod.getInstance());

    ((AppCompatImageView) findViewCached(ViewIds.ivBack)).setOnClickListener(new SignInPasswordClickListener(0, this));
    ((AppCompatTextView) findViewCached(ViewIds.tvLogin)).setOnClickListener(new SignInPasswordClickListener(1, this));
    ((AppCompatTextView) findViewCached(ViewIds.txt_forgetpass)).setOnClickListener(
        new SignInPasswordClickListener(2, this));
    EditText passwordField = (TextInputEditText) findViewCached(ViewIds.edPassword);
    // The password is masked from the start by PasswordMaskTransformation.
    passwordField.setTransformationMethod(new PasswordMaskTransformation());
    ((TextView) findViewCached(ViewIds.toggle_button)).setOnClickListener(
        new SignInPasswordClickListener(3, this));
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a cancelled return under request 123 closes this screen; it passes on the stored
    // resultCode field rather than the incoming value, which the parameter shadows.
    if (requestCode == 123 && RESULT_CANCELED == resultCode) {
      setResult(getResultCode());
      finish();
      overridePendingTransition(android.R.anim.fade_in,
              android.R.anim.fade_out);
    }
  }

  /**
   * From the set-password flow the back key reports RESULT_OK; otherwise it reports the stored
   * result, which is RESULT_CANCELED unless changed.
   */
  @Override public void onBackPressed() {
    int intresult;
    if (isFromSetPassword()) {
      intresult = RESULT_OK;
      setResult(intresult);
    } else {
      setResult(getResultCode());
    }
    finish();
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
  }


    public HashMap viewCache;

    /**
     * Same per-id cache as in SignInActivity: each id is looked up once, and ids with no view are
     * searched again on each call.
     */
    public View findViewCached(int viewid) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(viewid);
        if (view == null) {
            view = findViewById(viewid);
            viewCache.put(viewid, view);
        }

        return view;
    }
    /**
     * Returns false and shows a toast when the password field is empty; the text is not trimmed,
     * so spaces alone pass.
     */
    public static final boolean validatePassword ( SignInPasswordActivity activity) {
        AppCompatEditText passwordField = (TextInputEditText) activity . findViewCached(ViewIds.edPassword ) ;
        Intrinsics.checkNotNullExpressionValue( passwordField, "edPassword" );

        if (TextUtils.isEmpty((CharSequence) String.valueOf(passwordField.getText()))) {
            String message = activity.getString(R.string.please_enter_password);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.please_enter_password)");
            activity.showToast(message);
            return false;
        }
        return true;
    }
}
