/*
 * Stand-in for the Facebook SDK's LoginManager: starts the local sign-in screen for request code 64206; the
 * activity's result, handed to the CallbackManager, reaches the registered callback as success or cancel.
 */
package com.facebook.login;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

import local.signin.LocalSignInActivity;

public class LoginManager {
    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    public void setLoginBehavior(LoginBehavior loginBehavior) {
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(LocalSignInActivity.intent(activity), 64206);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(64206, (resultCode, data) -> {
            if (LocalSignInActivity.signedIn(data)) {
                callback.onSuccess(new LoginResult(new AccessToken(LocalSignInActivity.TOKEN)));
            } else {
                callback.onCancel();
            }
            return true;
        });
    }
}
