/*
 * Holds the joke id and paging cursor for one joke's comment list, and names that list's endpoint.
 */
package com.fenroro.smilingwarrior.okhttp.request;

import com.android.huangl.myokhttp.BaseRequest;

/**
 * 段子的评论列表
 *
 */
public class CommentsListRequest extends BaseRequest {
    private String dzid;//请求段子id
    private String p_n;//页码
    private String last_id;//加载更多必须要传的参数，上一次返回的一组数据中的最后一个评论id

    /**
     * The page number is not a constructor argument and stays null until setP_n is called. Loading
     * more relies on last_id instead.
     */
    public CommentsListRequest(String dzid, String last_id) {
        this.dzid = dzid;
        this.last_id = last_id;
    }

    @Override
    public String fetchUrl() {
        return ApiUrls.plListUrl;
    }

    public String getDzid() {
        return dzid;
    }

    public String getLast_id() {
        return last_id;
    }

    public String getP_n() {
        return p_n;
    }

    public void setDzid(String dzid) {
        this.dzid = dzid;
    }

    public void setLast_id(String last_id) {
        this.last_id = last_id;
    }

    public void setP_n(String p_n) {
        this.p_n = p_n;
    }
}
