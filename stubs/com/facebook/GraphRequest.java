/*
 * Stand-in for the Facebook SDK's GraphRequest: the "me" request answers the local identity's
 * id/name/email/picture as JSON on the main looper.
 */
package com.facebook;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import local.signin.LocalSignInActivity;

public class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final GraphJSONObjectCallback callback;

    private GraphRequest(GraphJSONObjectCallback callback) {
        this.callback = callback;
    }

    /**
     * This stub ignores the access token and asks no server, whereas the Facebook SDK sends the
     * token with a request to the Graph API's me endpoint.
     */
    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(callback);
    }

    public void executeAsync() {
        JSONObject me = new JSONObject();
        try {
            me.put("id", LocalSignInActivity.ID).put("name", LocalSignInActivity.NAME).put("email", LocalSignInActivity.EMAIL)
                    .put("picture", new JSONObject().put("data", new JSONObject().put("url", "")));
        } catch (JSONException e) {
            throw new FacebookException(e.getMessage());
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(me, new GraphResponse()));
    }
}
