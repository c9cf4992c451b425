/*
 * Maps a follow status code onto the text and background of a follow button, through one lazily
 * created shared instance.
 */
package com.fenroro.smilingwarrior.manager;

import androidx.appcompat.widget.AppCompatButton;

import com.fenroro.smilingwarrior.R;

public class AttentionButtonStyler {

    public static AttentionButtonStyler instance;

    /**
     * Creates the shared instance on the first call; the lock is only taken while instance is
     * still null.
     */
    public static AttentionButtonStyler getInstance() {
        if (null == instance) {
            synchronized (AttentionButtonStyler.class) {
                if (null == instance) {
                    instance = new AttentionButtonStyler();
                }
            }
        }
        return instance;
    }

    /**
     * 设置关注按钮显示文案
     */
    public void applyState(int status, AppCompatButton attentionButton) {
        // Status 0 shows the follow text on the fe4469_5 background; 1 and 2 share the c_777777_5
        // background and differ only in text; any other value leaves the button as it was.
        switch (status) {
            case 0:
                attentionButton.setText(R.string.btn_attention);
                attentionButton.setBackgroundResource(R.drawable.fe4469_5);
                break;
            case 1:
                attentionButton.setText(R.string.btn_attention_yet);
                attentionButton.setBackgroundResource(R.drawable.c_777777_5);
                break;
            case 2:
                attentionButton.setText(R.string.btn_attention_mutual);
                attentionButton.setBackgroundResource(R.drawable.c_777777_5);
                break;
            default:
                break;
        }
    }


}
