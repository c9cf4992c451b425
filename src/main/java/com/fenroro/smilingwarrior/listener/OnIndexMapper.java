/*
 * Converts one int index to another int index.
 */
package com.fenroro.smilingwarrior.listener;

public interface OnIndexMapper {
    int mapIndex(int index);
}
