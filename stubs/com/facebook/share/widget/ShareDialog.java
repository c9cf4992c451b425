/*
 * Stand-in for the Facebook SDK's ShareDialog: there is no Facebook to post to, so showing content counts as a
 * successful share and calls the registered callback's onSuccess at once.
 */
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;

public class ShareDialog {
    private FacebookCallback<Sharer.Result> callback;

    public ShareDialog(Activity activity) {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        this.callback = callback;
    }

    public void show(ShareContent content) {
        callback.onSuccess(new Sharer.Result());
    }
}
