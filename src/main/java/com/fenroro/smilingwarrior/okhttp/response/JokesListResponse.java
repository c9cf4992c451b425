/*
 * Response shape for a page of items: DataBean holds count, pages and an ArrayList of ListBean
 * entries. Each ListBean carries the item's text, media, author, counters kept as text, status
 * flags, an ht_info value and a mayList of user summaries borrowed from AttenFeedsResponse, so
 * changes to that type flow into this one. ListBean is also the element type in AttenListResponse
 * and the dz_info of MsgListResponse, which makes it the most shared shape among these responses.
 * Of its accessors, only getAttentionstatus computes a value instead of returning a field.
 */
package com.fenroro.smilingwarrior.okhttp.response;

import com.fenroro.smilingwarrior.okhttp.request.HtInfoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Null until setData runs, as in the other responses.
 */
public class JokesListResponse extends CommonResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * count and pages are both ints here, unlike CommentsListResponse, where count is text.
     */
    public static class DataBean  implements Serializable{

        /**
         * Defaults to 0 when never set, which a caller cannot tell apart from a real zero.
         */
        private int count;
        private int pages;
        /**
         * Declared as ArrayList rather than List, so setList accepts only an ArrayList and getList
         * returns one, or null.
         */
        private ArrayList<ListBean> list;

        public int getCount() {
            return count;
        }

        public ArrayList<ListBean> getList() {
            return list;
        }

        public int getPages() {
            return pages;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setList(ArrayList<ListBean> list) {
            this.list = list;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        /**
         * No constructor is declared, so new instances start with null object fields and zero ints
         * until setters run.
         */
        public static class ListBean implements Serializable {
            private String user_picture;
            private String uid;
            /**
             * The only int flag on the item; getAttentionstatus derives its result from this
             * value.
             */
            private int attention;
            private String id;
            private String title;
            private String content;
            private String time;
            private String v_url;
            private String v_id;
            private String fabu;
            private String shenhe;
            private String is_delete;
            private String img_content;
            private String fanyi;
            private String pinglun;
            private String share;
            private String is_like;
            /**
             * like and old_like are two separate text fields; setting one never changes the other.
             */
            private String like;
            private String old_like;
            private String shaixuan;
            private String nick_name;
            private String pl_count;
            private String user_name;
            private String type;
            private String top;
            private String url;
            private String ip;
            /**
             * thumbs and imgs are independent lists; nothing here keeps them the same length or in
             * matching order.
             */
            private List<String> thumbs;
            private List<String> imgs;
            /**
             * Elements are AttenFeedsResponse's ListDxBean, so serializing an item also serializes
             * each summary in this list along with its scrollBean.
             */
            private List<AttenFeedsResponse.DataBean.ListDxBean> mayList;
            /**
             * A type from the request package; serializing an item needs this value to be
             * serializable or null.
             */
            private HtInfoBean ht_info;
            /**
             * An int that defaults to 0, so an item that never set it reads as 0.
             */
            private int feeds_type;

            public int getAttention() {
                return attention;
            }

            /**
             * Turns the stored value into 0 or 1: attention 0 returns 1, and any other value
             * returns 0, so 1, 2 and -1 all give 0. It has no field or setter of its own, so it
             * always reflects the latest setAttention.
             */
            public int getAttentionstatus() {
                return attention==0?1:0;
            }

            public String getContent() {
                return content;
            }

            public String getFabu() {
                return fabu;
            }

            public String getFanyi() {
                return fanyi;
            }

            public int getFeeds_type() {
                return feeds_type;
            }

            public HtInfoBean getHt_info() {
                return ht_info;
            }

            public String getId() {
                return id;
            }

            public String getImg_content() {
                return img_content;
            }

            public List<String> getImgs() {
                return imgs;
            }

            public String getIp() {
                return ip;
            }

            public String getIs_delete() {
                return is_delete;
            }

            public String getIs_like() {
                return is_like;
            }

            public String getLike() {
                return like;
            }

            public List<AttenFeedsResponse.DataBean.ListDxBean> getMayList() {
                return mayList;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getOld_like() {
                return old_like;
            }

            public String getPinglun() {
                return pinglun;
            }

            public String getPl_count() {
                return pl_count;
            }

            public String getShaixuan() {
                return shaixuan;
            }

            public String getShare() {
                return share;
            }

            public String getShenhe() {
                return shenhe;
            }

            public List<String> getThumbs() {
                return thumbs;
            }

            public String getTime() {
                return time;
            }

            public String getTitle() {
                return title;
            }

            public String getTop() {
                return top;
            }

            public String getType() {
                return type;
            }

            public String getUid() {
                return uid;
            }

            public String getUrl() {
                return url;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getUser_picture() {
                return user_picture;
            }

            public String getV_id() {
                return v_id;
            }

            public String getV_url() {
                return v_url;
            }

            /**
             * Also changes what getAttentionstatus returns, because that result is computed from
             * this field on each call.
             */
            public void setAttention(int attention) {
                this.attention = attention;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setFabu(String fabu) {
                this.fabu = fabu;
            }

            public void setFanyi(String fanyi) {
                this.fanyi = fanyi;
            }

            public void setFeeds_type(int feeds_type) {
                this.feeds_type = feeds_type;
            }

            public void setHt_info(HtInfoBean ht_info) {
                this.ht_info = ht_info;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImg_content(String img_content) {
                this.img_content = img_content;
            }

            public void setImgs(List<String> imgs) {
                this.imgs = imgs;
            }

            public void setIp(String ip) {
                this.ip = ip;
            }

            public void setIs_delete(String is_delete) {
                this.is_delete = is_delete;
            }

            public void setIs_like(String is_like) {
                this.is_like = is_like;
            }

            public void setLike(String like) {
                this.like = like;
            }

            /**
             * Stores the list reference as given, so later changes made through that reference
             * show up in this item.
             */
            public void setMayList(List<AttenFeedsResponse.DataBean.ListDxBean> mayList) {
                this.mayList = mayList;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public void setOld_like(String old_like) {
                this.old_like = old_like;
            }

            public void setPinglun(String pinglun) {
                this.pinglun = pinglun;
            }

            public void setPl_count(String pl_count) {
                this.pl_count = pl_count;
            }

            public void setShaixuan(String shaixuan) {
                this.shaixuan = shaixuan;
            }

            public void setShare(String share) {
                this.share = share;
            }

            public void setShenhe(String shenhe) {
                this.shenhe = shenhe;
            }

            /**
             * Keeps the reference without copying it, so the caller and this item share one list.
             */
            public void setThumbs(List<String> thumbs) {
                this.thumbs = thumbs;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTop(String top) {
                this.top = top;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public void setUser_picture(String user_picture) {
                this.user_picture = user_picture;
            }

            public void setV_id(String v_id) {
                this.v_id = v_id;
            }

            /**
             * Last accessor; v_url and v_id are set separately and nothing links them.
             */
            public void setV_url(String v_url) {
                this.v_url = v_url;
            }
        }
    }
}
