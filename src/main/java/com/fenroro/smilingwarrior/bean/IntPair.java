/*
 * Mutable int pair; fields are public, so accessors are optional.
 */
package com.fenroro.smilingwarrior.bean;

public class IntPair {
    public int first;
    public int second;

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public int getFirst() {
        return first;
    }

    public void setFirst(int first) {
        this.first = first;
    }
}
