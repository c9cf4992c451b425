/*
 * Stand-in for Phoenix's MediaFormatStrategyPresets (a media picker that no registry serves): the
 * 480p H.264 target format handed to VideoCompressor.
 */
package com.guoxiaoxing.phoenix.compress.video.format;

import android.media.MediaFormat;

public class MediaFormatStrategyPresets {

    public static MediaFormat createAndroid480pFormatStrategy() {
        return MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 640, 480);
    }
}
