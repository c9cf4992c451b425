/*
 * Holds what a report targets and why: the joke id, an optional comment id, free text and a reason
 * code, all sent to the report endpoint.
 */
package com.fenroro.smilingwarrior.okhttp.request;

import com.android.huangl.myokhttp.BaseRequest;

/**
 * 举报的接口。
 * 传输的参数：
 * dzid 举报的段子的id
 * plid 举报的评论id，如果不传，则默认是举报的段子。
 * content 举报的内容
 * reason 举报的原因类型（0、垃圾广告，1、辱骂攻击，2、黄色低俗，3、政治敏感），具体传什么由前端定
 *
 */
public class ReportRequest extends BaseRequest {

    private String dzid;
    private String plid;
    private String content;
    private String reason;

    /**
     * plid cannot be left out of this constructor, so a report on the joke alone still passes some
     * plid value. reason is a code string such as "1", not a label.
     */
    public ReportRequest(String dzid, String plid, String content, String reason) {
        this.dzid = dzid;
        this.plid = plid;
        this.content = content;
        this.reason = reason;
    }


    @Override
    public String fetchUrl() {
        return ApiUrls.reportUrl;
    }

    public String getContent() {
        return content;
    }

    public String getDzid() {
        return dzid;
    }

    public String getPlid() {
        return plid;
    }

    public String getReason() {
        return reason;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDzid(String dzid) {
        this.dzid = dzid;
    }

    public void setPlid(String plid) {
        this.plid = plid;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
