/*
 * Stand-in for the Zalo SDK's OauthResponse, the reply of a successful Zalo login (the app reads none of it).
 */
package com.zing.zalo.zalosdk.oauth;

public class OauthResponse {
}
