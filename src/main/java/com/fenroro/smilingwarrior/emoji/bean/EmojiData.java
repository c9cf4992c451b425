package com.fenroro.smilingwarrior.emoji.bean;

public class EmojiData {

    private static String [] shortcuts = {
            "", "","","","",
            "","", "","","","",
            "","", "","","","",
            "","", "","","","",
            "","", "","","","",
            "", "","","","","",
            "","", "","","","",
            "","", "","","","",
            "","", "","","","",
            "","", "","","","",
            "","", "","","","",
            "","","","","","",
            "","","","","","",
            "","","","","","",
            "","","","","","",
            "",""
    };
    private static int [] codePoints = {};

    private static final AngleEmojicon[] emojicons = buildEmojicons();

    private static AngleEmojicon[] buildEmojicons() {
        AngleEmojicon [] emojicons = new AngleEmojicon[codePoints.length];
        for (int i = 0; i < codePoints.length; i ++){
            emojicons[i] = new AngleEmojicon(codePoints[i], shortcuts[i], AngleEmojicon.Type.NORMAL);
        }
        return emojicons;
    }

    public static AngleEmojicon[] getEmojicons() {
        return emojicons;
    }
}
