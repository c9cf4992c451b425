/*
 * Stand-in for the Zalo SDK's ZaloPluginCallback: the outcome of a Zalo share.
 */
package com.zing.zalo.zalosdk.oauth;

public interface ZaloPluginCallback {
    void onResult(boolean isSuccess, int errorCode, String message, String data);
}
