/*
 * Keeps a registry that maps literal text names to images, and turns matching text into spans that
 * draw those images. addEmoji registers a name with either a file path String or an Integer
 * drawable resource id. toSpannable and addSpans then scan text with each registered pattern and
 * set an EmojiSpan over each accepted match, while containsEmoji only tests for a match. The
 * registry is one static map shared by all callers and read in HashMap order, so names must be
 * registered before text is converted, and the order in which overlapping names are tried is not
 * fixed.
 */
package com.fenroro.smilingwarrior.emoji.bean;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiHandler {

    public static final String EMOJI_TEXT_A = "";
    public static final String EMOJI_TEXT_B = "";
    public static final String EMOJI_TEXT_C = "";
    public static final String EMOJI_TEXT_D = "";
    public static final String EMOJI_TEXT_E = "";
    public static final String EMOJI_TEXT_F = "";
    public static final String EMOJI_TEXT_G = "";
    public static final String EMOJI_TEXT_H = "";
    public static final String EMOJI_TEXT_I = "";
    public static final String EMOJI_TEXT_J = "";
    public static final String EMOJI_TEXT_K = "";
    public static final String EMOJI_TEXT_L = "";
    public static final String EMOJI_TEXT_M = "";
    public static final String EMOJI_TEXT_N = "";
    public static final String EMOJI_TEXT_O = "";
    public static final String EMOJI_TEXT_P = "";
    public static final String EMOJI_TEXT_Q = "";
    public static final String EMOJI_TEXT_R = "";
    public static final String EMOJI_TEXT_S = "";
    public static final String EMOJI_TEXT_T = "";
    public static final String EMOJI_TEXT_U = "";
    public static final String EMOJI_TEXT_V = "";
    public static final String EMOJI_TEXT_W = "";
    public static final String EMOJI_TEXT_X = "";
    public static final String EMOJI_TEXT_Y = "";
    public static final String EMOJI_TEXT_Z = "";

    public static final String EMOJI_TEXT_LOWER_A = "";
    public static final String EMOJI_TEXT_LOWER_B = "";
    public static final String EMOJI_TEXT_LOWER_C = "";
    public static final String EMOJI_TEXT_LOWER_D = "";
    public static final String EMOJI_TEXT_LOWER_E = "";
    public static final String EMOJI_TEXT_LOWER_F = "";
    public static final String EMOJI_TEXT_LOWER_G = "";
    public static final String EMOJI_TEXT_LOWER_H = "";
    public static final String EMOJI_TEXT_LOWER_I = "";
    public static final String EMOJI_TEXT_LOWER_J = "";
    public static final String EMOJI_TEXT_LOWER_K = "";
    public static final String EMOJI_TEXT_LOWER_L = "";
    public static final String EMOJI_TEXT_LOWER_M = "";
    public static final String EMOJI_TEXT_LOWER_N = "";
    public static final String EMOJI_TEXT_LOWER_O = "";
    public static final String EMOJI_TEXT_LOWER_P = "";
    public static final String EMOJI_TEXT_LOWER_Q = "";
    public static final String EMOJI_TEXT_LOWER_R = "";
    public static final String EMOJI_TEXT_LOWER_S = "";
    public static final String EMOJI_TEXT_LOWER_T = "";
    public static final String EMOJI_TEXT_LOWER_U = "";
    public static final String EMOJI_TEXT_LOWER_V = "";
    public static final String EMOJI_TEXT_LOWER_W = "";
    public static final String EMOJI_TEXT_LOWER_X = "";
    public static final String EMOJI_TEXT_LOWER_Y = "";
    public static final String EMOJI_TEXT_LOWER_Z = "";

    public static final String EMOJI_TEXT_A_ALT = "";
    public static final String EMOJI_TEXT_B_ALT = "";
    public static final String EMOJI_TEXT_C_ALT = "";
    public static final String EMOJI_TEXT_D_ALT = "";
    public static final String EMOJI_TEXT_E_ALT = "";
    public static final String EMOJI_TEXT_F_ALT = "";
    public static final String EMOJI_TEXT_G_ALT = "";
    public static final String EMOJI_TEXT_H_ALT = "";
    public static final String EMOJI_TEXT_I_ALT = "";
    public static final String EMOJI_TEXT_J_ALT = "";
    public static final String EMOJI_TEXT_K_ALT = "";
    public static final String EMOJI_TEXT_L_ALT = "";
    public static final String EMOJI_TEXT_M_ALT = "";
    public static final String EMOJI_TEXT_N_ALT = "";

    public static final String EMOJI_TEXT_LOWER_A_ALT = "";
    public static final String EMOJI_TEXT_LOWER_B_ALT = "";
    public static final String EMOJI_TEXT_LOWER_C_ALT = "";
    public static final String EMOJI_TEXT_LOWER_D_ALT = "";
    public static final String EMOJI_TEXT_LOWER_E_ALT = "";
    public static final String EMOJI_TEXT_LOWER_F_ALT = "";
    public static final String EMOJI_TEXT_LOWER_G_ALT = "";
    public static final String EMOJI_TEXT_LOWER_H_ALT = "";
    public static final String EMOJI_TEXT_LOWER_I_ALT = "";
    public static final String EMOJI_TEXT_LOWER_J_ALT = "";
    public static final String EMOJI_TEXT_LOWER_K_ALT = "";
    public static final String EMOJI_TEXT_LOWER_L_ALT = "";
    public static final String EMOJI_TEXT_LOWER_M_ALT = "";
    public static final String EMOJI_TEXT_LOWER_N_ALT = "";
    public static final String EMOJI_TEXT_LOWER_O_ALT = "";
    public static final String EMOJI_TEXT_LOWER_P_ALT = "";
    public static final String EMOJI_TEXT_LOWER_Q_ALT = "";
    public static final String EMOJI_TEXT_LOWER_R_ALT = "";
    public static final String EMOJI_TEXT_LOWER_S_ALT = "";
    public static final String EMOJI_TEXT_LOWER_T_ALT = "";
    public static final String EMOJI_TEXT_LOWER_U_ALT = "";
    public static final String EMOJI_TEXT_LOWER_V_ALT = "";
    public static final String EMOJI_TEXT_LOWER_W_ALT = "";
    public static final String EMOJI_TEXT_LOWER_X_ALT = "";
    public static final String EMOJI_TEXT_LOWER_Y_ALT = "";
    public static final String EMOJI_TEXT_LOWER_Z_ALT = "";

    /**
     * One shared factory; newSpannable makes a new Spannable holding the given text.
     */
    private static final Spannable.Factory spanFactory = Spannable.Factory.getInstance();

    /**
     * Keys are compiled patterns, and Pattern does not override equals or hashCode. Registering
     * the same name twice therefore adds a second entry rather than replacing the first, and
     * getEmojiCount counts both.
     */
    private static final Map<Pattern, Object> patterns = new HashMap<>();

    public static int getEmojiCount(){
        return patterns.size();
    }

    /**
     * Appends a space before converting, so the returned Spannable is one character longer than
     * text, while offsets into text still point at the same characters. The boolean from addSpans
     * is dropped, so a missing image file shows only as spans that were never set.
     */
    public static Spannable toSpannable(Context context, TextView view, CharSequence text) {
        Spannable spannable = spanFactory.newSpannable(text + " ");
        addSpans(context, view, spannable);
        return spannable;
    }

    /**
     * Pattern.quote makes the name match literally, so "[smile]" matches those seven characters
     * and not a character class. A resource that is neither a String nor an Integer makes addSpans
     * throw ClassCastException at its first match.
     */
    public static void addEmoji(String emojiName, Object resource) {
        patterns.put(Pattern.compile(Pattern.quote(emojiName)), resource);
    }

    /**
     * Runs each registered pattern over the spannable and marks each accepted match with an
     * EmojiSpan covering exactly the match. It returns true if it set at least one span. Setting
     * spans does not change the characters, so later patterns see the same text.
     */
    public static boolean addSpans(Context context, TextView view, Spannable spannable) {
        boolean hasChanges = false;
        for (Map.Entry<Pattern, Object> entry : patterns.entrySet()) {
            Matcher matcher = entry.getKey().matcher(spannable);
            while (matcher.find()) {
                // a match is only replaced if every existing image span lies inside it
                boolean set = true;
                // For example, with an existing image span over [2,4) and a match over [0,6), the
                // old span is removed and the match gets the new span. A span over [4,8) against a
                // match over [2,6) reaches past the match's end, so that match gets no span, and
                // any spans removed before the break stay removed.
                for (ImageSpan span : spannable.getSpans(matcher.start(),
                        matcher.end(), ImageSpan.class)) {
                    if (spannable.getSpanStart(span) >= matcher.start()
                            && spannable.getSpanEnd(span) <= matcher.end()) {
                        spannable.removeSpan(span);
                    } else {
                        set = false;
                        break;
                    }
                }
                if (set) {
                    Object value = entry.getValue();
                    EmojiSpan span;
                    // A String value is read as a file system path and loaded through a file Uri;
                    // anything else is cast to Integer and used as a drawable resource id.
                    if (value instanceof String && !((String) value).startsWith("")) {
                        String path = (String) value;
                        File file = new File(path);
                        // A missing path or a directory ends the whole call at once with false.
                        // Spans already set earlier in the call stay on the spannable, and no
                        // further matches or patterns are processed.
                        if (!file.exists() || file.isDirectory()) return false;
                        span = new EmojiSpan(context, view, Uri.fromFile(file), DynamicDrawableSpan.ALIGN_BASELINE);
                    } else {
                        span = new EmojiSpan(context, view, (Integer)value, DynamicDrawableSpan.ALIGN_BASELINE);
                    }
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the match
                    // outside the span.
                    spannable.setSpan(
                            span,
                            matcher.start(), matcher.end(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    hasChanges = true;
                }
            }
        }
        return hasChanges;
    }

    /**
     * Returns true at the first registered name found anywhere in message, and false when nothing
     * is registered. It builds no spans and checks no file paths.
     */
    public static boolean containsEmoji(String message) {
        for (Map.Entry<Pattern, Object> entry : patterns.entrySet()) {
            Matcher matcher = entry.getKey().matcher(message);
            if (matcher.find()) {
                return true;
            }
        }
        return false;
    }
}
