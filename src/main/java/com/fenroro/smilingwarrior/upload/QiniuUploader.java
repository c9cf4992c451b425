/*
 * A shared uploader: getInstance creates a single instance on first use with double-checked
 * locking. That instance keeps one OkHttpClient and one Handler bound to the main looper.
 * uploadFile posts the file as a multipart form to imgUpUrl and returns at once, while OkHttp runs
 * the call on its own thread. Both callbacks report to the listener through the Handler.
 */
package com.fenroro.smilingwarrior.upload;

import android.os.Handler;
import android.os.Looper;

import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.listener.OnUploadListener;
import com.fenroro.smilingwarrior.okhttp.request.ApiUrls;
import com.fenroro.smilingwarrior.okhttp.response.FileResponse;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * @desc 上传文件到服务器(imgup)，结果在主线程回调
 */
public class QiniuUploader {

    public static QiniuUploader instance;
    /**
     * One client serves every upload, so calls share its connection pool and dispatcher.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Because it is bound to the main looper, each listener call runs on the UI thread, whichever
     * thread the network callback used.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static QiniuUploader getInstance() {
        if (null == instance) {
            synchronized (QiniuUploader.class) {
                if (null == instance) {
                    instance = new QiniuUploader();
                }
            }
        }
        return instance;
    }

    /**
     * Success hands the uploaded URL and position to onUploaded; a failure hands a toast text
     * id to onUploadFailed. A reply that is not code 200 with one URL counts as a data error.
     */
    public void uploadFile(File file, OnUploadListener listener, int position) {
        // The file is sent as a single form part named file, with the file's own name as the
        // filename and a generic binary media type.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        client.newCall(new Request.Builder().url(ApiUrls.imgUpUrl).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // IO failures such as no connection or a timeout report toast_net_anomaly.
                handler.post(() -> listener.onUploadFailed(R.string.toast_net_anomaly));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // parse on a fresh FileResponse returns a FileResponse, because
                    // CommonResponse.parse uses the runtime class.
                    FileResponse result = (FileResponse) new FileResponse().parse(response.body().string());
                    if (result.getCode() == 200) {
                        // A code 200 reply with a null or empty list throws here, and the catch
                        // turns it into a data error.
                        String url = result.getData().get(0).getRequestUrl();
                        handler.post(() -> listener.onUploaded(url, position));
                        // return skips the data-error report below.
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached on a non-200 code, or on any exception while reading or parsing the
                // body.
                handler.post(() -> listener.onUploadFailed(R.string.toast_data_error));
            }
        });
    }
}
