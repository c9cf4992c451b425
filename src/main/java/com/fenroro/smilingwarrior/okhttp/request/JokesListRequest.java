/*
 * Paged request for joke lists. last_id is the cursor from the previous page, from picks the list
 * endpoint, and type and uid narrow the request to one user's list. The values travel in the
 * request, while from only chooses the URL.
 */
package com.fenroro.smilingwarrior.okhttp.request;

import com.android.huangl.myokhttp.BaseRequest;

/**
 * 段子列表（推荐、段子、视频、我的列表）
 */
public class JokesListRequest extends BaseRequest {
    private String p_n;//每页条数
    private String last_id;//上一次返回的最后一个段子的id
    private String type;//我的列表：空为段子，"2"为视频
    private String uid;//我的列表的用户id
    /**
     * from has no getter, so it only picks the endpoint and is not sent.
     */
    private int from;

    public JokesListRequest(String p_n, String last_id, String type, String uid, int from) {
        this.p_n = p_n;
        this.last_id = last_id;
        this.type = type;
        this.uid = uid;
        this.from = from;
    }

    /**
     * Leaves p_n null, so no page size is given.
     */
    public JokesListRequest(String last_id, String type, String uid, int from) {
        this(null, last_id, type, uid, from);
    }

    @Override
    public String fetchUrl() {
        // Codes from DuanZiFrom.getFrom: 1 all, 2 video, 3/4 my list, otherwise recommend.
        switch (from) {
            // Example: from 2 gives ApiUrls.videoListUrl, and from 3 or 4 both give myListUrl.
            case 1:
                return ApiUrls.duanziListUrl;
            case 2:
                return ApiUrls.videoListUrl;
            case 3:
            case 4:
                return ApiUrls.myListUrl;
            // from 0, or any code not listed above, falls through to the recommend list.
            default:
                return ApiUrls.recommendUrl;
        }
    }

    public String getLast_id() {
        return last_id;
    }

    public String getP_n() {
        return p_n;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public void setLast_id(String last_id) {
        this.last_id = last_id;
    }

    public void setP_n(String p_n) {
        this.p_n = p_n;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
