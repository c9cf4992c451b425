/*
 * Stand-in for the Facebook SDK's ShareVideoContent: the video of a video share.
 */
package com.facebook.share.model;

public class ShareVideoContent extends ShareContent {
    private ShareVideo video;

    public static class Builder {
        private final ShareVideoContent content = new ShareVideoContent();

        public Builder setVideo(ShareVideo video) {
            content.video = video;
            return this;
        }

        public ShareVideoContent build() {
            return content;
        }
    }
}
