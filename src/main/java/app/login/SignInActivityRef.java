package app.login;

import b.f.h;
import b.f.k0.u_2;

import com.android.fashiongathering.login.SignInActivity;

/**
 * Holds the sign-in activity for callbacks that need to reach it.
 */
public final class SignInActivityRef implements h<u_2> {
    public SignInActivityRef(SignInActivity activity) {
        this.activity = activity;
    }

    public final SignInActivity activity;

}
