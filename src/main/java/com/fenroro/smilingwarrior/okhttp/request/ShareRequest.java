/*
 * Records one share of a joke, with its id and the channel code, and sends it to the share
 * endpoint.
 */
package com.fenroro.smilingwarrior.okhttp.request;

import com.android.huangl.myokhttp.BaseRequest;

/**
 * 分享接口。
 * 传输的参数：
 * id（段子的id）
 * source (分享到哪里，分享渠道，用数字代表：1朋友圈，2微博，3qq好友，4微信好友)
 */
public class ShareRequest extends BaseRequest {

    private String id;
    private String source;

    /**
     * source is a numeric code kept as a string, for example "2" for a Weibo share. No check ties
     * it to the four listed values.
     */
    public ShareRequest(String id, String source) {
        this.id = id;
        this.source = source;
    }

    @Override
    public String fetchUrl() {
        return ApiUrls.shareUrl;
    }

    public String getId() {
        return id;
    }

    public String getSource() {
        return source;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
