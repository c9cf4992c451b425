/*
 * Stand-in for the Zalo SDK's ValidateOAuthCodeCallback: answers whether a Zalo session is valid.
 */
package com.zing.zalo.zalosdk.oauth;

public interface ValidateOAuthCodeCallback {
    void onValidateComplete(boolean validated, int errorCode, long userId, String channelCode);
}
