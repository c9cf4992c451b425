/*
 * Stand-in for com.android.huangl.myokhttp, an in-house OkHttp wrapper that no registry serves:
 * the base of every request. Its fields have no getters, so fastjson leaves them out of the form params.
 */
package com.android.huangl.myokhttp;

import java.io.Serializable;

public class BaseRequest implements Serializable {

    private String url;

    public BaseRequest() {
    }

    public BaseRequest(String url) {
        this.url = url;
    }

    public String fetchUrl() {
        return url;
    }

    /** true = POST. */
    public boolean method() {
        return true;
    }
}
