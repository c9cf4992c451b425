/*
 * Holds a user id and a sticker-pack id for the sticker removal endpoint.
 */
package com.fenroro.smilingwarrior.okhttp.request;

import com.android.huangl.myokhttp.BaseRequest;

/**
 * 删除表情
 * 传输的参数：
 *（uid用户id，dzid表情包id，两个字段都是必传的）
 *
 */
public class DisRequest extends BaseRequest {
    private String uid;//用户id
    private String dzid;//表情包id

    /**
     * Arguments come user id first, then pack id. Both are strings, so swapping them still
     * compiles.
     */
    public DisRequest(String uid, String dzid) {
        this.uid = uid;
        this.dzid = dzid;
    }

    @Override
    public String fetchUrl() {
        return ApiUrls.disUrl;
    }

    public String getDzid() {
        return dzid;
    }

    public String getUid() {
        return uid;
    }

    public void setDzid(String dzid) {
        this.dzid = dzid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
