/*
 * Reply to publishing a joke. parse, inherited from CommonResponse, builds a FabuResponse that
 * fills data.dz_info, so the new joke has the same type as each row of JokesListResponse.
 */
package com.fenroro.smilingwarrior.okhttp.response;

import java.io.Serializable;

/**
 * 发布：返回新发布的段子
 */
public class FabuResponse extends CommonResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private JokesListResponse.DataBean.ListBean dz_info;

        public JokesListResponse.DataBean.ListBean getDz_info() {
            return dz_info;
        }

        public void setDz_info(JokesListResponse.DataBean.ListBean dz_info) {
            this.dz_info = dz_info;
        }
    }
}
