/*
 * Holds the email, verification code and new password for a password reset and sends them to
 * ApiUrls.forgetUrl. Setters let a caller change a value before the request is sent.
 */
package com.fenroro.smilingwarrior.okhttp.request;

import com.android.huangl.myokhttp.BaseRequest;

/**
 * 忘记密码
 * 传输的参数：
 * email（邮箱）、code（验证码）、password（新密码）
 */
public class ForgetRequest extends BaseRequest {
    private String email;
    private String code;
    private String password;

    public ForgetRequest(String email, String code, String password) {
        this.email = email;
        this.code = code;
        this.password = password;
    }

    /**
     * The endpoint is fixed; none of the fields change it.
     */
    @Override
    public String fetchUrl() {
        return ApiUrls.forgetUrl;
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

    public void setCode(String code) {
        this.code = code;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
