/*
 * One class serves two topic lists, and fetchUrl picks the endpoint from type.
 */
package com.fenroro.smilingwarrior.okhttp.request;

import com.android.huangl.myokhttp.BaseRequest;

/**
 * 获取话题列表（热门推荐&参与话题）
 */
public class TopicListRequest extends BaseRequest {

    private String last_id;
    private int type;

    public TopicListRequest(String last_id, int type) {
        this.last_id = last_id;
        this.type = type;
    }

    @Override
    public String fetchUrl() {
        // type 0 selects the recommended list. Any other value, such as 1, selects the topics the
        // user joined. type has no setter, so it is fixed at construction.
        return type == 0 ? ApiUrls.htRecommendUrl : ApiUrls.myHtUrl;
    }

    public String getLast_id() {
        return last_id;
    }

    public void setLast_id(String last_id) {
        this.last_id = last_id;
    }
}
