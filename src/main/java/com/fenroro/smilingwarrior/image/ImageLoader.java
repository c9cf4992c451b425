/*
 * Wraps Glide for the app's image needs: showing remote or local images in an ImageView with
 * placeholder and error drawables, keeping a copy of a remote image in the app cache, fetching a
 * bitmap together with a display size fitted to the screen, and saving an image to the public
 * DCIM/Camera folder. Most display methods build RequestOptions through createOptions and pass
 * them to loadWithOptions. The cache and save paths run a blocking Glide download on a worker and
 * then copy the file Glide returns. The shared instance holds no state of its own.
 */
package com.fenroro.smilingwarrior.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.executor.TaskExecutor;
import com.fenroro.smilingwarrior.long_picture.ImageBean;
import com.fenroro.smilingwarrior.util.AppInfoUtils;
import com.fenroro.smilingwarrior.util.CustomToast;
import com.fenroro.smilingwarrior.util.MediaFileHelper;

import com.fenroro.smilingwarrior.util.Logger;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutionException;

/**
 * @Description: 图片加载工具类
 */
public class ImageLoader {

    private static ImageLoader instance;

    /**
     * Lazily creates the shared instance, checking again inside the lock so that a caller that
     * waited on the lock does not create a second one.
     */
    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    /**
     * 加载图片
     *
     * @param context
     * @param imageUri  网络URL or 本地URL
     * @param resId     占位图
     * @param errResId  加载失败的图
     * @param imageView
     */
    public void loadImage(final Context context, String imageUri,
                          int resId, int errResId, ImageView imageView) {
        // Adds centerCrop on top of the CenterCrop transform that createOptions already sets, then
        // loads through the common null-context guard.
        RequestOptions options = createOptions(resId, errResId).centerCrop();
        loadWithOptions(context, imageUri, imageView, options);

    }

    /**
     * 加载模糊图片
     *
     * @param context
     * @param imageUri
     * @param resId
     * @param errResId
     * @param imageView
     */
    public void loadBlurred(final Context context, String imageUri,
                            int resId, int errResId, ImageView imageView) {
        if (context == null) return;
        // Unlike the other display methods, this builds its own options: a 20-pixel rounded-corner
        // transform, the placeholder, the error image and all-stage disk caching, with no crop.
        RequestOptions options = new RequestOptions()
                .placeholder(resId)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(20))
                .error(errResId);
        if (context != null) {
            Glide.with(context).asBitmap().load(imageUri).apply(options).into(imageView);
        }
    }

    /**
     * 加载本地图片
     *
     * @param context
     * @param resId         本地资源图片
     * @param placeImageRes 占位图
     * @param errResId      加载失败的图
     * @param imageView
     */
    public void loadResourceImage(final Context context, int resId,
                                  int placeImageRes, int errResId, ImageView imageView) {
        // A null context ends the call with nothing loaded, as in the other display methods.
        if (context == null) {
            return;
        }


        // Glide keeps one bitmap transform per request, so this fitCenter replaces the CenterCrop
        // set in createOptions.
        RequestOptions options = createOptions(placeImageRes, errResId).fitCenter();
        if (context != null) {
            // The resource id is boxed to Integer so Glide treats it as a drawable resource id.
            Glide.with(context).asBitmap().load(Integer.valueOf(resId)).apply(options).into(imageView);
        }
    }

    /**
     * 加载图片，并缓存到本地
     *
     * @param context
     * @param imageUri
     * @param resId
     * @param errResId
     */
    public void loadCachedImage(final Context context, final String imageUri,
                                int resId, int errResId, ImageView imageView) {
        if (context == null) return;

        // The cache location is the app cache directory plus a name derived from the URL; whether
        // that file exists decides between the network and the local copy.
        String fileName = MediaFileHelper.getFileNameFromUrl(imageUri);
        final String cachePath = MediaFileHelper.getCachePath(context) + File.separator + fileName;


        RequestOptions options = createOptions(resId, errResId).centerCrop();
        // On a first call the image is shown from the network while a background task fills the
        // cache file; a later call with the same URL finds the file and loads from cachePath
        // instead.
        if (!FileUtils.isFileExists(cachePath)) {
            loadWithOptions(context, imageUri, imageView, options);
            // The Thread object is passed to TaskExecutor.execute rather than started here.
            Thread thread = new Thread(() -> {
                File srcFile = null;
                try {
                    // get() blocks until Glide has the source file and returns it; on failure the
                    // stack trace is printed and no cache file is written, so the next call goes
                    // to the network again.
                    srcFile = Glide.with(context)
                            .download(imageUri).submit(100, 100).get();

                    FileUtils.copy(srcFile.getAbsolutePath(), cachePath);
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            });
            TaskExecutor.getInstance().execute(thread);

        } else {
            loadWithOptions(context, cachePath, imageView, options);

        }

    }

    /**
     * Shared base options: a CenterCrop transform, the given placeholder and error drawables, and
     * DiskCacheStrategy.ALL so both the source data and the transformed result are kept on disk.
     */
    private RequestOptions createOptions(int placeResId, int errResId) {
        return new RequestOptions()
                .transform(new CenterCrop())
                .placeholder(placeResId)
                .error(errResId)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
    }

    /**
     * 通过options加载图片
     *
     * @param context
     * @param imageUri
     * @param imageView
     * @param options
     */
    private void loadWithOptions(Context context, String imageUri,
                                 ImageView imageView, RequestOptions options) {
        // loadImage and loadCachedImage end here; a null context drops the request without any
        // message.
        if (context != null) {
            Glide.with(context).asBitmap().load(imageUri).apply(options).into(imageView);
        }
    }

    /**
     * 加载进行缩放的Bitmap
     *
     * @return
     */
    public ImageBean downloadScaledBitmap(Context context, String src) {
        // Returns null for a null context, an undecodable stream, or any exception along the way.
        if (context == null) {
            return null;
        }

        InputStream in = null;
        ImageBean imageBean = null;
        try {
            URL url = new URL(src);
            // The cast to HttpURLConnection throws for a non-HTTP URL, which the catch below turns
            // into a null result.
            URLConnection con = url.openConnection();
            // 获取到文件的大小
            int fileLength = ((HttpURLConnection) con).getContentLength();
            con.connect();

            in = con.getInputStream();
            // 服务器未返回文件大小时使用默认缓冲区大小
            BufferedInputStream bis = new BufferedInputStream(in, fileLength > 0 ? fileLength : 8192);
            // The bitmap is decoded at full size; only the target size is computed below, the
            // pixels are not scaled.
            Bitmap bm = BitmapFactory.decodeStream(bis);
            bis.close();
            in.close();

            if (bm == null) {
                return null;
            }
            // Width is the screen width minus 52dp and the height keeps the aspect ratio with
            // integer division; e.g. a 1080px screen at density 3 gives 1080 - 156 = 924, and a
            // 600x900 image gives 924 * 900 / 600 = 1386.
            int bitmapWidth = AppInfoUtils.getScreenWidth(context) - AppInfoUtils.dpToPx(context, 52.0F);
            int bitmapHeight = bitmapWidth * bm.getHeight() / bm.getWidth();

            Logger.debug("share image info>" + bm + "    >" + bm.getWidth() + "      " + bm.getHeight() + "    >" + bitmapWidth + "     >" + bitmapHeight);
            // ImageBean receives the unscaled bitmap with the computed {width, height} pair.
            imageBean = new ImageBean(bm, new int[]{bitmapWidth, bitmapHeight});
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the raw stream again on every path, including when an exception skipped the
            // explicit closes above.
            CloseUtils.closeIOQuietly(in);
        }
        return imageBean;
    }


    /**
     * 保存图片
     *
     * @param context
     * @param imageUri
     */

    public void saveImage(final Context context, String imageUri) {

        String name = "";

        // Anything after '?' is dropped so query parameters stay out of the file name; e.g.
        // ".../a/b.jpg?w=200" is saved as "b.jpg".
        int start = imageUri.indexOf("?");
        if (start != -1) {
            name = FileUtils.getFileName(imageUri.substring(0, start));
        } else {
            name = FileUtils.getFileName(imageUri);
        }
        String savePath = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                + File.separator + "Camera" + File.separator + name;

        // An existing file of the same name counts as already saved, so only a toast is shown and
        // nothing is fetched.
        if (FileUtils.isFileExists(savePath)) {
            CustomToast.showToast(R.string.toast_download_yet);
        } else {
            CustomToast.showToast(R.string.toast_downloading);

            // CustomToast needs a looper thread, so its toasts go to the main thread.
            Handler main = new Handler(Looper.getMainLooper());
            // The download blocks, so it runs on a new thread; Integer.MIN_VALUE for both sizes is
            // Glide's Target.SIZE_ORIGINAL, asking for the image at its original size.
            new Thread(() -> {
                try {
                    File srcFile = Glide.with(context)
                            .download(imageUri).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                    // FileUtils.copy returns false when the copy fails, which gets the same
                    // failure toast as a failed download.
                    if (FileUtils.copy(srcFile.getAbsolutePath(), savePath)) {
                        main.post(() -> CustomToast.showToast(R.string.txt_save_success));
                    } else {
                        main.post(() -> CustomToast.showToast(R.string.txt_save_fail));

                    }
                } catch (ExecutionException e) {
                    e.printStackTrace();
                    main.post(() -> CustomToast.showToast(R.string.txt_save_fail));
                } catch (InterruptedException e) {
                    // An interrupted wait prints the trace but shows no result toast.
                    e.printStackTrace();
                }
            }).start();
        }
    }
}
