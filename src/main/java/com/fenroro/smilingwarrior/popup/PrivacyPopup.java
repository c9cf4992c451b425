/*
 * Full-screen popup that shows a privacy page in a WebView over a translucent dark backdrop, with
 * a close icon that dismisses it. The constructor inflates the layout, wires the close button,
 * then configures and loads the WebView before setting the popup's content and size. Callers only
 * need to construct it and show it.
 */
package com.fenroro.smilingwarrior.popup;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.web.VideoPosterChromeClient;

public class PrivacyPopup extends PopupWindow {

    private Context context;
    private View contentView;
    private ImageView closeButton;
    private WebView webView;

    public PrivacyPopup(Context context) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popupwindow_privacy, null);

        closeButton = contentView.findViewById(R.id.img_delete);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        webView = contentView.findViewById(R.id.webView);
        setupWebView();

        this.setContentView(contentView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // Being focusable with a background drawable lets the back key dismiss the popup and gives
        // the WebView keyboard focus.
        this.setFocusable(true);
        // The 0xb0 alpha byte makes the black backdrop about 69% opaque (176 of 255).
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
    }

    private void setupWebView() {
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        //这里模拟进行远程debug , 便于在pc端调试webview
        try {
            // Remote debugging from a desktop browser is turned on only for debuggable builds on
            // API 19 and up. The NoSuchMethodError catch covers platforms that lack the static
            // method.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                    && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        } catch (NoSuchMethodError e) {
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        // JavaScript, DOM storage and the database API are enabled for the loaded page's scripts
        // and storage.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        //该策略下，
        //在加载页面的时，优先看这个资源是否有（是否过期是根据header中的max-age)，有则使用，没有则重新请求服务器。如果服务器端的数据有更新，本地缓存应该随着破坏
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Lets media on the page start playing without a user tap.
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }

        webSettings.setBlockNetworkImage(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setSupportZoom(false);

        // Supplies a local placeholder image when a video on the page has no poster.
        webView.setWebChromeClient(new VideoPosterChromeClient(context));
        webView.loadUrl("https://app.example/privacy");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

}
