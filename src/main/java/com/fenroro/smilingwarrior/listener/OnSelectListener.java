/*
 * Callback reporting the int position of a selected item.
 */
package com.fenroro.smilingwarrior.listener;

public interface OnSelectListener {
    void onSelect(int position);
}
