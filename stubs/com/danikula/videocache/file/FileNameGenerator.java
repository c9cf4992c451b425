/*
 * Stand-in for AndroidVideoCache's FileNameGenerator (not served by the registries here): names the
 * cache file kept for a video URL.
 */
package com.danikula.videocache.file;

public interface FileNameGenerator {

    String generate(String url);
}
