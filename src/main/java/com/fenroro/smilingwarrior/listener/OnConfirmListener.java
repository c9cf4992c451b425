package com.fenroro.smilingwarrior.listener;

/**
 * Two-choice callback; the caller decides which action each method means.
 */
public interface OnConfirmListener {
    void onFirstAction();

    void onSecondAction();
}
