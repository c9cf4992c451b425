/*
 * Callback with no arguments that asks for a refresh.
 */
package com.fenroro.smilingwarrior.listener;

public interface OnRefreshListener {
    void onRefresh();
}
