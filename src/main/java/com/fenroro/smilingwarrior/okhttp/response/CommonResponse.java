package com.fenroro.smilingwarrior.okhttp.response;

import com.alibaba.fastjson.JSON;
import com.android.huangl.myokhttp.BaseResponse;

/**
 * The {"code","msg","data"} envelope of every reply. parse fills a new object of the caller's own
 * class, so each subclass gets its data without parsing code of its own.
 */
public class CommonResponse extends BaseResponse {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public BaseResponse parse(String json) {
        return JSON.parseObject(json, getClass());
    }
}
