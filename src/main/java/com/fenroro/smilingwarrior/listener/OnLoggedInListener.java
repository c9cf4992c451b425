package com.fenroro.smilingwarrior.listener;

/**
 * Callback raised when loading more is requested, with no arguments.
 */
public interface OnLoggedInListener {
    void onLoad();
}
