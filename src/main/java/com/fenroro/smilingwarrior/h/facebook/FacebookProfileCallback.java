package com.fenroro.smilingwarrior.h.facebook;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

/**
 * Reads id, name, email and picture url out of the Graph "me" reply and hands them to the listener.
 */
public class FacebookProfileCallback implements GraphRequest.GraphJSONObjectCallback {
    private final OnProfileListener listener;

    public interface OnProfileListener {
        void onProfile(String uid, String name, String email, String imgUrl);
    }

    public FacebookProfileCallback(OnProfileListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        String imgUrl = object.optJSONObject("picture").optJSONObject("data").optString("url");
        listener.onProfile(object.optString("id"), object.optString("name"), object.optString("email"), imgUrl);
    }
}
