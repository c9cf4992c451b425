/*
 * Response shape for a list of messages: DataBean holds ListBean entries, each with display text
 * split into content, content_pre and content_suf, a BaseInfoBean for the user, a sub_type, a read
 * state, comment fields and dz_info, a whole JokesListResponse item. Because dz_info embeds that
 * shared item type, any change to JokesListResponse.ListBean changes what a message carries. Each
 * nested class is Serializable.
 */
package com.fenroro.smilingwarrior.okhttp.response;

import java.io.Serializable;
import java.util.List;

public class MsgListResponse extends CommonResponse {

    /**
     * Null until setData runs.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds only the list, with no count or pages.
     */
    public static class DataBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * No constructor is declared, so instances start with null object fields and is_read at 0
         * until setters run.
         */
        public static class ListBean implements Serializable {

            private String img_url;
            private String content;
            private String time;
            /**
             * content_pre, content and content_suf are three independent strings; nothing here
             * joins them, so any combined text is built by the caller.
             */
            private String content_suf;
            /**
             * A small user summary with a separate type from the summaries in the follow-list
             * responses.
             */
            private BaseInfoBean base_info;
            private String content_pre;
            private String id;
            private String dzid;//动态id
            /**
             * Text, so compare it with equals rather than ==.
             */
            private String sub_type;
            /**
             * Serializing a message also serializes this whole item, including its mayList and
             * ht_info, so those values must be serializable or null.
             */
            private JokesListResponse.DataBean.ListBean dz_info;//评论对应的动态
            private String pl_content;//评论
            private String pl_reply_content;//被回复的评论
            /**
             * The only int field in the entry; it reads 0 when never set.
             */
            private int is_read;
            private String plid;//评论id
            private String pl_reply_nick_name;//回复人昵称
            private String pl_reply_uid;//被回复人uid

            public BaseInfoBean getBase_info() {
                return base_info;
            }

            public String getContent() {
                return content;
            }

            public String getContent_pre() {
                return content_pre;
            }

            public String getContent_suf() {
                return content_suf;
            }

            /**
             * Returns the stored item reference, so changes made through it show up in this
             * message.
             */
            public JokesListResponse.DataBean.ListBean getDz_info() {
                return dz_info;
            }

            public String getDzid() {
                return dzid;
            }

            public String getId() {
                return id;
            }

            public String getImg_url() {
                return img_url;
            }

            public int getIs_read() {
                return is_read;
            }

            public String getPl_content() {
                return pl_content;
            }

            public String getPl_reply_content() {
                return pl_reply_content;
            }

            public String getPl_reply_nick_name() {
                return pl_reply_nick_name;
            }

            public String getPl_reply_uid() {
                return pl_reply_uid;
            }

            public String getPlid() {
                return plid;
            }

            public String getSub_type() {
                return sub_type;
            }

            public String getTime() {
                return time;
            }

            public void setBase_info(BaseInfoBean base_info) {
                this.base_info = base_info;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setContent_pre(String content_pre) {
                this.content_pre = content_pre;
            }

            public void setContent_suf(String content_suf) {
                this.content_suf = content_suf;
            }

            /**
             * Keeps the given item reference without copying, so the same item object can also sit
             * in a list elsewhere.
             */
            public void setDz_info(JokesListResponse.DataBean.ListBean dz_info) {
                this.dz_info = dz_info;
            }

            public void setDzid(String dzid) {
                this.dzid = dzid;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }

            public void setPl_content(String pl_content) {
                this.pl_content = pl_content;
            }

            public void setPl_reply_content(String pl_reply_content) {
                this.pl_reply_content = pl_reply_content;
            }

            public void setPl_reply_nick_name(String pl_reply_nick_name) {
                this.pl_reply_nick_name = pl_reply_nick_name;
            }

            public void setPl_reply_uid(String pl_reply_uid) {
                this.pl_reply_uid = pl_reply_uid;
            }

            public void setPlid(String plid) {
                this.plid = plid;
            }

            public void setSub_type(String sub_type) {
                this.sub_type = sub_type;
            }

            public void setTime(String time) {
                this.time = time;
            }

            /**
             * Holds only nick_name, uid and user_picture, with no attention or fensi, unlike
             * ListDxBean and UserInfoBean, and it cannot be assigned to either.
             */
            public static class BaseInfoBean implements Serializable {

                private String nick_name;
                private String uid;
                private String user_picture;

                public String getNick_name() {
                    return nick_name;
                }

                public String getUid() {
                    return uid;
                }

                public String getUser_picture() {
                    return user_picture;
                }

                public void setNick_name(String nick_name) {
                    this.nick_name = nick_name;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                /**
                 * Last setter; like the rest it stores the value as given.
                 */
                public void setUser_picture(String user_picture) {
                    this.user_picture = user_picture;
                }
            }

        }

    }
}
