/*
 * Holds the feedback text and image links for the feedback endpoint.
 */
package com.fenroro.smilingwarrior.okhttp.request;

import com.android.huangl.myokhttp.BaseRequest;

/**
 * 用户反馈接口。
 * 传输的参数：
 * content (必传字段，反馈内容)
 * img_url (必传字段，反馈图片，多张图片用逗号拼接成字符串)
 *
 */
public class FeedbackRequest extends BaseRequest {
    private String content;
    private String img_url;

    /**
     * img_url is a single string. The caller must already have joined several uploaded images with
     * commas, because this class neither splits nor joins them.
     */
    public FeedbackRequest(String content, String img_url) {
        this.content = content;
        this.img_url = img_url;
    }

    @Override
    public String fetchUrl() {
        return ApiUrls.feedbackUrl;
    }

    public String getContent() {
        return content;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
