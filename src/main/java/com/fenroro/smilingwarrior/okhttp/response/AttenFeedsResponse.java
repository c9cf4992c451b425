/*
 * Response shape for a list of user summaries: the response holds a DataBean, which holds list_dx,
 * and each ListDxBean entry carries a picture, uid, nick name, an attention flag, fensi text and a
 * scrollBean. Each nested class is Serializable. ListDxBean is also the element type of mayList in
 * JokesListResponse items.
 */
package com.fenroro.smilingwarrior.okhttp.response;

import com.fenroro.smilingwarrior.bean.IntPair;

import java.io.Serializable;
import java.util.List;

public class AttenFeedsResponse extends CommonResponse {

    /**
     * Null until setData runs, so callers reading getData().getList_dx() must check both levels
     * for null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{
        private List<AttenFeedsResponse.DataBean.ListDxBean> list_dx;

        public List<AttenFeedsResponse.DataBean.ListDxBean> getList_dx() {
            return list_dx;
        }

        public void setList_dx(List<AttenFeedsResponse.DataBean.ListDxBean> list_dx) {
            this.list_dx = list_dx;
        }

        /**
         * Java serialization of an entry also serializes its scrollBean, so that IntPair value
         * must be serializable or null for serialization to succeed.
         */
        public static class ListDxBean implements Serializable{

            private String user_picture;
            private String uid;
            private String nick_name;
            /**
             * An int, so an entry that never had it set reads as 0.
             */
            private int attention;
            private String fensi;

            private IntPair scrollBean;

            public int getAttention() {
                return attention;
            }

            public String getFensi() {
                return fensi;
            }

            public String getNick_name() {
                return nick_name;
            }

            public IntPair getScrollBean() {
                return scrollBean;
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

            public void setFensi(String fensi) {
                this.fensi = fensi;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public void setScrollBean(IntPair scrollBean) {
                this.scrollBean = scrollBean;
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
