/*
 * Serializable holder for a saved draft: text content, a list of MediaEntity items, and the htId
 * and htName strings. The constructor sets all four, and the getters and setters pass them through
 * unchanged.
 */
package com.fenroro.smilingwarrior.bean;

import com.guoxiaoxing.phoenix.core.model.MediaEntity;

import java.io.Serializable;
import java.util.List;

public class DraftsBean implements Serializable {
    private String content;
    /**
     * The list reference is stored as given, so later changes by the caller show here.
     */
    private List<MediaEntity> list;
    private String htId;

    public DraftsBean(String content, List<MediaEntity> list, String htId, String htName) {
        this.content = content;
        this.list = list;
        this.htId = htId;
        this.htName = htName;
    }

    private String htName;

    public String getContent() {
        return content;
    }

    public String getHtId() {
        return htId;
    }

    public String getHtName() {
        return htName;
    }

    public List<MediaEntity> getList() {
        return list;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHtId(String htId) {
        this.htId = htId;
    }

    public void setHtName(String htName) {
        this.htName = htName;
    }

    public void setList(List<MediaEntity> list) {
        this.list = list;
    }
}
