package com.fenroro.smilingwarrior.listener;

/**
 * Callback run once the user is known to be logged in, with no arguments.
 */
public interface OnLoggedInListener {
    void onLoggedIn();
}
