/*
 * Profile reply for the info request, built by the inherited parse from JSON keys that match the
 * snake_case setters. SetActivity puts data into an intent extra, and that overload needs DataBean
 * to be Serializable.
 */
package com.fenroro.smilingwarrior.okhttp.response;

import java.io.Serializable;

/**
 * 个人信息
 */
public class InfoResponse extends CommonResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * 空为普通账号，否则为第三方平台（facebook、google、line）
         */
        private String connect_code;
        /**
         * nick_name, email and user_picture stay null when the reply leaves the key out, as no
         * field has a default.
         */
        private String nick_name;
        private String email;
        private String user_picture;

        public String getConnect_code() {
            return connect_code;
        }

        public String getEmail() {
            return email;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getUser_picture() {
            return user_picture;
        }

        public void setConnect_code(String connect_code) {
            this.connect_code = connect_code;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setUser_picture(String user_picture) {
            this.user_picture = user_picture;
        }
    }
}
