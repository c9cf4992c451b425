/*
 * Topic list reply: data.list holds HtInfoBean rows from the request package. TopicListFragment
 * appends them after a code 200, and clears its list first when it is refreshing.
 */
package com.fenroro.smilingwarrior.okhttp.response;

import com.fenroro.smilingwarrior.okhttp.request.HtInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * 话题列表（热门推荐&参与话题）
 */
public class TopicListResponse extends CommonResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<HtInfoBean> list;

        public List<HtInfoBean> getList() {
            return list;
        }

        public void setList(List<HtInfoBean> list) {
            this.list = list;
        }
    }
}
