/*
 * Two file helpers. One copies a local file into the app's media cache under a name taken from a
 * URL. The other either passes an already-hosted image URL straight to an upload listener or
 * uploads the local file first.
 */
package com.fenroro.smilingwarrior.manager;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.fenroro.smilingwarrior.listener.OnUploadListener;
import com.fenroro.smilingwarrior.upload.QiniuUploader;
import com.fenroro.smilingwarrior.util.MediaFileHelper;

import java.io.File;

public class FileCacheManager {

    public static FileCacheManager instance;

    public static FileCacheManager getInstance() {
        if (null == instance) {
            synchronized (FileCacheManager.class) {
                if (null == instance) {
                    instance = new FileCacheManager();
                }
            }
        }
        return instance;
    }

    public void copyToCache(Context context,String source, String extendUrl) {
        // Does nothing if either argument is null or empty; the target name comes from extendUrl,
        // not from source, so the cached copy is found later by lookups that derive the name from
        // that URL.
        if(TextUtils.isEmpty(extendUrl)||TextUtils.isEmpty(source)){
            return;
        }
        String cacheFileName = MediaFileHelper.getFileNameFromUrl(extendUrl);
        FileUtils.copy(source, MediaFileHelper.getCachePath(context) + File.separator+ cacheFileName);
    }

    /**
     * 上传图片或者直接加载图片
     */
    public void loadImage(String url, int type, OnUploadListener listener) {
        if (url == null) {
            return;
        }
        // URLs under the static CDN prefix count as already uploaded and reach onUploaded at once
        // with the same type; any other string is treated as a local file path and handed to the
        // uploader together with the listener and type.
        if (url.startsWith("http://static.cdn.example/")) {
            listener.onUploaded(url, type);//图片已上传，直接显示
        } else {
            File file = new File(url);
            QiniuUploader.getInstance().uploadFile(file, listener, type);
        }
    }


}
