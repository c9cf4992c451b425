/*
 * Stand-in for the Zalo SDK's OAuthCompleteListener: the outcome of a Zalo login.
 */
package com.zing.zalo.zalosdk.oauth;

public interface OAuthCompleteListener {
    void onAuthenError(int errorCode, String message);

    void onGetOAuthComplete(OauthResponse response);
}
