/*
 * Reply to a file upload: data is a list of beans, each with the requestUrl of a stored file.
 * QiniuUploader reads only the first entry, and only when the code is 200.
 */
package com.fenroro.smilingwarrior.okhttp.response;

import java.io.Serializable;
import java.util.List;

/**
 * 上传图片：返回文件地址
 */
public class FileResponse extends CommonResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String requestUrl;

        public String getRequestUrl() {
            return requestUrl;
        }

        public void setRequestUrl(String requestUrl) {
            this.requestUrl = requestUrl;
        }
    }
}
