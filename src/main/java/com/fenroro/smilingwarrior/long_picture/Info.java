/*
 * Plain serializable data holder for one entry: an id, a head image string, a name, a list of
 * ImageBean and text content, each read and replaced through its getter and setter.
 */
package com.fenroro.smilingwarrior.long_picture;

import java.io.Serializable;
import java.util.List;

public class Info implements Serializable {
    String id;
    String headImage;
    String name;
    /**
     * Serialized along with the entry, but each ImageBean drops its transient bitmap, so a
     * deserialized list keeps only the sizes.
     */
    List<ImageBean> imageList;
    String content;

    public String getContent() {
        return content;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getId() {
        return id;
    }

    public List<ImageBean> getImageList() {
        return imageList;
    }

    public String getName() {
        return name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageList(List<ImageBean> imageList) {
        this.imageList = imageList;
    }

    public void setName(String name) {
        this.name = name;
    }
}
