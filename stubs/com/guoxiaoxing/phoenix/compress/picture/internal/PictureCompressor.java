/*
 * Stand-in for Phoenix's PictureCompressor (a media picker that no registry serves): re-encodes a
 * picture as a JPEG at quality 60 into the given folder.
 */
package com.guoxiaoxing.phoenix.compress.picture.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PictureCompressor {
    private File source;
    private String savePath;

    public static PictureCompressor with(Context context) {
        return new PictureCompressor();
    }

    public PictureCompressor load(File file) {
        source = file;
        return this;
    }

    public PictureCompressor savePath(String path) {
        savePath = path;
        return this;
    }

    public File get() throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath());
        if (bitmap == null) {
            throw new IOException("not a picture: " + source);
        }
        File out = new File(savePath, System.currentTimeMillis() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
        }
        return out;
    }
}
