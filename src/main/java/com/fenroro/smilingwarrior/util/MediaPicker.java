package com.fenroro.smilingwarrior.util;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.guoxiaoxing.phoenix.compress.video.VideoCompressor;
import com.guoxiaoxing.phoenix.compress.video.format.MediaFormatStrategyPresets;
import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.Phoenix;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Wraps the Phoenix picker and preview screens and synchronous video compression.
 */
public class MediaPicker {
    /**
     * Request code to pick mixed media
     */
    public static int REQUEST_CODE_PICK_MIXED = 0x16;
    /**
     * Request codes to match in onActivityResult: 0x16 = 22 for the mixed picker and 0x17 = 23 for
     * pickMediaByType. They are not final, so they can be reassigned.
     */
    public static int REQUEST_CODE_PICK_FILE = 0x17;

    public static MediaPicker instance;

    public static MediaPicker getInstance() {
        if (instance == null) {
            synchronized (MediaPicker.class) {
                if (instance == null) {
                    instance = new MediaPicker();
                }
            }
        }
        return instance;
    }

    /**
     * compress the video and return the path of the file
     */
    public static String compressVideo(Context context, String videoPath) {
        // Create a temporary file for transcoding and pass it to the video transcode operation.
        File tempFile;
        try {

            // mkdir returns false when the folder already exists, so its result is ignored. If the
            // folder is missing, createTempFile throws and the method shows a toast and returns
            // null.
            File outputDirectory = new File(context.getCacheDir(), "outputs");
            outputDirectory.mkdir();

            // createTempFile makes a unique name (compress<digits>.mp4), so separate calls do not
            // overwrite each other.
            tempFile = File.createTempFile("compress", ".mp4", outputDirectory);
        } catch (IOException ioe) {
            Toast.makeText(context, "Failed to create temporary file.", Toast.LENGTH_LONG).show();
            return null;
        }

        try {
            // Uses the 480p preset. On IOException it returns null and the temp file stays in
            // outputs.
            return VideoCompressor.with().syncTranscodeVideo(videoPath, tempFile.getAbsolutePath(), MediaFormatStrategyPresets.createAndroid480pFormatStrategy());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Pick media
     * (See Phoneix)
     *
     * @param type select mode (MimeType.ofImage() 0、MimeType.ofVideo() 1)
     */
    public void pickMediaByType(Activity context, int type) {
        // type 0 picks images and any other value picks videos. Results come back with
        // REQUEST_CODE_PICK_FILE.
        Phoenix.with()
                .fileType(type == 0 ? MimeType.ofImage() : MimeType.ofVideo())
                .start(context, 2, REQUEST_CODE_PICK_FILE);
    }

    /**
     * Picked media preview
     *
     * @param mediaList picked media list
     */
    public void previewMedia(Activity context, List<MediaEntity> mediaList) {
        // Preview only, started with request code 0.
        Phoenix.with()
                .pickedMediaList(mediaList)
                .start(context, 3, 0);
    }

    /**
     * Same as previewMedia, but opens at position.
     */
    public void previewMediaAt(Activity context, List<MediaEntity> mediaList, int position) {
        Phoenix.with()
                .pickedMediaList(mediaList)
                .start(context, 3, 0, position);
    }

    /**
     * Pick media
     * (See Phoneix)
     *
     * @param mediaList     pickedMediaList
     * @param maxPickNumber max pick number
     * @param relax_type    file type
     */
    public void pickMedia(Activity context, List<MediaEntity> mediaList, int maxPickNumber, int relax_type) {

        // minPickNumber 0 allows confirming an empty selection. Images under 1024 KB and videos
        // under 2048 KB are not compressed, and only videos up to 60 s are listed. mediaFilterSize
        // is 1024 * 100 = 102,400. Results come back with REQUEST_CODE_PICK_MIXED.
        Phoenix.with()
                .theme(PhoenixOption.THEME_DEFAULT)//主题
                .fileType(relax_type)//显示的文件类型图片、视频、图片和视频, see {@see com.guoxiaoxing.phoenix.core.model.MimeType}
                .maxPickNumber(maxPickNumber)//最大选择数量
                .minPickNumber(0)//最小选择数量
                .spanCount(4)//每行显示个数
                .enablePreview(true)//是否开启预览
                .enableCamera(false)//是否开启拍照
                .enableAnimation(true)//选择界面图片点击效果
                .enableCompress(true)//是否开启压缩
                .enableGif(true)//是否显示GIF
                .compressPictureFilterSize(1024)//多少kb以下的图片不压缩
                .compressVideoFilterSize(2048)//多少kb以下的视频不压缩
                .thumbnailHeight(160)//选择界面图片高度
                .thumbnailWidth(160)//选择界面图片宽度
                .enableClickSound(false)//是否开启点击声音
                .pickedMediaList(mediaList)//选择过的图片数据
                .videoFilterTime(60)//显示多少秒以内的视频
                .mediaFilterSize(1024 * 100)//图片显示的最小值
                .start(context, 1, REQUEST_CODE_PICK_MIXED);

    }

}
