/*
 * Wraps the id of the single joke to delete and points the request at the deletion endpoint. The
 * id is stored as given.
 */
package com.fenroro.smilingwarrior.okhttp.request;

import com.android.huangl.myokhttp.BaseRequest;

/**
 * 段子删除接口
 * <p>
 * 传输的参数：
 * dzid 需要删除的段子id
 *
 */
public class DelDuanziRequest extends BaseRequest{
    private String dzid;

    public DelDuanziRequest(String dzid) {
        this.dzid = dzid;
    }

    @Override
    public String fetchUrl() {
        return ApiUrls.delDuanziUrl;
    }

    public String getDzid() {
        return dzid;
    }

    public void setDzid(String dzid) {
        this.dzid = dzid;
    }
}
