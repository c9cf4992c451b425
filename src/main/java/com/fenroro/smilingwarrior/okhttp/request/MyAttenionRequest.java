/*
 * Holds the user id, list kind, cursor and page number for one user's following or fans list, and
 * names that endpoint.
 */
package com.fenroro.smilingwarrior.okhttp.request;

import com.android.huangl.myokhttp.BaseRequest;

/**
 * 用户的关注列表
 * 传输的参数：
 * uid 必传字段，用户id
 * atten_type 必传字段，关注列表（取值范围：following(我关注的人列表)）；粉丝列表（取值范围：fans)
 * last_id 加载更多必传字段，上一次列表最后一个人的id
 * p_n（当last_id为0的时候，必填写）
 */
public class MyAttenionRequest extends BaseRequest {

    private String uid;
    /**
     * Takes "following" or "fans", as the class comment lists. Nothing here limits it to those two
     * strings.
     */
    private String atten_type;//following
    private String last_id;
    private String p_n;

    /**
     * Paging uses two values. On a first load last_id is "0" and p_n must be set. Loading more
     * passes the id of the last person in the previous list.
     */
    public MyAttenionRequest(String uid, String atten_type, String last_id, String p_n) {
        this.uid = uid;
        this.atten_type = atten_type;
        this.last_id = last_id;
        this.p_n = p_n;
    }

    @Override
    public String fetchUrl() {
        return ApiUrls.myAttentionUrl;
    }

    public String getAtten_type() {
        return atten_type;
    }

    public String getLast_id() {
        return last_id;
    }

    public String getP_n() {
        return p_n;
    }

    public String getUid() {
        return uid;
    }

    public void setAtten_type(String atten_type) {
        this.atten_type = atten_type;
    }

    public void setLast_id(String last_id) {
        this.last_id = last_id;
    }

    public void setP_n(String p_n) {
        this.p_n = p_n;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
