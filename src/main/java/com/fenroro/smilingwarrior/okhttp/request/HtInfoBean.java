/*
 * Holds one topic's details as the server returns them: display and image links, name and
 * description, usage and view counters, time bounds, a deletion flag and whether the user follows
 * it. It is Serializable, so it can travel inside the HtListResponse data that embeds it. Every
 * field except attention is a string. Attention is an int so that getAttentionChangeStatus can
 * compute the opposite follow state for a follow/unfollow toggle.
 */
package com.fenroro.smilingwarrior.okhttp.request;

import java.io.Serializable;

public class HtInfoBean implements Serializable{

    /**
     * display_url : 话题展示图片链接
     * name : 话题名称
     * dsc : 话题描述
     * count : 话题使用次数
     * time_start : 话题开启时间
     * time_end : 话题消失时间
     * is_delete : 是否消失
     * id
     * view : 话题查看次数
     * img_url : 话题图片链接
     * htid : 话题id
     * time : 话题发布时间
     * attention : 是否关注
     */

    private String display_url;
    private String name;
    private String dsc;
    private String count;
    private String time_start;
    private String time_end;
    private String is_delete;
    private String id;
    private String view;
    private String img_url;
    private String htid;
    private String time;
    /**
     * This is an int, unlike the string fields, because code branches on it: 0 counts as not
     * following.
     */
    private int attention;

    public int getAttention() {
        return attention;
    }

    /**
     * Returns the flag for the opposite follow action. Attention 0 gives 1 (follow), and any other
     * value, such as 1 or 2, gives 0 (unfollow).
     */
    public int getAttentionChangeStatus() {
        return attention == 0 ? 1 : 0;
    }

    public String getCount() {
        return count;
    }

    public String getDisplay_url() {
        return display_url;
    }

    public String getDsc() {
        return dsc;
    }

    public String getHtid() {
        return htid;
    }

    public String getId() {
        return id;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getTime_end() {
        return time_end;
    }

    public String getTime_start() {
        return time_start;
    }

    public String getView() {
        return view;
    }

    /**
     * This is the only int setter, and changing it flips what getAttentionChangeStatus returns
     * next. For example, after setting 1 the next call returns 0.
     */
    public void setAttention(int attention) {
        this.attention = attention;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDisplay_url(String display_url) {
        this.display_url = display_url;
    }

    public void setDsc(String dsc) {
        this.dsc = dsc;
    }

    public void setHtid(String htid) {
        this.htid = htid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTime_end(String time_end) {
        this.time_end = time_end;
    }

    public void setTime_start(String time_start) {
        this.time_start = time_start;
    }

    public void setView(String view) {
        this.view = view;
    }
}
