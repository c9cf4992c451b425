/*
 * Prepares a JZVD player for a video. It loads the thumbnail, then picks the source: a cached
 * local file first, then a proxied URL from the app's video cache when both storage permissions
 * are held, else the plain URL. The cache folder and file name come from the same MediaFileHelper
 * calls that FileCacheManager.copyToCache uses, so a file copied there is played from disk here.
 */
package com.fenroro.smilingwarrior.manager;

import android.content.Context;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import cn.jzvd.JzvdStdSmall;

import com.blankj.utilcode.util.FileUtils;
import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.base.DemoApplication;
import com.fenroro.smilingwarrior.widget.video.CustomVideoPlayer;
import com.fenroro.smilingwarrior.image.ImageLoader;
import com.fenroro.smilingwarrior.util.MediaFileHelper;

import java.io.File;
import java.util.LinkedHashMap;

public class VideoPlayManager {

    public static VideoPlayManager instance;

    public static VideoPlayManager getInstance() {
        if (null == instance) {
            synchronized (VideoPlayManager.class) {
                if (null == instance) {
                    instance = new VideoPlayManager();
                }
            }
        }
        return instance;
    }

    public void setUpVideo(Context context, Jzvd player, String url, String title, String imageUrl) {
        // The thumbnail view comes from JzvdStd, or else the player is cast to JzvdStdSmall; any
        // other Jzvd subclass would throw ClassCastException.
        ImageLoader.getInstance().loadCachedImage(context,
                    imageUrl,
                    R.drawable.placeholder_new_item,
                    R.drawable.placeholder_new_item,
                (player instanceof JzvdStd?((JzvdStd)player).thumbImageView:((JzvdStdSmall)player).thumbImageView));
        String cacheFileName = MediaFileHelper.getFileNameFromUrl(url);
        String cacheFilePath = MediaFileHelper.getCachePath(context) + File.separator + cacheFileName;
        // A file already in the cache wins, so no proxy or network URL is set up for it.
        if (!FileUtils.isFileExists(cacheFilePath)) {
            if (PermissionManager.getInstance().hasPermissions(context, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})) {
                // The proxy comes from a video cache chosen by the file name taken from the URL;
                // it becomes the only entry, labelled 高清, at index 0 with looping off.
                String proxyUrl = DemoApplication.getVideoCache(context, MediaFileHelper.getFileNameFromUrl(url)).getProxyUrl(url);
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                map.put("高清", proxyUrl);
                JZDataSource dataSource = new JZDataSource(map, title);
                dataSource.looping = false;
                dataSource.currentUrlIndex = 0;
                dataSource.headerMap.put("key", "value");
                player.setUp(dataSource, Jzvd.SCREEN_NORMAL);
            } else {
                player.setUp(url, title, Jzvd.SCREEN_NORMAL);
            }
        } else {
            player.setUp(cacheFilePath, title, Jzvd.SCREEN_NORMAL);
        }
    }

    /**
     * Sets the URL directly, with no thumbnail or cache lookup, and passes CustomVideoPlayer.class
     * to the player's setUp.
     */
    public void setUpVideoWithClass(Jzvd player, String url, String title) {
        player.setUp(
                url
                , title, Jzvd.SCREEN_NORMAL, CustomVideoPlayer.class);
    }
}
