/*
 * Holds the email address and scene value for requesting a verification code, and returns that
 * endpoint from fetchUrl.
 */
package com.fenroro.smilingwarrior.okhttp.request;

import com.android.huangl.myokhttp.BaseRequest;

/**
 * 获取验证码接口。
 * 传输的参数：
 * email (用户邮箱)
 * scene(场景值 ， 1是注册 ， 2是忘记密码)
 *
 */
public class GetCodeRequest extends BaseRequest {
    private String email;
    private String scene;

    /**
     * The same class serves registration and password reset. Only the scene string, "1" or "2",
     * tells them apart.
     */
    public GetCodeRequest(String email, String scene) {
        this.email = email;
        this.scene = scene;
    }

    @Override
    public String fetchUrl() {
        return ApiUrls.getCodeUrl;
    }

    public String getEmail() {
        return email;
    }

    public String getScene() {
        return scene;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }
}
