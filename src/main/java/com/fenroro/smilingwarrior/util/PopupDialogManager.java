/*
 * Shows centered EasyPopup dialogs over an anchor view: an update prompt, a privacy page in a
 * WebView, confirm and action prompts, a like notice and a forbid notice. Each method that builds
 * a popup first returns early when the context is null or a finishing Activity. It then creates
 * the popup with a 0.4 background dim, wires the buttons to dismiss it and notify a listener, and
 * shows it centered relative to the anchor. The shared instance holds no state, and no popup is
 * kept after a call.
 */
package com.fenroro.smilingwarrior.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.zyyoona7.popup.EasyPopup;

import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.listener.OnActionListener;
import com.fenroro.smilingwarrior.listener.OnConfirmListener;
import com.fenroro.smilingwarrior.web.VideoPosterChromeClient;

/**
 * 对dialog的处理。
 */
public class PopupDialogManager {
    /**
     * Set by getInstance on first use. The manager has no other fields, so every caller shares a
     * stateless object.
     */
    public static PopupDialogManager instance;

    public static PopupDialogManager getInstance() {
        if (instance == null) {
            synchronized (PopupDialogManager.class) {
                if (instance == null)
                    instance = new PopupDialogManager();
            }
        }

        return instance;
    }

    public EasyPopup showUpdateDialog(Context ctx, OnActionListener listener, View view) {
        // Returns null for a missing context or a finishing activity, so callers must null-check
        // the result. Unlike the other dialogs here, it passes false to setFocusAndOutsideEnable(...).
        if (ctx == null || (ctx instanceof Activity && ((Activity) ctx).isFinishing())) {
            return null;
        }

        EasyPopup dialog = EasyPopup.create()
                .setContentView(ctx, R.layout.updateversion)
                .setFocusAndOutsideEnable(false)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4F)
                .apply();

        // Outside touches are disabled for this popup, so the Cancel view is its only dismissal
        // control.
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());

        // onAction runs on every dismissal. That includes the Cancel tap above and any dismiss the
        // caller makes through the returned popup.
        dialog.setOnDismissListener(() -> listener.onAction());

        dialog.showAtLocation(view, Gravity.CENTER, 0, 0);

        return dialog;
    }

    /**
     * Loads url into the popup's WebView and shows it. The delete icon dismisses the popup, and
     * nothing is reported back to the caller.
     */
    public void showPrivacyDialog(Activity activity, String url, View view) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        EasyPopup dialog = EasyPopup.create()
                .setContentView(activity, R.layout.popupwindow_privacy)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4F)
                .apply();

        dialog.findViewById(R.id.img_delete).setOnClickListener(v -> dialog.dismiss());

        WebView mWebView = dialog.findViewById(R.id.webview);

        // Overlay scrollbars draw over the page content instead of taking layout width from it.
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        try {
            // setWebContentsDebuggingEnabled is static and applies to every WebView in the
            // process, not just this one, so only a debuggable build turns it on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                    && (activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        } catch (NoSuchMethodError e) {

        }

        //定义一个WebSettings 来管理浏览器
        WebSettings settings = mWebView.getSettings();

        settings.setDefaultTextEncodingName("utf-8");

        //设置支持JS
        settings.setJavaScriptEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);


        // Lets page media start without a tap. The setter exists only from API 17, hence the
        // version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            settings.setMediaPlaybackRequiresUserGesture(false);
        }

        settings.setBlockNetworkImage(false);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // Pinch and control zoom are both off, so the page keeps its own scale inside the popup.
        settings.setSupportZoom(false);

        mWebView.setWebChromeClient(new VideoPosterChromeClient(activity));

        //传递要访问的URL。
        mWebView.loadUrl(url);

        // Setting any WebViewClient keeps link navigation inside this WebView instead of handing
        // it to a browser. Its onPageFinished only calls the superclass.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        dialog.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Sure calls onConfirm and cancel calls onCancel, each after the dialog closes. A
     * null content keeps the layout's own text.
     */
    public void showConfirmDialog(Context ctx, String content, OnConfirmListener listener, View view) {
        if (ctx == null || (ctx instanceof Activity && ((Activity) ctx).isFinishing())) {
            return;
        }

        EasyPopup dialog = EasyPopup.create()
                .setContentView(ctx, R.layout.center_pop)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4F)
                .apply();

        // Each button dismisses the popup before notifying the listener. Any other kind of
        // dismissal calls neither onCancel nor onConfirm.
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onCancel();
        });


        dialog.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onConfirm();
        });

        if (content != null) {
            TextView tv_content = dialog.findViewById(R.id.tv_content);

            tv_content.setText(content);
        }

        dialog.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    public void showActionDialog(Context ctx, String content, OnActionListener listener, View view) {
        // Passing layout 0 selects the default center_pop layout.
        showActionDialogWithLayout(ctx, content, listener, 0, view);
    }

    public void showActionDialogByRes(Context ctx, int content, OnActionListener listener, View view) {
        // ctx must be non-null here, because the string resource is resolved before the null check
        // in showActionDialogWithLayout runs.
        showActionDialogWithLayout(ctx, ctx.getResources().getString(content), listener, 0, view);
    }


    /**
     * A custom layout must contain tv_cancel and tv_sure views, and also tv_content when content
     * is non-null, because they are looked up by id without checks.
     */
    public void showActionDialogWithLayout(Context ctx, String content, OnActionListener listener, int layout, View view) {
        if (ctx == null || (ctx instanceof Activity && ((Activity) ctx).isFinishing())) {
            return;
        }

        EasyPopup dialog = EasyPopup.create()
                .setContentView(ctx, layout == 0 ? R.layout.center_pop : layout)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4F)
                .apply();

        // Cancel only dismisses. onAction runs only after the sure button is tapped.
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());

        dialog.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onAction();
        });

        if (content != null) {
            TextView tv_content = dialog.findViewById(R.id.tv_content);

            tv_content.setText(content);
        }

        dialog.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    public void showLikeDialog(Activity ctx, String name, String author, View view) {
        if (ctx == null || ctx.isFinishing()) {
            return;
        }

        EasyPopup dialog = EasyPopup.create()
                .setContentView(ctx, R.layout.layout_like)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4F)
                .apply();

        dialog.findViewById(R.id.tv).setOnClickListener(v -> {
            dialog.dismiss();
        });

        TextView tv_content = dialog.findViewById(R.id.tv_content);
        StringBuffer stringBuffer = new StringBuffer();
        // Builds HTML in four colored runs: name, the txt_like_all_get string, author, then the
        // txt_like_all_praise string. name and author share one color and the two resource strings
        // share another.
        String finalContent = stringBuffer.append("<font color=\"#EF484C\">").append(name).append("</font>").append("<font color=\"#333333\">").append(ctx.getResources().getString(R.string.txt_like_all_get)).append("</font>").append("<font color=\"#EF484C\">").append(author).append("</font>").append("<font color=\"#333333\">").append(ctx.getResources().getString(R.string.txt_like_all_praise)).append("</font>").toString();

        tv_content.setText(Html.fromHtml(finalContent));

        dialog.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    public void showForbidDialog(Activity ctx, String contentSurffix, View view) {
        if (ctx == null || ctx.isFinishing()) {
            return;
        }

        EasyPopup dialog = EasyPopup.create()
                .setContentView(ctx, R.layout.layout_forbid)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4F)
                .apply();

        dialog.findViewById(R.id.tv).setOnClickListener(v -> {
            dialog.dismiss();
        });

        TextView tv_content = dialog.findViewById(R.id.tv_content);

        // txt_warn is used as a format string, and contentSurffix fills its format specifier.
        tv_content.setText(String.format(ctx.getResources().getString(R.string.txt_warn), contentSurffix));

        dialog.showAtLocation(view, Gravity.CENTER, 0, 0);
    }
}
