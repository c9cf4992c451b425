package com.fenroro.smilingwarrior.bean;

import android.text.TextUtils;

/**
 * Plain mutable pair. Both fields are public and default to 0.
 */
public class IntPair {
    public int first;
    public int second;

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
        if (TextUtils.isEmpty("ss")){

        }
    }

    public int getFirst() {
        return first;
    }

    public void setFirst(int first) {
        this.first = first;
    }
}
