/*
 * Stand-in for the Facebook SDK's AccessToken: the token of the local identity signed in by LoginManager.
 * The stand-in keeps no session, so there is never a current token and every login goes through LoginManager.
 */
package com.facebook;

public class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public static AccessToken getCurrentAccessToken() {
        return null;
    }

    public String getToken() {
        return token;
    }

    public boolean isExpired() {
        return false;
    }
}
