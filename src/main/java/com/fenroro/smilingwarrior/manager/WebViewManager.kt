/*
 * Sets up a WebView for web pages with JavaScript, DOM storage, database storage and media
 * autoplay enabled, zoom off and default caching, then loads the given URL. One lazily created
 * instance is shared. webConfiguration changes the settings, attaches VideoPosterChromeClient,
 * starts the load, installs PageClient and returns the same WebView it was given.
 */
package com.fenroro.smilingwarrior.manager

import android.content.Context
import android.os.Build
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fenroro.smilingwarrior.web.VideoPosterChromeClient
import kotlin.LazyThreadSafetyMode

class WebViewManager private constructor() {

    companion object {
        /**
         * The synchronized lazy delegate builds the single instance on first access, even when
         * several threads reach it at once.
         */
        val instance: WebViewManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WebViewManager() }
    }


    fun webConfiguration(mContext: Context, web: WebView, url: String): WebView {
        web.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        val settings = web.settings
        // 设置默认的编码格式
        settings.defaultTextEncodingName = "utf-8"
        // 支持JavaScript
        settings.javaScriptEnabled = true
        /* 支持插件 */
        settings.pluginState = WebSettings.PluginState.ON
        // 应用可以有缓存
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        // mediaPlaybackRequiresUserGesture only exists from API 17, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {

            settings.mediaPlaybackRequiresUserGesture = false;
        }
        settings.setBlockNetworkImage(false)
        //支持本地存储，启动本地存储
        settings.domStorageEnabled = true

        //启动H5本地存储
        settings.databaseEnabled = true



        // Zoom缩放按钮，如果为false，则webView不可缩放
        settings.setSupportZoom(false);
        web.webChromeClient = VideoPosterChromeClient(mContext);
        web.loadUrl(url)
        web.webViewClient = PageClient()
        return web
    }

    class PageClient : WebViewClient() {
        /**
         * Only defers to the default WebViewClient behaviour and adds nothing after a page
         * finishes.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }
    }

}
