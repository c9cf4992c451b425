/*
 * Groups a list of AngleEmojicon entries under an icon resource id, an optional title and a Type,
 * as a mutable bean.
 */
package com.fenroro.smilingwarrior.emoji.bean;

import java.util.List;

public class EmojiCategory  {

    private String title;
    private int iconResId;
    private List<AngleEmojicon> emojicons;
    private AngleEmojicon.Type type;

    public EmojiCategory() {
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * getEmojicons. The type defaults to NORMAL here, while the no-argument constructor leaves
     * both the type and the list null.
     */
    public EmojiCategory(int iconResId, List<AngleEmojicon> emojicons) {

        this.iconResId = iconResId;
        this.emojicons = emojicons;
        this.type = AngleEmojicon.Type.NORMAL;
    }

    public EmojiCategory(int iconResId, List<AngleEmojicon> emojicons, AngleEmojicon.Type type) {
        this.iconResId = iconResId;
        this.emojicons = emojicons;
        this.type = type;
    }

    public List<AngleEmojicon> getEmojicons() {
        return emojicons;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setType(AngleEmojicon.Type type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setEmojicons(List<AngleEmojicon> emojicons) {
        this.emojicons = emojicons;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getTitle() {
        return title;
    }

    public AngleEmojicon.Type getType() {
        return type;
    }
}
