// Stand-in for Play services' GoogleSignIn. Google's sign-in screen is not here, so a sign-in
// result only holds an account when it carries the extra "googleSignInAccount" (the account's
// e-mail, what a test hands back as that screen's answer); any other result is a cancelled
// sign-in (status 12501), as on a device when the user backs out.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    static GoogleSignInAccount lastAccount;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    /**
     * Memory only here; Play services keeps the account across app restarts.
     */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastAccount;
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra("googleSignInAccount");
        if (email == null)
            return Task.forException(new ApiException(new Status(12501)));
        lastAccount = new GoogleSignInAccount(email, data.getStringExtra("idToken"));
        return Task.forResult(lastAccount);
    }
}
