/*
 * Shows one shared, animated loading dialog at a time and cancels it on request. The dialog sits
 * in a static field, so showLoading and dismissLoading from any caller act on the same instance.
 */
package com.fenroro.smilingwarrior.share2;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenroro.smilingwarrior.R;

public class LoadingDialog {
    private static Dialog dialog;

    public static void showLoading(Context context) {
        showLoading(context, false);
    }

    public static void showLoading(Context context, boolean isCancelable) {
        // A dialog already on screen is left as it is, so repeated showLoading calls do not stack
        // dialogs or change its cancelable setting.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        if (context == null) {
            return;
        }

        View view = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null);// 得到加载view
        RelativeLayout layout = view.findViewById(R.id.dialog_view);// 加载布局
        ImageView spaceshipImage = view.findViewById(R.id.img);
        // 加载动画
        Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(
                context, R.anim.load_animation);
        // 使用ImageView显示动画
        spaceshipImage.startAnimation(hyperspaceJumpAnimation);
        // 创建自定义样式dialog
        dialog = new Dialog(context, R.style.loading_dialog);
        dialog.setCancelable(isCancelable);// 是否可以按“返回键”消失
        dialog.setCanceledOnTouchOutside(isCancelable);
        // Only the dialog_view layout from the inflated tree becomes the content, stretched to
        // fill the dialog window.
        dialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));
        dialog.show();
    }

    public static void dismissLoading() {
        // Does nothing when no dialog is showing; the static field keeps the last dialog either
        // way.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }


}
