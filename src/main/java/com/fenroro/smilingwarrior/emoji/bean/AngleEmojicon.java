/*
 * Holds the data for one emoji entry: a code point with its text form in shortcut, plus optional
 * path, name, alias, file name, index and a Type. Instances are mutable beans, and the static
 * fromCodePoint helper turns a code point into the String that callers store as the shortcut.
 */
package com.fenroro.smilingwarrior.emoji.bean;

public class AngleEmojicon  {

    private String path;
    private String name;
    private int index;
    private String alias;
    private Type type;
    private String fileName;
    private int codePoint;
    private String shortcut;

    /**
     * Leaves type null until setType is called, while the two-argument constructor defaults it to
     * NORMAL.
     */
    public AngleEmojicon() {
    }

    public AngleEmojicon(int codePoint, String shortcut) {
        this.codePoint = codePoint;
        this.shortcut = shortcut;
        this.type = Type.NORMAL;
    }

    public AngleEmojicon(int codePoint, String shortcut, Type type) {
        this.codePoint = codePoint;
        this.shortcut = shortcut;
        this.type = type;
    }

    public static final String fromCodePoint(int codePoint) {
        if (Character.charCount(codePoint) == 1) {
            return String.valueOf((char) codePoint);
        } else {
            return new String(Character.toChars(codePoint));
        }
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setCodePoint(int codePoint) {
        this.codePoint = codePoint;
    }

    public void setShortcut(String shortcut) {
        this.shortcut = shortcut;
    }

    public String getShortcut() {
        return shortcut;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public int getCodePoint() {
        return codePoint;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlias() {
        return alias;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public Type getType() {
        return type;
    }

    public enum Type {
        NORMAL, BIG_EXPRESSION
    }
}
