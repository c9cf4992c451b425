/*
 * Wraps the id of one comment to delete and returns the comment-deletion endpoint from fetchUrl.
 * The id can be replaced through setPlid before sending.
 */
package com.fenroro.smilingwarrior.okhttp.request;

import com.android.huangl.myokhttp.BaseRequest;

/**
 * 删除段子评论接口
 * 传输的参数：
 * plid 必传字段，需要删除的评论id
 *
 */
public class DelPlRequest extends BaseRequest {
    private String plid;

    public DelPlRequest(String plid) {
        this.plid = plid;
    }

    @Override
    public String fetchUrl() {
        return ApiUrls.delPlUrl;
    }

    public String getPlid() {
        return plid;
    }

    public void setPlid(String plid) {
        this.plid = plid;
    }
}
