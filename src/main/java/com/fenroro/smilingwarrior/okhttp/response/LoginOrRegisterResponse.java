/*
 * Reply to login, registration and third-party login. data carries a token and base_info: the
 * account's uid, nick name, user name and connect_code. The inherited parse builds both nested
 * beans from the JSON objects under the matching keys.
 */
package com.fenroro.smilingwarrior.okhttp.response;

import java.io.Serializable;

/**
 * 登录、注册、第三方登录
 */
public class LoginOrRegisterResponse extends CommonResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * The token is kept as the plain string from the reply; nothing in this class checks it or
         * stores it elsewhere.
         */
        private String token;
        private BaseInfoBean base_info;

        public BaseInfoBean getBase_info() {
            return base_info;
        }

        public String getToken() {
            return token;
        }

        public void setBase_info(BaseInfoBean base_info) {
            this.base_info = base_info;
        }

        public void setToken(String token) {
            this.token = token;
        }

        /**
         * Being a static nested class, BaseInfoBean can be created without an enclosing DataBean.
         * Because it is Serializable, serializing a DataBean does not fail on base_info with
         * NotSerializableException.
         */
        public static class BaseInfoBean implements Serializable {
            private String uid;
            private String nick_name;
            private String user_name;
            /**
             * 空为普通账号，否则为第三方平台（facebook、google、line）
             */
            private String connect_code;

            public String getConnect_code() {
                return connect_code;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getUid() {
                return uid;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setConnect_code(String connect_code) {
                this.connect_code = connect_code;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }
        }
    }
}
