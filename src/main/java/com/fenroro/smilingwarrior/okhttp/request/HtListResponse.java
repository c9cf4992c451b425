/*
 * Models the response for a topic's detail page: the topic's own info plus its list of jokes. It
 * reuses the joke item type from JokesListResponse. It extends CommonResponse and adds only the
 * data field.
 */
package com.fenroro.smilingwarrior.okhttp.request;

import com.fenroro.smilingwarrior.okhttp.response.CommonResponse;
import com.fenroro.smilingwarrior.okhttp.response.JokesListResponse;

import java.io.Serializable;
import java.util.List;

public class HtListResponse extends CommonResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * This is nested and Serializable, like HtInfoBean, so the topic info and its jokes can be
     * serialized together as one object.
     */
    public static class DataBean implements Serializable{

        private HtInfoBean ht_info;
        private List<JokesListResponse.DataBean.ListBean> list;

        public HtInfoBean getHt_info() {
            return ht_info;
        }

        public List<JokesListResponse.DataBean.ListBean> getList() {
            return list;
        }

        public void setHt_info(HtInfoBean ht_info) {
            this.ht_info = ht_info;
        }

        public void setList(List<JokesListResponse.DataBean.ListBean> list) {
            this.list = list;
        }
    }
}
