/*
 * Holds a new comment on a joke. When the comment answers another one, it also holds that
 * comment's id, text, author id and nickname. Two constructors cover the two cases, and both send
 * to the same comment endpoint.
 */
package com.fenroro.smilingwarrior.okhttp.request;

import com.android.huangl.myokhttp.BaseRequest;

/**
 * 给段子发布评论接口
 * <p>
 * 传输的参数：
 * dzid 段子id
 * content 评论的内容
 * 回复评论的参数：
 * reply_id（被回复的评论id），
 * reply_content (被回复的评论内容)
 * reply_nick_name(被回复人的昵称)
 * reply_uid(被回复人的id)
 */
public class PublishedCommentsRequest extends BaseRequest {

    private String dzid;
    private String content;
    private String reply_id;
    private String reply_uid;
    private String reply_nick_name;
    private String reply_content;

    /**
     * Plain comment: content comes before dzid, and the four reply fields stay null.
     */
    public PublishedCommentsRequest(String content, String dzid) {
        this.dzid = dzid;
        this.content = content;
    }

    /**
     * Reply: the first two arguments match the plain constructor, followed by reply_content,
     * reply_id, reply_uid and reply_nick_name. That order differs from the field declarations, and
     * since all are strings a mix-up compiles silently.
     */
    public PublishedCommentsRequest(String content, String dzid, String reply_content, String reply_id, String reply_uid, String reply_nick_name) {
        this.dzid = dzid;
        this.content = content;
        this.reply_content = reply_content;
        this.reply_id = reply_id;
        this.reply_uid = reply_uid;
        this.reply_nick_name = reply_nick_name;
    }

    /**
     * Replies and plain comments share one endpoint; only the reply fields tell them apart.
     */
    @Override
    public String fetchUrl() {
        return ApiUrls.duanziPlUrl;
    }

    public String getContent() {
        return content;
    }

    public String getDzid() {
        return dzid;
    }

    public String getReply_content() {
        return reply_content;
    }

    public String getReply_id() {
        return reply_id;
    }

    public String getReply_nick_name() {
        return reply_nick_name;
    }

    public String getReply_uid() {
        return reply_uid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDzid(String dzid) {
        this.dzid = dzid;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    public void setReply_id(String reply_id) {
        this.reply_id = reply_id;
    }

    public void setReply_nick_name(String reply_nick_name) {
        this.reply_nick_name = reply_nick_name;
    }

    public void setReply_uid(String reply_uid) {
        this.reply_uid = reply_uid;
    }
}
