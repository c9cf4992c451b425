package com.fenroro.smilingwarrior.listener;

/**
 * Callbacks for the sure and cancel buttons of a confirm dialog.
 */
public interface OnConfirmListener {
    void onConfirm();

    void onCancel();
}
