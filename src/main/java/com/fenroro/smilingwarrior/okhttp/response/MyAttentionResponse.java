/*
 * Reply for follow lists, fan lists and user searches. data.list holds one ListBean per user row,
 * with ids, nick name, avatar, time, attention state and is_read. Every level is Serializable, so
 * a whole row can travel in an intent extra.
 */
package com.fenroro.smilingwarrior.okhttp.response;

import java.io.Serializable;
import java.util.List;

/**
 * 关注/粉丝列表及搜索用户列表
 */
public class MyAttentionResponse extends CommonResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * list is null, not empty, when the JSON has no list key.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            private String id;
            private String uid;
            private String nick_name;
            private String user_picture;
            /**
             * time stays as the server's string; nothing here parses it into a date.
             */
            private String time;
            /**
             * 0 未关注，1 已关注，2 互相关注
             */
            private int attention;
            /**
             * attention and is_read are ints, so a missing key reads as 0. For attention, 0 means
             * not followed.
             */
            private int is_read;

            public int getAttention() {
                return attention;
            }

            public String getId() {
                return id;
            }

            public int getIs_read() {
                return is_read;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getTime() {
                return time;
            }

            public String getUid() {
                return uid;
            }

            public String getUser_picture() {
                return user_picture;
            }

            public void setAttention(int attention) {
                this.attention = attention;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setUser_picture(String user_picture) {
                this.user_picture = user_picture;
            }
        }
    }
}
