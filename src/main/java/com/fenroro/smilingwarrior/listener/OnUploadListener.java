package com.fenroro.smilingwarrior.listener;

/**
 * onItemSelected receives the previous text together with the selected position.
 */
public interface OnUploadListener {
    void onCountChanged(int count);

    void onItemSelected(String oldText, int position);
}
