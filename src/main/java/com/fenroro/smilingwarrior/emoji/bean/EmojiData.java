/*
 * Builds a fixed array of AngleEmojicon entries from the codePoints table once, at class
 * initialisation. Each entry gets its own code point, that code point's String form as its
 * shortcut, and Type NORMAL, and getEmojicons hands out that one array.
 */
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
    private static int [] codePoints = {
            0x1F600, 0x1F601, 0x1F602, 0x1F603, 0x1F604, 0x1F605, 0x1F606, 0x1F607, 0x1F608, 0x1F609,
            0x1F60A, 0x1F60B, 0x1F60C, 0x1F60D, 0x1F60E, 0x1F60F, 0x1F610, 0x1F611, 0x1F612, 0x1F613,
            0x1F614, 0x1F615, 0x1F616, 0x1F617, 0x1F618, 0x1F619, 0x1F61A, 0x1F61B, 0x1F61C, 0x1F61D,
            0x1F61E, 0x1F61F, 0x1F620, 0x1F621, 0x1F622, 0x1F623, 0x1F624, 0x1F625, 0x1F626, 0x1F627,
            0x1F628, 0x1F629, 0x1F62A, 0x1F62B, 0x1F62C, 0x1F62D, 0x1F62E, 0x1F62F, 0x1F630, 0x1F631,
            0x1F632, 0x1F633, 0x1F634, 0x1F635, 0x1F636, 0x1F637, 0x1F638, 0x1F639, 0x1F63A, 0x1F63B,
            0x1F63C, 0x1F63D, 0x1F63E, 0x1F63F, 0x1F640, 0x1F641, 0x1F642, 0x1F643, 0x1F644, 0x1F645,
            0x1F646, 0x1F647, 0x1F648, 0x1F649, 0x1F64A, 0x1F64B, 0x1F64C, 0x1F64D, 0x1F64E, 0x1F64F
    };

    /**
     * This field must stay below codePoints. Static fields initialise in textual order, so moving
     * this line above the table would make buildEmojicons read a null array and throw during class
     * initialisation.
     */
    private static final AngleEmojicon[] emojicons = buildEmojicons();

    private static AngleEmojicon[] buildEmojicons() {
        // There is one entry per code point, in table order, so index i of the result matches
        // codePoints[i].
        AngleEmojicon [] emojicons = new AngleEmojicon[codePoints.length];
        for (int i = 0; i < codePoints.length; i ++){
            emojicons[i] = new AngleEmojicon(codePoints[i], AngleEmojicon.fromCodePoint(codePoints[i]), AngleEmojicon.Type.NORMAL);
        }
        return emojicons;
    }

    /**
     * Returns the shared array itself, not a copy, so a write to it or to any of its entries is
     * seen by every later caller.
     */
    public static AngleEmojicon[] getEmojicons() {
        return emojicons;
    }
}
