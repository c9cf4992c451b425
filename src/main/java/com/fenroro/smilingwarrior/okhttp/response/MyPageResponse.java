/*
 * Reply for a user's home page. base_info reuses the user shape of MsgListResponse, and three
 * counters plus the viewer's attention state sit beside it. EditInformationActivity receives this
 * DataBean as an extra and reads the avatar and nick name from base_info.
 */
package com.fenroro.smilingwarrior.okhttp.response;

import java.io.Serializable;

/**
 * 用户主页信息
 */
public class MyPageResponse extends CommonResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Because this type is shared with MsgListResponse, a field added to that bean also
         * appears here.
         */
        private MsgListResponse.DataBean.ListBean.BaseInfoBean base_info;
        /**
         * 获赞数、粉丝数、关注数
         */
        private String belike_c;
        /**
         * The counters are Strings, so each is shown exactly as sent and must be parsed before any
         * arithmetic.
         */
        private String fensi_c;
        private String atten_c;
        /**
         * 当前用户对该用户的关注状态：0 未关注
         */
        private int attention;

        public String getAtten_c() {
            return atten_c;
        }

        public int getAttention() {
            return attention;
        }

        public MsgListResponse.DataBean.ListBean.BaseInfoBean getBase_info() {
            return base_info;
        }

        public String getBelike_c() {
            return belike_c;
        }

        public String getFensi_c() {
            return fensi_c;
        }

        public void setAtten_c(String atten_c) {
            this.atten_c = atten_c;
        }

        public void setAttention(int attention) {
            this.attention = attention;
        }

        public void setBase_info(MsgListResponse.DataBean.ListBean.BaseInfoBean base_info) {
            this.base_info = base_info;
        }

        public void setBelike_c(String belike_c) {
            this.belike_c = belike_c;
        }

        public void setFensi_c(String fensi_c) {
            this.fensi_c = fensi_c;
        }
    }
}
