/*
 * Stand-in for com.android.huangl.myokhttp, an in-house OkHttp wrapper that no registry serves:
 * the reply type that a request's JSON body is parsed into (the app's CommonResponse does the parsing).
 */
package com.android.huangl.myokhttp;

import java.io.Serializable;

public abstract class BaseResponse implements Serializable {

    public abstract BaseResponse parse(String json);
}
