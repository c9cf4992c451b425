/*
 * Shows short toasts through ToastUtils, from either a string resource id or text.
 */
package com.fenroro.smilingwarrior.util;

import com.blankj.utilcode.util.ToastUtils;

public final class ToastHelper {

     public static void showToast(int resId) {
         ToastUtils.showShort(resId);

    }
    public static void showToast(CharSequence str) {
        ToastUtils.showShort(str);
    }

}
