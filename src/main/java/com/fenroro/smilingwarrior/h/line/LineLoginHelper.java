package com.fenroro.smilingwarrior.h.line;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.fenroro.smilingwarrior.manager.JokeActionManager;
import com.fenroro.smilingwarrior.util.MediaFileHelper;
import com.linecorp.linesdk.auth.LineLoginApi;
import com.linecorp.linesdk.auth.LineLoginResult;

import java.io.File;

/**
 * Starts the LINE login (result comes back with request code 3003), accepts only successful results, and sends
 * a local image straight to the LINE app.
 */
public class LineLoginHelper {
    private static LineLoginHelper instance;

    /** The app's LINE channel id; set it when the real LINE SDK is used (the stand-in ignores it). */
    private static final String CHANNEL_ID = "";

    public static LineLoginHelper getInstance() {
        if (instance == null) {
            synchronized (LineLoginHelper.class) {
                if (instance == null) {
                    instance = new LineLoginHelper();
                }
            }
        }
        return instance;
    }

    public void startLineLogin(Activity activity) {
        activity.startActivityForResult(LineLoginApi.getLoginIntent(activity, CHANNEL_ID), 3003);
    }

    /**
     * Runs onSuccess only for a successful login; a cancelled or failed one does nothing.
     */
    public void handleLoginResult(LineLoginResult result, Runnable onSuccess) {
        if (result.isSuccess()) {
            onSuccess.run();
        }
    }

    public void shareImageWithStats(Activity activity, String path, JokeActionManager jokeActionManager) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        Uri uri = MediaFileHelper.getFileUri(activity, new File(path));
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType(path.endsWith(".mp4") ? "video/*" : "image/*");
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.setPackage("jp.naver.line.android");
        activity.startActivity(shareIntent);

        // Recorded as soon as the intent is launched, not when the user finishes sending.
        jokeActionManager.shareTo("line");
    }
}
