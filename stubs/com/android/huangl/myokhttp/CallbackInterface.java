/*
 * Stand-in for com.android.huangl.myokhttp, an in-house OkHttp wrapper that no registry serves:
 * what HttpRequestCallback reports a request's progress and outcome to.
 */
package com.android.huangl.myokhttp;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public interface CallbackInterface {

    void onStart();

    void onFinish();

    void onSuccess(Call call, Response response);

    void onFailure(Call call, IOException e);
}
