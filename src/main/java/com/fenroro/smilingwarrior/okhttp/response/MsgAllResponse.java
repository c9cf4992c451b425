/*
 * Response shape for a list of message summaries: DataBean holds ListBean entries with sender and
 * receiver uids, message text, last message text, time, read state, a count, and dzid and plid
 * ids. Only is_read is an int; every other field, count included, is a String. Each nested class
 * is Serializable.
 */
package com.fenroro.smilingwarrior.okhttp.response;

import java.io.Serializable;
import java.util.List;

public class MsgAllResponse extends CommonResponse {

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
     * Holds only the list; unlike the item and comment responses there is no count or pages here.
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
         * Fields are stored as set, with no checks; under the default constructor every String
         * starts null and is_read starts at 0.
         */
        public static class ListBean implements Serializable {

            private String c;
            private String type;
            private String id;
            private String content;
            /**
             * An int, so an entry that never set it reads as 0.
             */
            private int is_read;
            /**
             * Text, so a caller needing a number parses it and must handle null or non-digit
             * values.
             */
            private String count;
            private String to_uid;
            private String msg_content;
            /**
             * Separate from msg_content; each keeps whatever its own setter was given.
             */
            private String last_msg_content;
            private String from_uid;
            private String time;
            private String dzid;
            private String plid;//评论id


            public String getC() {
                return c;
            }

            public String getContent() {
                return content;
            }

            public String getCount() {
                return count;
            }

            public String getDzid() {
                return dzid;
            }

            public String getFrom_uid() {
                return from_uid;
            }

            public String getId() {
                return id;
            }

            public int getIs_read() {
                return is_read;
            }

            public String getLast_msg_content() {
                return last_msg_content;
            }

            public String getMsg_content() {
                return msg_content;
            }

            public String getPlid() {
                return plid;
            }

            public String getTime() {
                return time;
            }

            public String getTo_uid() {
                return to_uid;
            }

            public String getType() {
                return type;
            }

            public void setC(String c) {
                this.c = c;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public void setDzid(String dzid) {
                this.dzid = dzid;
            }

            public void setFrom_uid(String from_uid) {
                this.from_uid = from_uid;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * A plain store; no other field changes with it.
             */
            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }

            public void setLast_msg_content(String last_msg_content) {
                this.last_msg_content = last_msg_content;
            }

            public void setMsg_content(String msg_content) {
                this.msg_content = msg_content;
            }

            public void setPlid(String plid) {
                this.plid = plid;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setTo_uid(String to_uid) {
                this.to_uid = to_uid;
            }

            /**
             * Last setter; like the others it accepts null.
             */
            public void setType(String type) {
                this.type = type;
            }

        }
    }
}
