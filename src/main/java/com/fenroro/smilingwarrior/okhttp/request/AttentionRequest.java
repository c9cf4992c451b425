/*
 * Holds the target user id and the follow/unfollow flag for the follow endpoint. Both are plain
 * strings that the constructor sets and setters can replace.
 */
package com.fenroro.smilingwarrior.okhttp.request;

import com.android.huangl.myokhttp.BaseRequest;

/**
 * 关注解关注
 * <p>
 * 传输的参数：
 * uid（用户id）必传字段
 * opt（关注/解关注，1代表关注，0代表解关注）必传字段
 */
public class AttentionRequest extends BaseRequest {
    private String uid;//用户id
    private String opt;//1代表关注，0代表解关注

    /**
     * The flag is not checked here, so whatever string is given reaches the request unchanged.
     */
    public AttentionRequest(String uid, String opt) {
        this.uid = uid;
        this.opt = opt;
    }

    @Override
    public String fetchUrl() {
        return ApiUrls.attentionUrl;
    }

    public String getOpt() {
        return opt;
    }

    public String getUid() {
        return uid;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
