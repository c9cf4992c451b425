/*
 * Stand-in for Phoenix's MimeType (a media picker that no registry serves): the kinds of media the
 * picker is asked for, 0 for pictures and 1 for videos.
 */
package com.guoxiaoxing.phoenix.core.model;

public class MimeType {

    public static int ofImage() {
        return 0;
    }

    public static int ofVideo() {
        return 1;
    }
}
