/*
 * Stand-in for com.zyyoona7.popup.EasyPopup (not served by the registries here): a PopupWindow wrapper
 * built from a layout; while shown it can dim the window behind it.
 */
package com.zyyoona7.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Configures a PopupWindow; apply() must follow setContentView and precede showAtLocation, since
 * it installs the view and this object as dismiss listener. With dim enabled, showing overlays the
 * root view in black at alpha dimValue×255 (0.7 gives 178), and onDismiss removes it before
 * calling the caller's listener.
 */
public class EasyPopup implements PopupWindow.OnDismissListener {

    private final PopupWindow popupWindow = new PopupWindow();
    private final ColorDrawable dimDrawable = new ColorDrawable(Color.BLACK);
    private View contentView;
    private boolean dimEnable;
    private float dimValue = 0.7f;
    private ViewGroup dimView;
    private PopupWindow.OnDismissListener onDismissListener;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContentView(Context context, int layoutRes) {
        contentView = LayoutInflater.from(context).inflate(layoutRes, null);
        return this;
    }

    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        popupWindow.setFocusable(enable);
        popupWindow.setOutsideTouchable(enable);
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean enable) {
        dimEnable = enable;
        return this;
    }

    public EasyPopup setDimValue(float dimValue) {
        this.dimValue = dimValue;
        return this;
    }

    public EasyPopup apply() {
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(this);
        return this;
    }

    public <T extends View> T findViewById(int id) {
        return contentView.findViewById(id);
    }

    public EasyPopup setOnDismissListener(PopupWindow.OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (dimEnable) {
            dimView = (ViewGroup) parent.getRootView();
            dimDrawable.setBounds(0, 0, dimView.getWidth(), dimView.getHeight());
            dimDrawable.setAlpha((int) (dimValue * 255));
            dimView.getOverlay().add(dimDrawable);
        }
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    @Override
    public void onDismiss() {
        if (dimView != null) {
            dimView.getOverlay().remove(dimDrawable);
            dimView = null;
        }
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }
}
