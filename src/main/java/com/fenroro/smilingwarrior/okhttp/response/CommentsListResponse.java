/*
 * Response shape for a page of comments: DataBean carries the total count, the page count and a
 * list of ListBean entries. Each entry is one comment with its author, like state, reply fields
 * and shenhe fields. Apart from pages, every value is a String, counts and flags included, so any
 * arithmetic or comparison has to parse or compare text where it is used. Each nested class is
 * Serializable.
 */
package com.fenroro.smilingwarrior.okhttp.response;

import java.io.Serializable;
import java.util.List;

public class CommentsListResponse extends CommonResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * count is a String while pages is an int; JokesListResponse stores count as an int, so the
     * two responses are not read the same way.
     */
    public static class DataBean  implements Serializable{

        /**
         * Parsing this with Integer.parseInt throws NumberFormatException on null or non-digit
         * text, so callers need a fallback; an unset value is null.
         */
        private String count;
        /**
         * An int, so a response that never set it reads as 0 pages.
         */
        private int pages;
        /**
         * Null until set; to a caller an empty list and a missing list are different states.
         */
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }
        public int getPages() {
            return pages;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        /**
         * Every field is a String held exactly as set; no setter checks or converts its input.
         */
        public static class ListBean  implements Serializable{

            private String user_picture;
            /**
             * A flag kept as text, so compare its content with equals, not ==, since two equal
             * strings need not be the same object.
             */
            private String is_like;
            private String dzid;
            private String jujue_yy;
            private String content;
            private String time;
            private String like;
            private String uid;
            private String nick_name;
            private String id;
            private String user_name;
            /**
             * The four reply_ fields are independent strings; nothing here keeps reply_uid,
             * reply_content, reply_nick_name and reply_id consistent with one another.
             */
            private String reply_uid;
            private String reply_content;
            private String reply_nick_name;
            /**
             * shenhe, shenhe_time and shenhe_user are likewise stored separately and can each be
             * set without the others.
             */
            private String shenhe;
            private String shenhe_time;
            private String shenhe_user;
            private String reply_id;
            /**
             * Text like is_like, so compare its content with equals.
             */
            private String is_delete;


            public String getContent() {
                return content;
            }

            public String getDzid() {
                return dzid;
            }

            public String getId() {
                return id;
            }

            public String getIs_delete() {
                return is_delete;
            }

            public String getIs_like() {
                return is_like;
            }

            public String getJujue_yy() {
                return jujue_yy;
            }

            public String getLike() {
                return like;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getReply_content() {
                return reply_content;
            }

            public String getReply_id() {
                return reply_id;
            }

            public String getReply_nick_name() {
                return reply_nick_name;
            }

            public String getReply_uid() {
                return reply_uid;
            }

            public String getShenhe() {
                return shenhe;
            }

            public String getShenhe_time() {
                return shenhe_time;
            }

            public String getShenhe_user() {
                return shenhe_user;
            }

            public String getTime() {
                return time;
            }

            public String getUid() {
                return uid;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getUser_picture() {
                return user_picture;
            }

            /**
             * Setters store the reference as given, null included, and the matching getter then
             * returns that same value.
             */
            public void setContent(String content) {
                this.content = content;
            }

            public void setDzid(String dzid) {
                this.dzid = dzid;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_delete(String is_delete) {
                this.is_delete = is_delete;
            }

            public void setIs_like(String is_like) {
                this.is_like = is_like;
            }

            public void setJujue_yy(String jujue_yy) {
                this.jujue_yy = jujue_yy;
            }

            public void setLike(String like) {
                this.like = like;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public void setReply_content(String reply_content) {
                this.reply_content = reply_content;
            }

            public void setReply_id(String reply_id) {
                this.reply_id = reply_id;
            }

            public void setReply_nick_name(String reply_nick_name) {
                this.reply_nick_name = reply_nick_name;
            }

            public void setReply_uid(String reply_uid) {
                this.reply_uid = reply_uid;
            }

            public void setShenhe(String shenhe) {
                this.shenhe = shenhe;
            }

            public void setShenhe_time(String shenhe_time) {
                this.shenhe_time = shenhe_time;
            }

            public void setShenhe_user(String shenhe_user) {
                this.shenhe_user = shenhe_user;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            /**
             * Last setter of the bean; no constructor is declared, so Java's default no-arg
             * constructor creates instances and every field stays null until a setter runs.
             */
            public void setUser_picture(String user_picture) {
                this.user_picture = user_picture;
            }
        }
    }
}
