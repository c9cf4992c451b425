/*
 * Stand-in for Phoenix's VideoCompressor (a media picker that no registry serves), without a
 * transcoder: the video is handed on unchanged, so its own path is returned and the output file
 * and format are left unused.
 */
package com.guoxiaoxing.phoenix.compress.video;

import android.media.MediaFormat;

import java.io.IOException;

public class VideoCompressor {

    public static VideoCompressor with() {
        return new VideoCompressor();
    }

    public String syncTranscodeVideo(String inPath, String outPath, MediaFormat format) throws IOException {
        return inPath;
    }
}
