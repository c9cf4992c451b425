/*
 * Version check reply: data gives a version string and a download url. After a code 200,
 * SetActivity hands the whole DataBean to AppUpdater.checkVersion.
 */
package com.fenroro.smilingwarrior.okhttp.response;

import java.io.Serializable;

/**
 * 版本信息
 */
public class VersionResponse extends CommonResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * version is a String; nothing in this class compares it with the installed version.
         */
        private String version;
        /**
         * 安装包下载地址
         */
        private String url;

        public String getUrl() {
            return url;
        }

        public String getVersion() {
            return version;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
