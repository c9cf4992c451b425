/*
 * Holds the message category and a refresh cursor for the message list endpoint.
 */
package com.fenroro.smilingwarrior.okhttp.request;

import com.android.huangl.myokhttp.BaseRequest;

/**
 * 消息列表的接口
 * 默认只返回未读列表，如果需要读新拉取，则需要传递一个last_id，值为上一次返回的消息列表里的第一条的id
 */
public class MsgListRequest extends BaseRequest {

    private String type;//1 表示的是赞和评论，2 表示的是关注
    private String last_id;

    /**
     * type chooses between the two categories. last_id is the first id of the previous result, not
     * the last one as in the other list requests.
     */
    public MsgListRequest(String type, String last_id) {
        this.type = type;
        this.last_id = last_id;
    }

    @Override
    public String fetchUrl() {
        return ApiUrls.msgListUrl;
    }

    public String getLast_id() {
        return last_id;
    }

    public String getType() {
        return type;
    }

    public void setLast_id(String last_id) {
        this.last_id = last_id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
