package com.fenroro.smilingwarrior.long_picture;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * Holds a bitmap together with size, its drawn {width, height}; both can be replaced through setters. A Bitmap is
 * not Serializable, so the bitmap is left out when the bean is serialized.
 */
public class ImageBean implements Serializable {
    private transient Bitmap bitmap;
    private int[] size;

    public ImageBean(Bitmap bitmap, int[] size) {
        this.bitmap = bitmap;
        this.size = size;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int[] getSize() {
        return size;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setSize(int[] size) {
        this.size = size;
    }
}
