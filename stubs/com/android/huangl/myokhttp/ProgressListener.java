/*
 * Stand-in for com.android.huangl.myokhttp, an in-house OkHttp wrapper that no registry serves:
 * the upload progress listener type, which the app only passes through (always null).
 */
package com.android.huangl.myokhttp;

public interface ProgressListener {
}
