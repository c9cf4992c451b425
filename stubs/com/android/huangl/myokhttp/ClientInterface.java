/*
 * Stand-in for com.android.huangl.myokhttp, an in-house OkHttp wrapper that no registry serves:
 * the client interface the app's network/OkHttpClientImpl implements.
 */
package com.android.huangl.myokhttp;

import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.util.HashMap;

public interface ClientInterface {

    void upload(Context context, BaseRequest request, BaseResponse response, HashMap<String, File[]> files,
                ProgressListener listener, int what, boolean isLoading, String method, Handler handler);

    void uploadJson(Context context, BaseRequest request, BaseResponse response, int what, boolean isLoading,
                    String method, Handler handler);

    void dowload(Context context, BaseRequest request, BaseResponse response, int what, boolean isLoading,
                 String method, String filePath, Handler handler);
}
