/*
 * Stand-in for com.android.huangl.myokhttp, an in-house OkHttp wrapper that no registry serves:
 * holds the one OkHttpClient all requests share.
 */
package com.android.huangl.myokhttp;

import okhttp3.OkHttpClient;

public class HttpClientUtils {

    private static final HttpClientUtils instance = new HttpClientUtils();
    private final OkHttpClient okHttpClient = new OkHttpClient();

    public static HttpClientUtils getInstance() {
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
