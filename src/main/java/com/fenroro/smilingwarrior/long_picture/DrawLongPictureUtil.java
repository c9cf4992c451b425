package com.fenroro.smilingwarrior.long_picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.fenroro.smilingwarrior.util.AppInfoUtils;
import com.fenroro.smilingwarrior.util.MediaFileHelper;

import java.io.File;
import java.io.IOException;

/**
 * @desc 把段子的文字、图片和作者画成一张长图
 */
public class DrawLongPictureUtil {

    private Context context;
    private OnLongPictureListener listener;
    private Info info;

    public DrawLongPictureUtil(Context context) {
        this.context = context;
    }

    public void setListener(OnLongPictureListener listener) {
        this.listener = listener;
    }

    public void setData(Info info) {
        this.info = info;
    }

    /**
     * Draws and saves on a new thread, and calls the listener on that thread: ShareHelper's
     * onSuccess passes offMainThread true, which posts its toasts to the main thread.
     */
    public void startDraw() {
        new Thread(() -> {
            String path;
            try {
                path = draw();
            } catch (Exception e) {
                e.printStackTrace();
                listener.onError();
                return;
            }
            listener.onSuccess(path);
        }).start();
    }

    /**
     * Content text, then each image at its ImageBean size, then the author name, with a 26dp margin
     * (the image width is the screen width less 52dp). Saved as long_<id>.jpeg, the name
     * ShareHelper looks for before drawing again.
     */
    private String draw() throws IOException {
        int padding = AppInfoUtils.dpToPx(context, 26.0F);
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(AppInfoUtils.dpToPx(context, 16.0F));
        int width = AppInfoUtils.getScreenWidth(context);
        StaticLayout text = new StaticLayout(info.getContent(), paint, width - 2 * padding,
                Layout.Alignment.ALIGN_NORMAL, 1.2F, 0, false);
        int height = text.getHeight() + 3 * padding + (int) paint.getFontSpacing();
        for (ImageBean bean : info.getImageList()) {
            height += bean.getSize()[1] + padding;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.translate(padding, padding);
        text.draw(canvas);
        int top = text.getHeight() + padding;
        for (ImageBean bean : info.getImageList()) {
            canvas.drawBitmap(LongPictureUtils.scaleBitmap(bean.getBitmap(), bean.getSize()[0], bean.getSize()[1]), 0, top, null);
            top += bean.getSize()[1] + padding;
        }
        canvas.drawText(info.getName(), 0, top - paint.ascent(), paint);
        File file = new File(MediaFileHelper.getCachePath(context), "long_" + info.getId() + ".jpeg");
        new File(LongPictureUtils.saveBitmapToFile(context, bitmap)).renameTo(file);
        bitmap.recycle();
        return file.getAbsolutePath();
    }

    public interface OnLongPictureListener {
        void onSuccess(String path);

        void onError();
    }
}
