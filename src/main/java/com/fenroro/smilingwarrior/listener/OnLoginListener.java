/*
 * Receives the Facebook SDK LoginResult once a login completes.
 */
package com.fenroro.smilingwarrior.listener;

import com.facebook.login.LoginResult;

public interface OnLoginListener {

    void onLoginResult(LoginResult loginResult);
}
