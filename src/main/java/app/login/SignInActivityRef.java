/*
 * Facebook login callback for the sign-in screen: on success it asks the Graph API for the user's
 * id, name and email with the new access token and hands the asynchronous reply to
 * GraphProfileCallback. Cancel and error do nothing.
 */
package app.login;

import android.os.Bundle;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;

import com.android.fashiongathering.login.SignInActivity;

public final class SignInActivityRef implements FacebookCallback<LoginResult> {
    public SignInActivityRef(SignInActivity activity) {
        this.activity = activity;
    }

    /**
     * GraphProfileCallback reaches the sign-in screen through this field.
     */
    public final SignInActivity activity;

    /** Facebook login finished: the profile is asked for, and GraphProfileCallback checks it. */
    @Override
    public void onSuccess(LoginResult result) {
        GraphRequest request = GraphRequest.newMeRequest(result.getAccessToken(), new GraphProfileCallback(this));
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,email");
        request.setParameters(parameters);
        request.executeAsync();
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(FacebookException error) {
    }

}
