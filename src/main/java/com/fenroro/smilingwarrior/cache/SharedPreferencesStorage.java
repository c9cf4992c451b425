/*
 * Hawk Storage backed by a private SharedPreferences file that keeps every value as a string.
 */
package com.fenroro.smilingwarrior.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.orhanobut.hawk.Storage;

public final class SharedPreferencesStorage implements Storage {

    private final SharedPreferences preferences;

    public SharedPreferencesStorage(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor getEditor() {
        return preferences.edit();
    }

    @Override
    public boolean contains(String key) {
        return preferences.contains(key);
    }

    @Override
    public long count() {
        // Counts every key in the file, including ones not written through this class.
        return preferences.getAll().size();
    }

    @Override
    public boolean delete(String key) {
        // commit writes synchronously and returns whether it succeeded.
        return getEditor().remove(key).commit();
    }

    @Override
    public boolean deleteAll() {
        return getEditor().clear().commit();
    }

    @Override
    public <T> T get(String key) {
        // Unchecked cast: the stored string is returned as T, so a non-String T fails only where
        // the caller uses it.
        return (T) preferences.getString(key, null);
    }

    @Override
    public <T> boolean put(String key, T value) {
        // String.valueOf stores a null value as the text "null".
        return getEditor().putString(key, String.valueOf(value)).commit();
    }
}
