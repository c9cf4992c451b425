/*
 * Static helpers for building a long share picture from images. They load scaled ImageBeans for a
 * list of paths off the calling thread and pass the collected list to a listener. They also resize
 * a bitmap to exact dimensions and write a bitmap as a JPEG into the cache directory, returning
 * its path.
 */
package com.fenroro.smilingwarrior.long_picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.fenroro.smilingwarrior.executor.TaskExecutor;
import com.fenroro.smilingwarrior.util.MediaFileHelper;
import com.fenroro.smilingwarrior.image.ImageLoader;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class LongPictureUtils {

    /**
     * Each axis is scaled on its own, so the aspect ratio holds only if the caller passes matching
     * dimensions. For example, a 200x100 bitmap asked for 400x300 gets scaleX 2.0 and scaleY 3.0
     * and comes out stretched.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null) {
            return null;
        }
        int bitmapHeight = bitmap.getHeight();
        int bitmapWidth = bitmap.getWidth();

        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        float scaleX = (float) width / bitmapWidth;
        float scaleY = (float) height / bitmapHeight;
        matrix.postScale(scaleX, scaleY);

        // 得到新的图片
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, false);
        // The source bitmap is recycled here, so callers must use only the returned bitmap
        // afterwards. At its own size createBitmap hands back the source itself, which stays.
        if (scaledBitmap != bitmap && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return scaledBitmap;
    }

    public static String saveBitmapToFile(Context context, Bitmap bitmap) throws IOException {
        String pathname = MediaFileHelper.getCachePath(context);
        File rootPath = new File(pathname);
        if (!rootPath.exists()) {
            try {
                rootPath.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The millisecond timestamp keeps names apart between saves, but two saves in the same
        // millisecond write to the same file.
        String fileName = "temp_LongPictureShare_" + System.currentTimeMillis() + ".jpeg";
        File file = new File(pathname, fileName);
        // try-with-resources closes the stream even when compress or flush throws, and the
        // IOException reaches the caller. A failed mkdirs above is only logged, so a missing
        // directory shows up here as an exception.
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
        }
        return file.getAbsolutePath();
    }

    public interface OnImagesLoadedListener {
        void onImagesLoaded(List<ImageBean> bitmapList);
    }

    /**
     * Paths are downloaded one after another inside a single task. Paths that yield null are
     * skipped, so the list can be shorter than paths and its positions need not match the path
     * indices.
     */
    public static void loadImageBeans(Context context, List<String> paths, OnImagesLoadedListener listener) {
        List<ImageBean> bitmapList = new ArrayList<>();
        Callable<Integer> task = new Callable<Integer>() {
            @Override
            public Integer call() {
                for (int i = 0; i < paths.size(); i++) {
                    ImageBean bitmap = ImageLoader.getInstance().downloadScaledBitmap(context, paths.get(i));
                    if (bitmap != null) {
                        bitmapList.add(bitmap);
                    }
                }
                return TaskExecutor.STATUS_OK;
            }
        };
        TaskExecutor.getInstance().submitWithCallback(task, new TaskExecutor.ResultCallback() {
            @Override
            public Void onSuccess() {
                listener.onImagesLoaded(bitmapList);
                return null;
            }
        });
    }

    public static void loadImageBeansAsync(Context context, List<String> paths, OnImagesLoadedListener listener) {
        List<ImageBean> bitmapList = new ArrayList<>();

        // Runs the same loop on a new thread, and the listener is called on that background
        // thread, so a listener that touches views must switch to the main thread itself.
        new Thread(() -> {
            for (int i = 0; i < paths.size(); i++) {
                ImageBean bitmap = ImageLoader.getInstance().downloadScaledBitmap(context, paths.get(i));
                if (bitmap != null) {
                    bitmapList.add(bitmap);
                }
            }
            // 在加载完所有图片后调用回调函数
            listener.onImagesLoaded(bitmapList);
        }).start();


    }

}
