/*
 * Carries the user name, password, email and verification code for a new account to
 * ApiUrls.registerUrl. Each value can be replaced through its setter before the request is sent.
 */
package com.fenroro.smilingwarrior.okhttp.request;

import com.android.huangl.myokhttp.BaseRequest;

/**
 * 注册
 * 传输的参数：
 * user_name（用户名）、password（密码）、email（邮箱）、code（验证码）
 */
public class RegisterRequest extends BaseRequest {
    private String user_name;
    private String password;
    private String email;
    private String code;

    public RegisterRequest(String user_name, String password, String email, String code) {
        this.user_name = user_name;
        this.password = password;
        this.email = email;
        this.code = code;
    }

    /**
     * The endpoint is fixed; the fields are only the values the request carries.
     */
    @Override
    public String fetchUrl() {
        return ApiUrls.registerUrl;
    }

    public String getCode() {
        return code;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
