package com.fenroro.smilingwarrior.listener;

/**
 * onUploaded receives the uploaded URL together with the position it was started with.
 */
public interface OnUploadListener {
    void onUploadFailed(int messageId);

    void onUploaded(String url, int position);
}
