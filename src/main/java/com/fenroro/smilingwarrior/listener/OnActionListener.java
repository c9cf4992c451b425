/*
 * Single callback with no arguments for an action.
 */
package com.fenroro.smilingwarrior.listener;

public interface OnActionListener {
    void onAction();
}
