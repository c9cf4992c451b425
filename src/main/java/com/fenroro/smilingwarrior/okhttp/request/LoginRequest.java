/*
 * Carries a user name or email and a password to ApiUrls.loginUrl. Setters let a caller change
 * either value before sending.
 */
package com.fenroro.smilingwarrior.okhttp.request;

import com.android.huangl.myokhttp.BaseRequest;

/**
 * 登录
 * 传输的参数：
 * user_name（用户名或邮箱）、password（密码）
 */
public class LoginRequest extends BaseRequest {
    private String user_name;
    private String password;

    public LoginRequest(String user_name, String password) {
        this.user_name = user_name;
        this.password = password;
    }

    /**
     * The endpoint is fixed and does not depend on the fields.
     */
    @Override
    public String fetchUrl() {
        return ApiUrls.loginUrl;
    }

    public String getPassword() {
        return password;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
