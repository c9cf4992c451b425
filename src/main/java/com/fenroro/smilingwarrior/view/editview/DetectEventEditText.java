/*
 * Wraps the keyboard's input connection so that DelListener sees each delete first. If onDelete
 * returns true the delete is consumed; otherwise it reaches the text as usual. Keyboards may send
 * a delete as a DEL key event or through deleteSurroundingText, so both paths are checked.
 */
package com.fenroro.smilingwarrior.view.editview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * @desc 监听软键盘删除键的EditText
 */
public class DetectEventEditText extends AppCompatEditText {

    private DelListener delListener;

    public DetectEventEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelListener(DelListener delListener) {
        this.delListener = delListener;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Passing true makes the wrapper mutable, so its target connection can be replaced later.
        return new InputConnectionWrapper(super.onCreateInputConnection(outAttrs), true) {
            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                // Only ACTION_DOWN is checked, so one key press calls onDelete once, not once for
                // down and again for up.
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL
                        && delListener != null && delListener.onDelete()) {
                    return true;
                }
                return super.sendKeyEvent(event);
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // Only a one-character backspace counts. Longer or forward deletions always pass
                // through.
                if (beforeLength == 1 && afterLength == 0 && delListener != null && delListener.onDelete()) {
                    return true;
                }
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        };
    }

    public interface DelListener {
        boolean onDelete();
    }
}
