/*
 * Single lazily made instance that owns one Facebook CallbackManager and opens Facebook's share
 * dialog, either for a local video URI or for a photo given by file path. Every share builds a new
 * dialog and registers it on that one manager. The calling activity has to forward its
 * onActivityResult to getCallbackManager() for a result to come back. Only a successful share
 * reaches the listener.
 */
package com.fenroro.smilingwarrior.h.facebook;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareVideo;
import com.facebook.share.model.ShareVideoContent;
import com.facebook.share.widget.ShareDialog;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;

/**
 * Holds the one Facebook CallbackManager and shares photos and videos through the Facebook share dialog.
 */
public class FacebookShareHelper {
    private static FacebookShareHelper instance;

    /** Read permissions asked for by the Facebook login. */
    public static Collection<String> permissions = Arrays.asList("public_profile", "email");

    private final CallbackManager callbackManager = CallbackManager.Factory.create();

    /** Runs only when a share succeeds. */
    public interface OnShareListener {
        void onShared(Sharer.Result result);
    }

    /**
     * The second null check, inside the lock, stops a second instance from being built when two
     * threads pass the first check together.
     */
    public static FacebookShareHelper getInstance() {
        if (instance == null) {
            synchronized (FacebookShareHelper.class) {
                if (instance == null) {
                    instance = new FacebookShareHelper();
                }
            }
        }
        return instance;
    }

    public CallbackManager getCallbackManager() {
        return callbackManager;
    }

    public void shareVideo(Context context, Uri videoUri, OnShareListener listener) {
        show(context, new ShareVideoContent.Builder()
                .setVideo(new ShareVideo.Builder().setLocalUrl(videoUri).build()).build(), listener);
    }

    public void sharePhoto(Context context, String path, OnShareListener listener) {
        // path must be a local file path; it is turned into a file URI for the photo.
        show(context, new SharePhotoContent.Builder()
                .addPhoto(new SharePhoto.Builder().setImageUrl(Uri.fromFile(new File(path))).build()).build(), listener);
    }

    private void show(Context context, ShareContent content, OnShareListener listener) {
        // The cast needs context to be an Activity; any other Context throws ClassCastException.
        ShareDialog shareDialog = new ShareDialog((Activity) context);
        // Registered on the shared manager for each dialog shown; cancel and error do nothing, so
        // the listener hears only of success.
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                listener.onShared(result);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
            }
        });
        shareDialog.show(content);
    }
}
