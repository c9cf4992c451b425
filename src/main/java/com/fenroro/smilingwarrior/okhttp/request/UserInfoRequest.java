/*
 * Holds a new nickname and avatar link for the profile edit endpoint.
 */
package com.fenroro.smilingwarrior.okhttp.request;

import com.android.huangl.myokhttp.BaseRequest;

/**
 * 编辑用户
 * 传输的参数：
 * nick_name（用户昵称）、user_picture（用户上传的图片链接）两个字段二要其一，即只传头像或者昵称，不能都不传
 */
public class UserInfoRequest extends BaseRequest {

    private String nick_name;
    private String user_picture;

    /**
     * Both are constructor arguments even though the server needs only one. Nothing here checks
     * that at least one is non-empty, so that rule falls to the caller.
     */
    public UserInfoRequest(String nick_name, String user_picture) {
        this.nick_name = nick_name;
        this.user_picture = user_picture;
    }

    @Override
    public String fetchUrl() {
        return ApiUrls.editUrl;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getUser_picture() {
        return user_picture;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setUser_picture(String user_picture) {
        this.user_picture = user_picture;
    }
}
