/*
 * Stand-in for the Facebook SDK's Sharer, whose Result is what a successful share hands back.
 */
package com.facebook.share;

public interface Sharer {
    class Result {
    }
}
