/*
 * Holds the joke id, comment id and user id for liking one comment, and returns the comment-like
 * endpoint.
 */
package com.fenroro.smilingwarrior.okhttp.request;

import com.android.huangl.myokhttp.BaseRequest;

/**
 * 评论的点赞接口。

 * 传输的参数：
 *  dzid 段子id plid 点赞对象的id，比如你想给哪一条评论点赞，需要传递评论id
  */
public class PlLikeRequest extends BaseRequest{

    private String dzid;
    private String plid;
    private String uid;

    /**
     * Parameters come in the order dzid, uid, plid, which differs from the field order. Swapped
     * string arguments still compile but point at the wrong comment or user.
     */
    public PlLikeRequest(String dzid, String uid, String plid) {
        this.dzid = dzid;
        this.uid = uid;
        this.plid = plid;
    }

    @Override
    public String fetchUrl() {
        return ApiUrls.plLikeUrl;
    }


    public String getDzid() {
        return dzid;
    }

    public String getPlid() {
        return plid;
    }

    public String getUid() {
        return uid;
    }

    public void setDzid(String dzid) {
        this.dzid = dzid;
    }

    public void setPlid(String plid) {
        this.plid = plid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}
