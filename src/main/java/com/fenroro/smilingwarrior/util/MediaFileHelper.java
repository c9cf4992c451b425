/*
 * Handles media files in the app cache folder: compressing images, downloading videos, naming
 * files from URLs, pruning old files and turning files into shareable Uris. The cache folder is
 * resolved once, kept in cacheDir and shared by compressImage and the downloader.
 * downloadVideoAsync runs the blocking download on a new thread and hands the file, or null, to a
 * FileCallback.
 */
package com.fenroro.smilingwarrior.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.FileUtils;
import com.fenroro.smilingwarrior.base.DemoApplication;
import com.guoxiaoxing.phoenix.compress.picture.internal.PictureCompressor;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MediaFileHelper {
    public static final String CAMERA_DIR = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "Camera";
    /**
     * Null until resolveCacheDir runs; getCachePath fills it on first use.
     */
    public static String cacheDir = null;

    public static File compressImage(Context context, File srcFile) {
        // Files with the extension gif or GIF, and files under 1024 bytes, come back unchanged. A
        // failed compression returns null.
        if ("gif".equals(FileUtils.getFileExtension(srcFile)) || "GIF".equals(FileUtils.getFileExtension(srcFile))) {
            return srcFile;
        }
        if (srcFile.length() < 1024) {
            return srcFile;
        }
        try {
            return PictureCompressor.with(context)
                    .load(srcFile)
                    .savePath(getCachePath(context))
                    .get();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 同步下载视频
     */
    private static File downloadVideo(Context context, final String url, final String name) throws IOException {
        final File[] result = new File[1];
        //判断SD卡是否可用
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            URL videoUrl = new URL(url);
            //创建连接
            HttpURLConnection urlconnection = (HttpURLConnection) videoUrl.openConnection();
            //设置连接时间
            urlconnection.setConnectTimeout(5000);
            urlconnection.setReadTimeout(5000);
            //获得视频文件流
            InputStream in = urlconnection.getInputStream();
            //输出临时文件
            File local = new File(getCachePath(context), name + ".hl");
            //输出流
            FileOutputStream out = new FileOutputStream(local, false);

            //转换成高效缓冲流
            BufferedInputStream bis = new BufferedInputStream(in);
            int current = 0, total = 0;
            byte[] bytes = new byte[1024];
            while ((current = bis.read(bytes)) != -1) {
                out.write(bytes, 0, current);
                total += current;

                Logger.debug("current progress>" + total);
            }

            //关流
            out.close();
            bis.close();
            in.close();
            //生成本地地址
            File realFile = new File(getCachePath(context), name + ".mp4");
            // Data first goes to name.hl and is renamed to name.mp4 only after the stream ends, so
            // a file with the .mp4 name holds the whole download. If the rename fails, null is
            // returned.
            if (local.renameTo(realFile))
                result[0] = realFile;
        }
        return result[0];
    }

    public static String resolveCacheDir() {
        // The external cache is used when storage is mounted or not removable; otherwise the
        // internal cache is used.
        cacheDir = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable() ?
                DemoApplication.getAppContext().getExternalCacheDir().getPath() :
                DemoApplication.getAppContext().getCacheDir().getPath();
        return cacheDir;
    }

    public static String getCachePath(Context context) {
        if (TextUtils.isEmpty(cacheDir)) {
            resolveCacheDir();
        }
        return cacheDir;
    }

    public static String getFileNameFromUrl(String url) {
        // The query string is cut off first, so for a/b/clip.mp4?t=1 the name is clip.mp4.
        int splitIndex = url.indexOf("?");
        String fileUrl;
        if (splitIndex != -1) {
            fileUrl = url.substring(0, splitIndex);
        } else {
            fileUrl = url;
        }
        return FileUtils.getFileName(fileUrl);
    }

    /**
     * 异步下载视频
     */
    public static void downloadVideoAsync(Context context, final String url, final String name, FileCallback cb) {
        final File[] localFile = {null};
        // Each call starts its own thread. onFileReady runs on that thread, not the caller's, and
        // receives null on any failure.
        Thread downloadThread = new Thread(() -> {
            try {
                localFile[0] = downloadVideo(context, url, name);
            } catch (Exception e) {
                e.printStackTrace();
            }

            cb.onFileReady(localFile[0]);
        });
        downloadThread.start();
    }


    /**
     * 删除超过三天的文件
     */
    public static void deleteExpiredFiles(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children == null)
                return;
            for (int i = 0; i < children.length; i++) {
                File child = children[i];
                // Three days is 259,200,000 ms, which fits in an int. Only children older than
                // that are visited. Old subdirectories are entered and their children checked
                // again, but no directory is ever deleted.
                if (child.lastModified() + 1000 * 3600 * 24 * 3 < System.currentTimeMillis()) {
                    deleteExpiredFiles(child);
                }
            }
        } else {
            // The age check is made by the parent, so a plain file passed in directly is deleted
            // whatever its age.
            if (!file.exists())
                return;
            if (file != null) {
                file.delete();
            }
        }
    }

    /**
     * 从file文件转成Uri文件
     */
    public static Uri getFileUri(Context context, File file) {
        Uri uri = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            uri = Uri.fromFile(file);
        } else {
            // From Android N the file is served through a FileProvider whose authority is the
            // package name plus .fileProvider, so a provider with that authority must be declared.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        }
        return uri;
    }


    public interface FileCallback {
        void onFileReady(File file);
    }


}
