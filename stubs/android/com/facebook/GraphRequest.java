// Stand-in for the Facebook SDK's GraphRequest. Facebook's Graph API cannot be reached here: a
// "me" request answers with the id of the current access token's user (and no name), and any
// other request answers with an empty object. The answer comes on the main looper.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final String graphPath;
    private Bundle parameters;
    private final Callback callback;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, final GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", null, HttpMethod.GET, response -> {
            if (callback != null)
                callback.onCompleted(response.getJSONObject(), response);
        });
    }

    /**
     * Ignored when answering here; the SDK sends them, such as the fields asked for.
     */
    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        JSONObject answer = new JSONObject();
        try {
            if ("me".equals(graphPath) && accessToken != null)
                answer.put("id", accessToken.getUserId());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        final GraphResponse response = new GraphResponse(answer);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null)
                callback.onCompleted(response);
        });
    }
}
