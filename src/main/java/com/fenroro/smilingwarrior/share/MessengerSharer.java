/*
 * Builds an ACTION_SEND intent for a local file and limits it to the Messenger package, so only
 * that app can receive it. It then starts the intent and records the share through the given
 * JokeActionManager.
 */
package com.fenroro.smilingwarrior.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fenroro.smilingwarrior.manager.JokeActionManager;
import com.fenroro.smilingwarrior.util.MediaFileHelper;

import java.io.File;

/**
 * Sends a local image, or a cached .mp4 video, straight to the Messenger app and records the share.
 */
public class MessengerSharer {
    private static MessengerSharer instance;

    public static MessengerSharer getInstance() {
        if (instance == null) {
            synchronized (MessengerSharer.class) {
                if (instance == null) {
                    instance = new MessengerSharer();
                }
            }
        }
        return instance;
    }

    public void shareImageToMessenger(Context context, String path, JokeActionManager jokeActionManager) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        //声明一个Uri型指针，该指针指向本地图片
        Uri uri = MediaFileHelper.getFileUri(context, new File(path));
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType(path.endsWith(".mp4") ? "video/*" : "image/*");
        // NEW_TASK lets a context that is not an Activity start the intent.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.setPackage("com.facebook.orca");
        // If the target app is not installed, this throws ActivityNotFoundException and shareTo is
        // never reached.
        context.startActivity(shareIntent);

        jokeActionManager.shareTo("messenger");
    }

}
