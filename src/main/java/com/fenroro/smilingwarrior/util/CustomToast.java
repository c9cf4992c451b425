/*
 * Shows a short, centred toast built from the toast_download layout, with its text taken from a
 * string resource.
 */
package com.fenroro.smilingwarrior.util;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.base.DemoApplication;

/**
 * Uses the application context, so any component can call it, even without an Activity. The
 * message must be a string resource id because it reaches TextView.setText(int).
 */
public class CustomToast {


    /**
     * 展示自定义toast
     *
     * @param toastMsg 显示内容的字符串资源id
     */
    public static void showToast(int toastMsg) {
        //创建toast对象
        Toast toast = new Toast(DemoApplication.getAppContext());
        //设置toast位置
        toast.setGravity(Gravity.CENTER, 0, 0);
        //获得自定义布局的view对象
        View layout = LayoutInflater.from(DemoApplication.getAppContext()).inflate(R.layout.toast_download, null);
        //获得自定义布局的view子组件
        TextView textView = layout.findViewById(R.id.tv_toast);
        //设置显示内容
        textView.setText(toastMsg);
        //设置toast布局
        toast.setView(layout);
        //设置toast显示时间
        toast.setDuration(Toast.LENGTH_SHORT);
        //显示toast
        toast.show();
    }
}
