/*
 * Runs a request through OkHttp and delivers the parsed reply as a Message to the caller's
 * Handler. upload turns the request object into a parameter map, adds the common parameters and a
 * sign, then enqueues it. Its callbacks show and hide a loading dialog and parse the body with the
 * given BaseResponse. On a parse error or network failure they build an error response of that
 * same type with a local code and message. Replies go out only when the context is an Activity
 * that is not finishing, and a -403 code logs out instead of replying.
 */
package com.fenroro.smilingwarrior.network;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.huangl.myokhttp.BaseRequest;
import com.android.huangl.myokhttp.BaseResponse;
import com.android.huangl.myokhttp.CallbackInterface;
import com.android.huangl.myokhttp.ClientInterface;
import com.android.huangl.myokhttp.HttpClientUtils;
import com.android.huangl.myokhttp.HttpRequestCallback;
import com.android.huangl.myokhttp.ProgressListener;
import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.share2.LoadingDialog;
import com.fenroro.smilingwarrior.okhttp.response.CommonResponse;
import com.fenroro.smilingwarrior.util.AppInfoUtils;
import com.fenroro.smilingwarrior.util.CommonUtils;
import com.fenroro.smilingwarrior.util.DeviceIdUtils;
import com.fenroro.smilingwarrior.util.PreferenceHelper;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * 第三方网络接口请求框架封装
 */
public class OkHttpClientImpl implements ClientInterface {

    private int timeoutCode = 1001;// 超时
    private int networkErrorCode = 1002;// 网络异常
    private int dataErrorCode = 1003;// 解析数据异常

    /**
     * 消息装载
     */
    private BaseResponse buildErrorResponse(BaseResponse response,int errorCode, String errorMsg) {
        // Builds the JSON text by hand and lets the caller's response type parse it, so errors
        // reach the Handler in the same type as successes. For example, code 1001 with message
        // Timeout becomes {"code":1001,"msg":"Timeout"}.
        return response.parse("{\"code\":" + errorCode + ",\"msg\":\"" + errorMsg + "\"}");
    }

    private Map addCommonParams(Context context, Map params) {
        // The stored token is sent only when it is non-empty; the other entries are always added.
        String token = (String) PreferenceHelper.getValue(context, "key_token", "");
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
        params.put("device", "1");
        params.put("version", AppInfoUtils.getVersionName(context));
        params.put("client", Build.MODEL);
        params.put("udid", DeviceIdUtils.getDeviceId(context));
        // Put last, so the map that buildSign receives already holds every other common entry.
        params.put("sign", CommonUtils.buildSign(params));
        return params;
    }

    /**
     * 网络准备工作
     */
    private void prepare(Context context, HttpRequestCallback requestCallback) {
    }

    private static volatile ClientInterface instance;
    /**
     * Double-checked creation on a volatile field, so a thread that sees a non-null instance sees
     * it fully built.
     */
    public static ClientInterface getInstance(){
        if(instance==null){
            synchronized (OkHttpClientImpl.class){
                if(instance==null)
                    instance =new OkHttpClientImpl();
            }
        }
        return instance;
    }

    @Override
    public void upload(Context context, BaseRequest mbaseRequest, BaseResponse baseResponse,
                       HashMap<String, File[]> map, ProgressListener listener, int what,
                       boolean isLoading, String method, Handler handler) {
        HttpRequestCallback requestCallback = new HttpRequestCallback();
        prepare(context,requestCallback);
        // Round-trips the request through fastjson, turning its serialized properties into a
        // mutable map that the common parameters are then added to.
        Map params = addCommonParams(context, JSON.parseObject(JSON.toJSONString(mbaseRequest), Map.class));
        requestCallback.enqueue(getOkHttpClient(), mbaseRequest.method(), mbaseRequest.fetchUrl(), params, method +" ",map,listener, new CallbackInterface() {

            @Override
            public void onStart() {
                // The dialog is shown only when isLoading is set and the context is a
                // non-finishing Activity; onFinish hides it under the same test.
                if(context instanceof Activity)
                    if (isLoading && context != null && !((Activity) context).isFinishing()) {
                        LoadingDialog.showLoading(context);
                    }
            }

            @Override
            public void onFinish() {
                if(context instanceof Activity)
                 if (isLoading && context != null &&  !((Activity) context).isFinishing()) {
                    LoadingDialog.dismissLoading();
                }
            }

            @Override
            public void onSuccess(Call call, Response response) {
                // The Message is tagged with what, so the receiver can tell which request replied.
                Message message = handler.obtainMessage(what);
                try {
                    // Any failure while reading or parsing the body, including a reply that is not
                    // a CommonResponse, lands in the catch and becomes a data-error response.
                    String result = response.body().string();
                    message.obj = baseResponse.parse(result);
                    //被挤下线
                    if(((CommonResponse)message.obj).getCode()==-403){
                       // On code -403 the user is logged out and no Message is sent.
                       CommonUtils.logout(context);
                        return;
                    }
                } catch (Exception e) {
                    message.obj = buildErrorResponse(baseResponse,dataErrorCode, context.getResources().getString(R.string.toast_data_error));
                    e.printStackTrace();
                }
                // Sent only when the context is a non-finishing Activity; with any other context
                // the reply is not delivered.
                if(context instanceof Activity)
                  if (context != null && ! ((Activity) context).isFinishing()){
                    message.sendToTarget();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Message message = handler.obtainMessage(what);
                // A timeout gets its own code; every other IOException is reported as a network
                // error.
                if (e instanceof SocketTimeoutException) {
                    message.obj = buildErrorResponse(baseResponse, timeoutCode, context.getResources().getString(R.string.toast_net_timeout));
                } else {
                    message.obj = buildErrorResponse(baseResponse, networkErrorCode, context.getResources().getString(R.string.toast_net_anomaly));
                }
                // Same delivery rule as onSuccess: only a non-finishing Activity context gets the
                // message.
                if(context instanceof Activity)
                  if (context != null &&  !((Activity) context).isFinishing())
                    handler.sendMessage(message);
                e.printStackTrace();
            }
        });
    }

    @Override
    public void uploadJson(Context context, BaseRequest mbaseRequest, BaseResponse baseResponse,
                           int what, boolean isLoading, String method, Handler handler) {

    }


    @Override
    public void dowload(Context context, BaseRequest mbaseRequest, BaseResponse baseResponse,
                        int what,boolean isLoading, String method, String filePath, Handler handler) {
    }

    /**
     * 获取单例的okhttpclient
     */
    private OkHttpClient getOkHttpClient(){
        return HttpClientUtils.getInstance().getOkHttpClient();
    }
}
