/*
 * Collects the text, post kind, media links and topic id for a new post, and names the publishing
 * endpoint. The five values are set together in the constructor and each has its own setter, so a
 * caller can fill in uploaded media links after building the request.
 */
package com.fenroro.smilingwarrior.okhttp.request;

import com.android.huangl.myokhttp.BaseRequest;

/**
 * 发布段子接口
 * 传输的参数:
 * content 段子文字内容，不能为空，可自己设定字数限制
 * type 段子类型，1代表段子，2代表推荐表情，必传字段
 * imgs 当段子类型为段子时，为必传字段，如果有图片需要上传，可同时传递多个图片链接，用英文逗号将链接隔开。传递的链接必须是经过我们的图片上传接口返回的带又拍域名的链接，不是谁的链接都可以传递！
 * v_url 当段子类型为段子时，为必传字段，如果有视频需要上传，可传递一条视频链接。传递的链接必须是经过我们的视频上传接口上传成功后，返回的带又拍域名的链接，不是谁的链接都可以传递！
 * htid 必传字段，默认传0，发现页图片必传
 *
 */
public class FabuRequest extends BaseRequest {
    private String content;
    private String type;
    private String imgs; //图片链接，用英文逗号隔开
    private String v_url;
    private String htid;//话题 id

    /**
     * Nothing is split or checked here. Several images arrive already joined into one string, and
     * the caller must still pass v_url and htid itself, with "0" when there is no topic.
     */
    public FabuRequest(String content, String type, String imgs, String v_url, String htid ) {
        this.content = content;
        this.type = type;
        this.imgs = imgs;
        this.v_url = v_url;
        this.htid = htid;
    }

    @Override
    public String fetchUrl() {
        return ApiUrls.publishUrl;
    }

    public String getContent() {
        return content;
    }

    public String getHtid() {
        return htid;
    }

    public String getImgs() {
        return imgs;
    }

    public String getType() {
        return type;
    }

    public String getV_url() {
        return v_url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHtid(String htid) {
        this.htid = htid;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setV_url(String v_url) {
        this.v_url = v_url;
    }
}
