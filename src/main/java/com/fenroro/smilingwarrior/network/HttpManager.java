/*
 * Front door for request calls: a lazily created single instance whose upload overloads fill in
 * defaults and hand off to OkHttpClientImpl. Each shorter overload calls the next longer one,
 * ending in the nine-argument form. A default set in one step therefore reaches every shorter
 * form.
 */
package com.fenroro.smilingwarrior.network;

import android.content.Context;
import android.os.Handler;

import com.android.huangl.myokhttp.BaseRequest;
import com.android.huangl.myokhttp.BaseResponse;
import com.android.huangl.myokhttp.ProgressListener;

import java.io.File;
import java.util.HashMap;

/**
 *  只管接口的调用
 */
public class HttpManager {

    public static HttpManager instance;

    /**
     * Double-checked creation: the lock is taken only while instance is still null, and the second
     * check stops two threads that both saw null from each building one.
     */
    public static HttpManager getInstance(){
        if(instance==null){
            synchronized (HttpManager.class){
                if(instance==null)
                    instance = new HttpManager();
            }
        }
        return instance;
    }

    public void upload(Context context, BaseRequest mybaseRequest,
                                          final BaseResponse baseResponse, int what, Handler handler) {
        // Supplies a default method label and otherwise behaves like the six-argument form.
        upload(context,mybaseRequest,baseResponse,what,"接口请求",handler);
    }

    public void upload(Context context, BaseRequest mybaseRequest,
                                          final BaseResponse baseResponse, int what, String method, Handler handler) {
        // Turns the loading dialog on by default.
        upload(context,mybaseRequest,baseResponse,what,true,method,handler);
    }

    public void upload(Context context, BaseRequest baseReuqest,BaseResponse baseResponse,
                                              int what,boolean isLoading,String method,Handler handler){
        // Passes null for the file map and progress listener. Callers with files or progress to
        // report use the nine-argument form.
        upload(context,baseReuqest,baseResponse,null,null,what,isLoading,method,handler);
    }

    public void upload( Context context, BaseRequest baseRequest,BaseResponse baseResponse,
                         HashMap<String, File[]> map, ProgressListener listener,int what,boolean isloading,
                         String method,Handler mHandler){
        // All overloads end here, and the work goes to the shared OkHttpClientImpl instance. The
        // Handler and what pass through unchanged for the reply.
        OkHttpClientImpl.getInstance().upload(context,baseRequest,baseResponse,
                map,listener,what,isloading,method,mHandler);
    }

}
