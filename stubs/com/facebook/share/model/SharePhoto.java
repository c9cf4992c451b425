/*
 * Stand-in for the Facebook SDK's SharePhoto: one photo, given by its Uri.
 */
package com.facebook.share.model;

import android.net.Uri;

public class SharePhoto {
    private Uri imageUrl;

    public static class Builder {
        private final SharePhoto photo = new SharePhoto();

        public Builder setImageUrl(Uri imageUrl) {
            photo.imageUrl = imageUrl;
            return this;
        }

        public SharePhoto build() {
            return photo;
        }
    }
}
