/*
 * Holds the follow flag and topic id for the topic follow endpoint.
 */
package com.fenroro.smilingwarrior.okhttp.request;

import com.android.huangl.myokhttp.BaseRequest;

/**
 * 话题关注解关注接口
 * 传输的参数：
 * opt 必传字段，关注解关注
 * htid 必传字段，话题id
 *
 */
public class HtAttenRequest extends BaseRequest {

    private String opt;//1代表关注，0代表取消关注
    private String htid;//话题id

    /**
     * AttentionRequest takes the id first, but this constructor takes the flag first.
     * HtInfoBean.getAttentionChangeStatus yields the matching 1/0 value for toggling.
     */
    public HtAttenRequest(String opt, String htid) {
        this.opt = opt;
        this.htid = htid;
    }

    @Override
    public String fetchUrl() {
        return ApiUrls.htAttenUrl;
    }

    public String getHtid() {
        return htid;
    }

    public String getOpt() {
        return opt;
    }

    public void setHtid(String htid) {
        this.htid = htid;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }
}
