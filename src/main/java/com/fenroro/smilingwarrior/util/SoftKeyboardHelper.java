/*
 * Detects the soft keyboard by comparing the window's visible frame with the decor view height on
 * every global layout pass, and reports only changes between shown and hidden. addKeyboardListener
 * returns the listener it registers. The caller passes that listener back to
 * removeKeyboardListener with the same Activity to stop it.
 */
package com.fenroro.smilingwarrior.util;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyboardHelper {

    public static ViewTreeObserver.OnGlobalLayoutListener addKeyboardListener(Activity mActivity, KeyboardVisibilityCallback callback) {
        final View decorView = mActivity.getWindow().getDecorView();
        ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            Rect r = new Rect();
            int lastAvailableHeight = -1;
            // Starts false, so the first layout with the keyboard hidden reports hidden once.
            boolean lastHidden = false;

            @Override
            public void onGlobalLayout() {
                r.setEmpty();
                decorView.getWindowVisibleDisplayFrame(r);

                int visibleHeight = r.bottom - r.top;
                int availableHeight = decorView.getHeight() - r.top;
                // Example: decor height 2000, top 60 and bottom 1200 give visible 1140, available
                // 1940 and keyboard 800. Since 1140/1940 is about 0.59, under 0.80, the keyboard
                // counts as shown.
                int keyboardHeight = availableHeight - visibleHeight;

                if (lastAvailableHeight != keyboardHeight) {
                    //可见区域占比超过80%视为键盘收起
                    boolean keyboardHidden = ((double) visibleHeight) / availableHeight > 0.80;

                    if (keyboardHidden != lastHidden) {
                        callback.onKeyboardVisibilityChanged(keyboardHeight, !keyboardHidden);
                        lastHidden = keyboardHidden;
                    }
                }
                lastAvailableHeight = availableHeight;
            }
        };

        decorView.getViewTreeObserver().addOnGlobalLayoutListener(listener);

        return listener;
    }

    public static void removeKeyboardListener(Activity mActivity, ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (listener == null) {
            return;
        }
        final View decorView = mActivity.getWindow().getDecorView();

        int sdkInt = Build.VERSION.SDK_INT;
        ViewTreeObserver viewTreeObserver = decorView.getViewTreeObserver();

        // removeGlobalOnLayoutListener is the older name for the same call before Jelly Bean.
        if (sdkInt >= Build.VERSION_CODES.JELLY_BEAN) {
            viewTreeObserver.removeOnGlobalLayoutListener(listener);
        } else {
            viewTreeObserver.removeGlobalOnLayoutListener(listener);
        }
    }

    public interface KeyboardVisibilityCallback {
        void onKeyboardVisibilityChanged(int keyboardHeight, boolean keyboardVisibility);
    }
}
