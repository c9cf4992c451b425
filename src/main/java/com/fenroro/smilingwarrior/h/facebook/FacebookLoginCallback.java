package com.fenroro.smilingwarrior.h.facebook;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.fenroro.smilingwarrior.listener.OnLoginListener;

/**
 * Passes a successful Facebook login on to the listener; a cancelled or failed login does nothing.
 */
public class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    private final OnLoginListener listener;

    public FacebookLoginCallback(OnLoginListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        listener.onLoginResult(loginResult);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(FacebookException error) {
    }
}
