/*
 * Callback contract for handing a MotionEvent to an implementer that processes the touch.
 */
package com.fenroro.smilingwarrior.view.recycler;

import android.view.MotionEvent;

/**
 * @desc 触摸事件接口定义
 */
public interface MotionEventListener {

    void handleTouchEvent(MotionEvent event);

}
