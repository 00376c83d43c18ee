/*
 * Handles the clicks on the sign-in screen, choosing the action by the index given at
 * construction: 0 starts a Facebook login, 1 a Google sign-in, 2 closes the screen and 3 checks
 * the typed number. The Facebook and Google cases share the activity's mLastClickTime, so rapid
 * taps on either start only one login.
 */
package com.android.fashiongathering.login;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.imageloader.ViewIds;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import com.fashiongathering.R;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class SignInClickListener implements View.OnClickListener {
   public final int index;
   /**
    * Cast to SignInActivity in every case, so any other object throws ClassCastException on click.
    */
   public final Object target;

   @Override
    public final void onClick ( View view) {
        switch (index) {
            case 0:
                // Debounce: with the last accepted click at 5000 ms, a tap at 5600 ms is ignored
                // (600 < 1000), and one at 6100 ms proceeds and becomes the new stamp.
                if (SystemClock.elapsedRealtime() - ((SignInActivity) this.target).getMLastClickTime() >= 1000L) {
                    ((SignInActivity) this.target).setMLastClickTime(SystemClock.elapsedRealtime());
                    ((SignInActivity) this.target).signInType = 2;
                    // Only the public_profile permission is requested; the result comes back
                    // through the activity's onActivityResult.
                    LoginManager.getInstance().logInWithReadPermissions(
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
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    Intent signInIntent = client.getSignInIntent();

                    Intrinsics.checkNotNullExpressionValue(signInIntent, "mGoogleApiClient!!.signInIntent");
                    // requestCodeSignIn lets onActivityResult recognise the Google reply.
                    activity.startActivityForResult(signInIntent, activity.requestCodeSignIn);
                }

                return;
            // Closing the screen and the number login are not debounced.
            case 2:
                ((SignInActivity) this.target).finish();
                return;
            case 3:

                ((SignInActivity) this.target).hideKeyboard();
                AppCompatEditText emailField = (TextInputEditText) ((SignInActivity) this.target).findViewCached(ViewIds.edEmailId);
                Intrinsics.checkNotNullExpressionValue(emailField, "edEmailId");
                // The text is trimmed before all checks, so surrounding spaces neither count
                // toward the length nor fail the pattern.
                String strEmail = kotlin.text.StringsKt.trim((CharSequence) String.valueOf(emailField.getText())).toString();
                String message;
                if (TextUtils.isEmpty((CharSequence) strEmail)) {
                    message = ((SignInActivity) this.target).getString(R.string.please_enter_mobile_no);
                    String expression = "getString(R.string.please_enter_mobile_no)";
                    Intrinsics.checkNotNullExpressionValue(message, expression);
                    ((SignInActivity) this.target).showToast(message);
                } else if (strEmail.length() < 8 || strEmail.length() > 12 || !android.util.Patterns.PHONE.matcher(
                        strEmail).matches()) {
                    // Reached when the trimmed text is shorter than 8 or longer than 12 characters
                    // or fails Patterns.PHONE; for example 1234567 has 7 characters and is
                    // rejected, while 98765432 passes.
                    message = ((SignInActivity) this.target).getString(R.string.please_enter_valid_no);
                    String expression = "getString(R.string.please_enter_valid_no)";
                    Intrinsics.checkNotNullExpressionValue(message, expression);
                    ((SignInActivity) this.target).showToast(message);
                } else {
                    ((SignInActivity) this.target).checkLogin(strEmail, 1, 2);
                }
                return;
            // Any index outside 0 to 3 throws NullPointerException at click time.
            default:
                throw null;
        }
    }

    public SignInClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }
}
