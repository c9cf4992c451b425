package com.fenroro.smilingwarrior.long_picture;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * Holds a bitmap together with the int array xh; both can be replaced through setters. A Bitmap is
 * not Serializable, so the bitmap is left out when the bean is serialized.
 */
public class ImageBean implements Serializable {
    private transient Bitmap bitmap;
    private int[] xh;

    public ImageBean(Bitmap bitmap, int[] xh) {
        this.bitmap = bitmap;
        this.xh = xh;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int[] getXh() {
        return xh;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setXh(int[] xh) {
        this.xh = xh;
    }
}
