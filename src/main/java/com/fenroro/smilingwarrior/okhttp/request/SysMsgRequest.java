/*
 * Holds a single cursor for the system message list. Unlike MsgListRequest it has no type field.
 * fetchUrl returns the system message endpoint.
 */
package com.fenroro.smilingwarrior.okhttp.request;

import com.android.huangl.myokhttp.BaseRequest;

/**
 * 系統消息列表
 * 默认只返回未读列表，如果需要读新拉取，则需要传递一个last_id，值为上一次返回的消息列表里的第一条的id
 */
public class SysMsgRequest extends BaseRequest {

    private String last_id;

    public SysMsgRequest(String last_id) {
        this.last_id = last_id;
    }

    @Override
    public String fetchUrl() {
        return ApiUrls.sysMsgListUrl;
    }

    public String getLast_id() {
        return last_id;
    }

    public void setLast_id(String last_id) {
        this.last_id = last_id;
    }
}
