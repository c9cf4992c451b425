/*
 * Stand-in for Phoenix's PhoenixOption (a media picker that no registry serves), working through
 * Android's own screens: mode 1 picks from the system picker, mode 2 takes a picture or video with
 * the camera, mode 3 previews pictures full screen. The system screens draw themselves, so the
 * look, filter and compress options are taken and unused. result() turns what comes back into
 * MediaEntity items copied into the cache folder, after the ones picked before, keeping the last
 * maxPickNumber.
 */
package com.guoxiaoxing.phoenix.core;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.PreviewActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PhoenixOption {
    public static final int THEME_DEFAULT = 0;
    private static PhoenixOption started;
    private int fileType;
    private int maxPickNumber = 1;
    private List<MediaEntity> pickedMediaList = new ArrayList<>();
    private Context context;
    private Uri output;

    public PhoenixOption theme(int theme) {
        return this;
    }

    public PhoenixOption fileType(int fileType) {
        this.fileType = fileType;
        return this;
    }

    public PhoenixOption maxPickNumber(int maxPickNumber) {
        this.maxPickNumber = maxPickNumber;
        return this;
    }

    public PhoenixOption minPickNumber(int minPickNumber) {
        return this;
    }

    public PhoenixOption spanCount(int spanCount) {
        return this;
    }

    public PhoenixOption enablePreview(boolean enable) {
        return this;
    }

    public PhoenixOption enableCamera(boolean enable) {
        return this;
    }

    public PhoenixOption enableAnimation(boolean enable) {
        return this;
    }

    public PhoenixOption enableCompress(boolean enable) {
        return this;
    }

    public PhoenixOption enableGif(boolean enable) {
        return this;
    }

    public PhoenixOption compressPictureFilterSize(int kb) {
        return this;
    }

    public PhoenixOption compressVideoFilterSize(int kb) {
        return this;
    }

    public PhoenixOption thumbnailHeight(int height) {
        return this;
    }

    public PhoenixOption thumbnailWidth(int width) {
        return this;
    }

    public PhoenixOption enableClickSound(boolean enable) {
        return this;
    }

    public PhoenixOption pickedMediaList(List<MediaEntity> list) {
        pickedMediaList = new ArrayList<>(list);
        return this;
    }

    public PhoenixOption videoFilterTime(int seconds) {
        return this;
    }

    public PhoenixOption mediaFilterSize(int size) {
        return this;
    }

    public void start(Activity activity, int mode, int requestCode) {
        start(activity, mode, requestCode, 0);
    }

    public void start(Activity activity, int mode, int requestCode, int position) {
        boolean image = fileType == MimeType.ofImage();
        Intent intent;
        if (mode == 3) {
            ArrayList<String> paths = new ArrayList<>();
            for (MediaEntity entity : pickedMediaList) {
                paths.add(entity.getFinalPath());
            }
            intent = new Intent(activity, PreviewActivity.class).putStringArrayListExtra("paths", paths).putExtra("position", position);
        } else if (mode == 2) {
            intent = new Intent(image ? MediaStore.ACTION_IMAGE_CAPTURE : MediaStore.ACTION_VIDEO_CAPTURE);
            if (image) {
                output = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
                intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
            }
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(image ? "image/*" : "video/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxPickNumber > 1);
        }
        context = activity.getApplicationContext();
        started = this;
        activity.startActivityForResult(intent, requestCode);
    }

    public static List<MediaEntity> result(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        } else if (started.output != null) {
            uris.add(started.output);
        }
        List<MediaEntity> list = new ArrayList<>(started.pickedMediaList);
        for (Uri uri : uris) {
            try {
                list.add(started.copy(uri));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return new ArrayList<>(list.subList(Math.max(0, list.size() - started.maxPickNumber), list.size()));
    }

    private MediaEntity copy(Uri uri) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        // a file: URI has no type from the resolver, so its name's extension gives it
        String type = resolver.getType(uri) != null ? resolver.getType(uri) : MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
        File file = File.createTempFile("pick", "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(type), context.getCacheDir());
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        MediaEntity entity = new MediaEntity();
        entity.setLocalPath(file.getPath());
        entity.setMimeType(type);
        entity.setMediaName(file.getName());
        return entity;
    }
}
