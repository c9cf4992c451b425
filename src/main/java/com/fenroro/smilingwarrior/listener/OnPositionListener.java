/*
 * Callback that reports one int position to its implementer.
 */
package com.fenroro.smilingwarrior.listener;

public interface OnPositionListener {
    void onPosition(int position);
}
