package com.android.fashiongathering.login;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.imageloader.ViewIds;
import b.f.k0.LoginManager;
import b.g.a.b.b.a.d.GoogleSignInClient;
import b.g.a.b.b.a.d.i;

import com.fashiongathering.R;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Arrays;

import s.s.c.Intrinsics;
import s.x.StringsKt;

/**
 * One listener class whose action is picked by index: 0 Facebook, 1 Google, 2 back, 3 phone login.
 * The target is always treated as a SignInActivity.
 */
public final class SignInClickListener implements View.OnClickListener {
   public final int index;
   public final Object target;

   @Override
    public final void onClick ( View view) {
        switch (index) {
            case 0:
                // Ignores taps that come within 1000 ms of the last accepted tap on either social
                // button, since both share mLastClickTime.
                if (SystemClock.elapsedRealtime() - ((SignInActivity) this.target).getMLastClickTime() >= 1000L) {
                    ((SignInActivity) this.target).setMLastClickTime(SystemClock.elapsedRealtime());
                    ((SignInActivity) this.target).signInType = 2;
                    LoginManager.b().a(
                            (SignInActivity) this.target, Arrays.asList(new String[]{"public_profile"}));
                }

                return;
            case 1:
                if (SystemClock.elapsedRealtime() - ((SignInActivity) this.target).getMLastClickTime() >= 1000L) {
                    ((SignInActivity) this.target).setMLastClickTime(SystemClock.elapsedRealtime());
                    SignInActivity activity = (SignInActivity) this.target;
                    activity.signInType = 3;

                    GoogleSignInClient client = activity.mGoogleApiClient;
                    if (client == null) {
                        Intrinsics.a();
                        throw null;
                    }

                    Context context = client.a_4;
                    Intent signInIntent;
                    // Sign-in intent depends on the client's implementation mode
                    switch (i.a_4[client.c() - 1]) {
                        case 1:
                            {
                                GoogleSignInOptions options = client.c;
                                b.g.a.b.b.a.d.d.i.a.a("getFallbackSignInIntent()");
                                signInIntent = b.g.a.b.b.a.d.d.i.a(context, options);
                                signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                                break;
                            }
                        case 2:
                            signInIntent = b.g.a.b.b.a.d.d.i.a(context, client.c);
                            break;
                        default:
                            {
                                GoogleSignInOptions options = client.c;
                                b.g.a.b.b.a.d.d.i.a.a("getNoImplementationSignInIntent()");
                                signInIntent = b.g.a.b.b.a.d.d.i.a(context, options);
                                signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                                break;
                            }
                    }

                    Intrinsics.a(signInIntent, "mGoogleApiClient!!.signInIntent");
                    // This result comes back in SignInActivity.onActivityResult under
                    // requestCodeSignIn, which is 1.
                    activity.startActivityForResult(signInIntent, activity.requestCodeSignIn);
                }

                return;
            case 2:
                ((SignInActivity) this.target).finish();
                return;
            case 3:

                ((SignInActivity) this.target).hideKeyboard();
                AppCompatEditText emailField = (TextInputEditText) ((SignInActivity) this.target).findViewCached(ViewIds.edEmailId);
                Intrinsics.a(emailField, "edEmailId");
                // The field is trimmed before checking. Despite the email naming, it is validated
                // as a phone number of 8 to 12 characters that must match Patterns.PHONE, for
                // example "98765432" passes.
                String strEmail = s.x.StringsKt.c(String.valueOf(emailField.getText())).toString();
                String message;
                if (TextUtils.isEmpty((CharSequence) strEmail)) {
                    message = ((SignInActivity) this.target).getString(R.string.please_enter_mobile_no);
                    String expression = "getString(R.string.please_enter_mobile_no)";
                    Intrinsics.a(message, expression);
                    ((SignInActivity) this.target).showMessage(message);
                } else if (strEmail.length() < 8 || strEmail.length() > 12 || !android.util.Patterns.PHONE.matcher(
                        strEmail).matches()) {
                    message = ((SignInActivity) this.target).getString(R.string.please_enter_valid_no);
                    String expression = "getString(R.string.please_enter_valid_no)";
                    Intrinsics.a(message, expression);
                    ((SignInActivity) this.target).showMessage(message);
                } else {
                    ((SignInActivity) this.target).checkLogin(strEmail, 1, 2);
                }
                return;
            default:
                // Only indexes 0 to 3 are created, so any other value throws a
                // NullPointerException.
                throw null;
        }
    }

    public SignInClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }
}
