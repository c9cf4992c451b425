/*
 * Stand-in for Phoenix's entry point (a media picker that no registry serves): with() starts a
 * request (see PhoenixOption), result() reads what came back, and config() keeps the app's
 * download hook, which the preview screen calls to save a picture.
 */
package com.guoxiaoxing.phoenix.picker;

import android.content.Context;
import android.content.Intent;

import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;

import java.util.List;

public class Phoenix {
    private static final Phoenix CONFIG = new Phoenix();
    static DownloadImageLoader downloadImageLoader;

    public interface DownloadImageLoader {
        void loadImage(Context context, String url, int mediaContentType);
    }

    public static PhoenixOption with() {
        return new PhoenixOption();
    }

    public static Phoenix config() {
        return CONFIG;
    }

    public Phoenix downloadImageLoader(DownloadImageLoader loader) {
        downloadImageLoader = loader;
        return this;
    }

    public static List<MediaEntity> result(Intent data) {
        return PhoenixOption.result(data);
    }
}
