/*
 * Holds the topic id, page number and last-seen joke id for loading one topic's joke list.
 * fetchUrl names the topic-list endpoint.
 */
package com.fenroro.smilingwarrior.okhttp.request;

import com.android.huangl.myokhttp.BaseRequest;

/**
 * 话题详情的列表
 *
 */
public class HtListRequest extends BaseRequest {
    private String htid;//话题id
    private String p_n;//页码
    private String last_id;//上一次返回的最后一个段子的id

    /**
     * All three values are supplied up front. Unlike CommentsListRequest, the page number here is
     * a constructor argument.
     */
    public HtListRequest(String htid, String p_n, String last_id) {
        this.htid = htid;
        this.p_n = p_n;
        this.last_id = last_id;
    }

    @Override
    public String fetchUrl() {
        return ApiUrls.htListUrl;
    }

    public String getHtid() {
        return htid;
    }

    public String getLast_id() {
        return last_id;
    }

    public String getP_n() {
        return p_n;
    }

    public void setHtid(String htid) {
        this.htid = htid;
    }

    public void setLast_id(String last_id) {
        this.last_id = last_id;
    }

    public void setP_n(String p_n) {
        this.p_n = p_n;
    }
}
