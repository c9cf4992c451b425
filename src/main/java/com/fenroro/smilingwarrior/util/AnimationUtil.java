/*
 * Builds 200 ms vertical slides measured in the view's own height. Enter moves from one height
 * below into place, and exit does the reverse. getInAnimation and getOutAnimation return the same
 * animations.
 */
package com.fenroro.smilingwarrior.util;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * @desc 表情面板进出动画
 */
public class AnimationUtil {

    public static Animation enterAnimation() {
        return slide(1f, 0f);
    }

    public static Animation exitAnimation() {
        return slide(0f, 1f);
    }

    public static Animation getInAnimation() {
        return enterAnimation();
    }

    public static Animation getOutAnimation() {
        return exitAnimation();
    }

    private static Animation slide(float fromY, float toY) {
        // X stays at 0; only Y moves, in multiples of the view's own height.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        // Each call builds a new Animation, so no two views share one instance.
        animation.setDuration(200);
        return animation;
    }
}
