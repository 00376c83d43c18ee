/*
 * Receives the Facebook profile fetched after login and feeds it to the sign-in activity: the
 * name, or the id when the name is empty, goes into the activity's googleEmail field, the id is
 * passed to checkLogin, and signOutFacebook is called last. A null profile is only logged and ends
 * the flow.
 */
package app.login;

import android.util.Log;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import com.android.fashiongathering.login.SignInActivity;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class GraphProfileCallback implements GraphRequest.GraphJSONObjectCallback {
    public final void onCompleted(JSONObject object, GraphResponse response){
                                // The response is logged on every call, before the profile is
                                // checked.
                                Log.d("LoginActivity", response.toString());
        if (object == null) {
            Log.e("LoginActivity", "Profile request failed: " + response);
            return;
        }
        SignInActivity activity = this.holder.activity;
        String name = object.optString("name");
        Intrinsics.checkExpressionValueIsNotNull(name, "`object`.optString(\"name\")");
        activity.googleEmail = name;
        // A missing name also takes this branch, since optString returns an empty string for an
        // absent key.
        boolean isNameEmpty = this.holder.activity.googleEmail.length() == 0;
        if (isNameEmpty) {
            SignInActivity fallbackActivity = this.holder.activity;
            String fallbackId = object.optString("id");
            Intrinsics.checkExpressionValueIsNotNull(fallbackId, "`object`.optString(\"id\")");
            fallbackActivity.googleEmail = fallbackId;
        }

        SignInActivity loginActivity = this.holder.activity;
        String id = object.optString("id");
        Intrinsics.checkExpressionValueIsNotNull(id, "`object`.optString(\"id\")");
        object.optString("name");

        loginActivity.checkLogin(id, 2, 3);

                                this.holder.activity.signOutFacebook();
    }
    public GraphProfileCallback(SignInActivityRef holder) {
        this.holder = holder;
    }

    public final SignInActivityRef holder;
}
