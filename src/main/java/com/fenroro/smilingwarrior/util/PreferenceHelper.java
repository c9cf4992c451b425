/*
 * Reads and writes single values in the private SharedPreferences file SMILING_WARRIOR_SH. The
 * runtime type of the value passed in chooses the typed getter or setter.
 */
package com.fenroro.smilingwarrior.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {
    private static String PREF_FILE_NAME = "SMILING_WARRIOR_SH";

    /**
     * 读取SharedPreferences数据
     *
     * @param context 上下文
     * @param key     key值
     * @param value   value值
     * @return 返回存储值
     */
    public static Object getValue(Context context, String key, Object value) {
        // The value is both the default and the type selector: getValue(ctx, key, 0) returns an
        // Integer, and getValue(ctx, key, "") returns a String. A null or unsupported value
        // returns null, and a key stored under another type throws ClassCastException.
        SharedPreferences userInfoSharedPreferences = context.getSharedPreferences(
                PREF_FILE_NAME, Context.MODE_PRIVATE);
        /**
         * instanceof是Java的保留字，它的作用是检查前者是否属于后者定义的数据类型。
         */
        if (value instanceof String) {
            return userInfoSharedPreferences.getString(key, (String) value);
        } else if (value instanceof Integer) {
            return userInfoSharedPreferences.getInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            return userInfoSharedPreferences.getBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            return userInfoSharedPreferences.getFloat(key, (Float) value);
        } else if (value instanceof Long) {
            return userInfoSharedPreferences.getLong(key, (Long) value);
        } else {
            return null;
        }
    }

    /**
     * 保存SharedPreferences数据
     *
     * @param context 上下文
     * @param key     key值
     * @param value   value值
     */
    public static void putValue(Context context, String key, Object value) {
        SharedPreferences userInfoSharedPreferences = context.getSharedPreferences(
                PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userInfoSharedPreferences.edit();
        /**
         * instanceof是Java的保留字，它的作用是检查前者是否属于后者定义的数据类型。
         */
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Other types are stored as their toString text, so a Double 1.5 becomes the string
            // "1.5" and can only be read back with a String default. A null value throws here.
            editor.putString(key, value.toString());
        }
        // commit writes to disk on the calling thread before returning.
        editor.commit();
    }

}
