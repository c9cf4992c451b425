/*
 * Holds the page number and the last-seen post and user ids for the feed of followed users, and
 * reports which endpoint it targets. Every value is a string that the constructor sets and a
 * setter can replace.
 */
package com.fenroro.smilingwarrior.okhttp.request;

import com.android.huangl.myokhttp.BaseRequest;

/**
 * * 关注人的动态列表
 * 传输的参数：（p_n，插入页码。必传字段，默认1）
 *
 */
public class AttenListRequest extends BaseRequest{
    private String p_n;//插入页码。必传字段，默认1
    private String last_dzid;//默认0，如果不为0，需要传一个上次返回的最后一个段子的id，用于检测是否有新段子给用户
    private String last_uid;//默认0，同上，如果last_dzid不为0，则必须传这个字段。传入上一次返回的uid，用于检测是否有新的关注人动态

    /**
     * No defaults are filled in here, so the caller passes all three itself, for example "1", "0",
     * "0" for a first load.
     */
    public AttenListRequest(String p_n, String last_dzid, String last_uid) {
        this.p_n = p_n;
        this.last_dzid = last_dzid;
        this.last_uid = last_uid;
    }

    @Override
    public String fetchUrl() {
        return ApiUrls.attenListUrl;
    }

    public String getLast_dzid() {
        return last_dzid;
    }

    public String getLast_uid() {
        return last_uid;
    }

    public String getP_n() {
        return p_n;
    }

    public void setLast_dzid(String last_dzid) {
        this.last_dzid = last_dzid;
    }

    public void setLast_uid(String last_uid) {
        this.last_uid = last_uid;
    }

    public void setP_n(String p_n) {
        this.p_n = p_n;
    }
}
