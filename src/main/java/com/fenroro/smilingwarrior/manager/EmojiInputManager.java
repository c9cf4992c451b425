/*
 * Links an emoji menu to an edit text. The field's delete listener is turned into a delete key
 * press on the field. A picked emoji inserts its shortcut text at the cursor, rebuilds the whole
 * text as a spannable and moves the cursor past the insert. A maxLength of 0 means no length
 * limit.
 */
package com.fenroro.smilingwarrior.manager;

import android.content.Context;
import android.text.Editable;
import android.view.KeyEvent;

import com.fenroro.smilingwarrior.emoji.bean.EmojiData;
import com.fenroro.smilingwarrior.emoji.bean.EmojiHandler;
import com.fenroro.smilingwarrior.emoji.ui.AngelEmojiconMenu;
import com.fenroro.smilingwarrior.view.editview.DetectEventEditText;

import java.util.Arrays;

public class EmojiInputManager {

    public static EmojiInputManager instance;

    public static EmojiInputManager getInstance(){
        if (null == instance) {
            synchronized (EmojiInputManager.class) {
                if (null == instance) {
                    instance = new EmojiInputManager();
                }
            }
        }
        return instance;
    }

    public void bindEmojiMenu(Context context,DetectEventEditText editText,
                              AngelEmojiconMenu emojiconMenu,int maxLength){
        editText.setDelListener(() -> {
            // Sends a synthetic ACTION_DOWN of KEYCODE_DEL so the field handles it like a hardware
            // delete key press; returning true reports the delete as handled.
            editText.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN,
                    KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                    KeyEvent.KEYCODE_ENDCALL));
            return true;
        });
        emojiconMenu.setList(Arrays.asList(EmojiData.getEmojicons()), emojicon -> {
            boolean canInsert = true;
            // Counts the shortcut's raw length, not one character per emoji: with 18 characters, a
            // 4-character shortcut and maxLength 20, 22 > 20 and nothing is inserted.
            if (0 != maxLength) {
                canInsert = editText.getText().length() +
                        emojicon.getShortcut().length() <= maxLength;
            }
            if (canInsert) {
                int index = editText.getSelectionStart();
                Editable editable = editText.getText();
                editable.insert(index, emojicon.getShortcut());
                // setText replaces the whole content and resets the selection, so the cursor is
                // put back after the shortcut using the index read before the insert.
                editText.setText(EmojiHandler.toSpannable(context,
                        editText,
                        editable.toString()));
                editText.setSelection(index + emojicon.getShortcut().length());
            }
        });
    }


}
