package com.fenroro.smilingwarrior.listener;

/**
 * onItemSelected receives the previous text together with the selected position.
 */
public interface OnTextChangeListener {
    void onCountChanged(int count);

    void onItemSelected(String oldText, int position);
}
