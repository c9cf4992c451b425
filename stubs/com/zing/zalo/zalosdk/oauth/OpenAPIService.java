/*
 * Stand-in for the Zalo SDK's OpenAPIService: there is no Zalo to post to, so a feed share succeeds at once.
 */
package com.zing.zalo.zalosdk.oauth;

import android.content.Context;

public class OpenAPIService {
    private static final OpenAPIService instance = new OpenAPIService();

    public static OpenAPIService getInstance() {
        return instance;
    }

    public void shareFeed(Context context, FeedData feedData, ZaloPluginCallback callback) {
        callback.onResult(true, 0, "", "");
    }
}
