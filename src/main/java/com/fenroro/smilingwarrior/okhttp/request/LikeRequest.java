/*
 * Wraps one joke id for the like endpoint. The same request serves both liking and unliking, so
 * which one happens is not chosen here.
 */
package com.fenroro.smilingwarrior.okhttp.request;

import com.android.huangl.myokhttp.BaseRequest;

/**
 * *点赞接口
 * 传输的参数：
 * id 需要点赞或取消点赞的段子id
 */
public class LikeRequest  extends BaseRequest{
    private String id;

    public LikeRequest(String id) {
        this.id = id;
    }

    @Override
    public String fetchUrl() {
        return ApiUrls.likeUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
