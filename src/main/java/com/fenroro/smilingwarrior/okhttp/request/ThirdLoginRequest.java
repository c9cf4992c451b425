/*
 * Carries the identity that a third-party platform returned after sign-in, plus a code naming that
 * platform, to the app's third-party login endpoint. The six strings are set together in the
 * constructor and each has a setter.
 */
package com.fenroro.smilingwarrior.okhttp.request;

import com.android.huangl.myokhttp.BaseRequest;

/**
 * 第三方登录（QQ、微信、微博登录）接口
 * 传输的参数：
 * connect_code：1是微信，2是qq，3是微博
 * access_token / userid / name / email / headimgurl：第三方平台返回的用户信息
 */
public class ThirdLoginRequest extends BaseRequest  {

    private String connect_code;
    /**
     * This token comes from the external platform; this class only holds it.
     */
    private String access_token;
    private String userid;
    private String name;
    private String email;
    private String headimgurl;

    /**
     * Arguments come in the order platform code, token, platform user id, display name, email,
     * avatar link. All are strings, so a misordered call compiles. The code is "1", "2" or "3" for
     * WeChat, QQ or Weibo.
     */
    public ThirdLoginRequest(String connect_code, String access_token, String userid,
                             String name, String email, String headimgurl) {
        this.connect_code = connect_code;
        this.access_token = access_token;
        this.userid = userid;
        this.name = name;
        this.email = email;
        this.headimgurl = headimgurl;
    }

    @Override
    public String fetchUrl() {
        return ApiUrls.thirdLoginUrl;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getConnect_code() {
        return connect_code;
    }

    public String getEmail() {
        return email;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getName() {
        return name;
    }

    public String getUserid() {
        return userid;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setConnect_code(String connect_code) {
        this.connect_code = connect_code;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
