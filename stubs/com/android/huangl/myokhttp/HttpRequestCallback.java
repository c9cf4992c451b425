/*
 * Stand-in for com.android.huangl.myokhttp, an in-house OkHttp wrapper that no registry serves:
 * sends one request as multipart/form-data (a text part per param, a file part per file) and reports
 * to a CallbackInterface: onStart at once, onFinish on the main thread, onSuccess/onFailure on OkHttp's thread.
 */
package com.android.huangl.myokhttp;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpRequestCallback {

    public void enqueue(OkHttpClient client, boolean method, String url, Map params, String tag,
                        HashMap<String, File[]> files, ProgressListener listener, CallbackInterface callback) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Object key : params.keySet()) {
            Object value = params.get(key);
            body.addFormDataPart(String.valueOf(key), value == null ? "" : String.valueOf(value));
        }
        if (files != null) {
            for (Map.Entry<String, File[]> entry : files.entrySet()) {
                for (File file : entry.getValue()) {
                    body.addFormDataPart(entry.getKey(), file.getName(),
                            RequestBody.create(MediaType.parse("application/octet-stream"), file));
                }
            }
        }
        Request.Builder request = new Request.Builder().url(url).tag(tag);
        if (method) {
            request.post(body.build());
        }
        callback.onStart();
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                new Handler(Looper.getMainLooper()).post(callback::onFinish);
                callback.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                new Handler(Looper.getMainLooper()).post(callback::onFinish);
                callback.onSuccess(call, response);
            }
        });
    }
}
