/*
 * Response shape with two lists. atten_list holds JokesListResponse ListBean items directly, while
 * rq_list groups items by user: each RqListBean pairs a UserInfoBean with that user's items and a
 * scrollBean. empty_list is stored as given and is not derived from either list, so readers check
 * the lists themselves for null or size. Each nested class is Serializable, so serializing a
 * DataBean walks into every item it contains.
 */
package com.fenroro.smilingwarrior.okhttp.response;

import com.fenroro.smilingwarrior.bean.IntPair;

import java.io.Serializable;
import java.util.List;

public class AttenListResponse extends CommonResponse {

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

    public static class DataBean implements Serializable{
        /**
         * As a boolean field it gets an is-prefixed getter, isEmpty_list, not getEmpty_list.
         */
        private boolean empty_list;
        private List<RqListBean> rq_list;

        /**
         * Shares its element type with JokesListResponse, so a change to that ListBean changes
         * what this list holds.
         */
        private List<JokesListResponse.DataBean.ListBean> atten_list;

        public List<JokesListResponse.DataBean.ListBean> getAtten_list() {
            return atten_list;
        }

        public List<RqListBean> getRq_list() {
            return rq_list;
        }

        public boolean isEmpty_list() {
            return empty_list;
        }

        public void setAtten_list(List<JokesListResponse.DataBean.ListBean> atten_list) {
            this.atten_list = atten_list;
        }

        public void setEmpty_list(boolean empty_list) {
            this.empty_list = empty_list;
        }

        public void setRq_list(List<RqListBean> rq_list) {
            this.rq_list = rq_list;
        }

        /**
         * One group per user: user_info describes the user and list holds that user's items, in
         * whatever order the setter received them.
         */
        public static class RqListBean  implements Serializable{

            private UserInfoBean user_info;

            private List<JokesListResponse.DataBean.ListBean> list;
            /**
             * Serializing a group also serializes this value, so it must be serializable or null.
             */
            private IntPair scrollBean;


            public List<JokesListResponse.DataBean.ListBean> getList() {
                return list;
            }

            public IntPair getScrollBean() {
                return scrollBean;
            }

            public UserInfoBean getUser_info() {
                return user_info;
            }

            public void setList(List<JokesListResponse.DataBean.ListBean> list) {
                this.list = list;
            }

            public void setScrollBean(IntPair scrollBean) {
                this.scrollBean = scrollBean;
            }

            public void setUser_info(UserInfoBean user_info) {
                this.user_info = user_info;
            }

            /**
             * Same fields as AttenFeedsResponse's ListDxBean but a separate type, so a value of
             * one cannot be assigned to the other without copying each field.
             */
            public static class UserInfoBean  implements Serializable{
                private String user_picture;
                private String uid;
                private String nick_name;
                private int attention;
                private String fensi;

                public int getAttention() {
                    return attention;
                }

                public String getFensi() {
                    return fensi;
                }

                public String getNick_name() {
                    return nick_name;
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

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public void setUser_picture(String user_picture) {
                    this.user_picture = user_picture;
                }
            }


        }
    }
}
