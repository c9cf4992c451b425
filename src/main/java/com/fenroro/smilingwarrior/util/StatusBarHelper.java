/*
 * Applies ImmersionBar to an Activity with fitted system windows, the given status bar colour and
 * keyboard handling, and with dark status text when isAddStatusView is true.
 */
package com.fenroro.smilingwarrior.util;

import android.app.Activity;

import com.gyf.barlibrary.ImmersionBar;

/**
 * 状态栏工具类
 */
public class StatusBarHelper {

    public static void setupStatusBar(Activity activity, int statusBarResId, boolean isAddStatusView) {
        ImmersionBar.with(activity)
                .fitsSystemWindows(true)
                .statusBarColor(statusBarResId)
                .keyboardEnable(true)
                .statusBarDarkFont(isAddStatusView)
                .init();

    }
}
