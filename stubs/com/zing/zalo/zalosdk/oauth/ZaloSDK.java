/*
 * Stand-in for the Zalo SDK's ZaloSDK: it keeps no session (never authenticated); authenticate opens the local
 * sign-in screen for request code 64725, whose result, handed to onActivityResult, completes or fails the login.
 */
package com.zing.zalo.zalosdk.oauth;

import android.app.Activity;
import android.content.Intent;

import local.signin.LocalSignInActivity;

public enum ZaloSDK {
    Instance;

    private OAuthCompleteListener listener;

    public void isAuthenticate(ValidateOAuthCodeCallback callback) {
        callback.onValidateComplete(false, 0, 0, null);
    }

    public void authenticate(Activity activity, OAuthCompleteListener listener) {
        this.listener = listener;
        activity.startActivityForResult(LocalSignInActivity.intent(activity), 64725);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (LocalSignInActivity.signedIn(data)) {
            listener.onGetOAuthComplete(new OauthResponse());
        } else {
            listener.onAuthenError(resultCode, "cancelled");
        }
    }
}
