/*
 * Asks ApiUrls.myPageUrl for the home page data of the user with this uid.
 */
package com.fenroro.smilingwarrior.okhttp.request;

import com.android.huangl.myokhttp.BaseRequest;

/**
 * 用户主页信息
 * 传输的参数：
 * uid（用户id）
 */
public class MyPageRequest extends BaseRequest {
    private String uid;

    public MyPageRequest(String uid) {
        this.uid = uid;
    }

    @Override
    public String fetchUrl() {
        return ApiUrls.myPageUrl;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
