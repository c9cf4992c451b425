/*
 * Stand-in for the Zalo SDK's FeedData: the message and link of a feed post.
 */
package com.zing.zalo.zalosdk.oauth;

public class FeedData {
    private String msg;
    private String link;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
