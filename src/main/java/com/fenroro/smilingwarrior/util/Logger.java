/*
 * Every message is turned into text with String.valueOf, so a null message logs as "null" instead
 * of throwing.
 */
package com.fenroro.smilingwarrior.util;

import android.util.Log;

/** The app's one logger: debug lines and errors through android.util.Log. */
public class Logger {
    private static final String TAG = "Logger";

    public static void debug(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void error(Throwable t) {
        // The throwable's toString becomes the log message, and the throwable itself supplies the
        // stack trace.
        Log.e(TAG, String.valueOf(t), t);
    }

    public static void error(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }
}
