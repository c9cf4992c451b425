/*
 * Stand-in for the Facebook SDK's LoginBehavior (how the login dialog is shown; the stand-in has one way).
 */
package com.facebook.login;

public enum LoginBehavior {
    NATIVE_WITH_FALLBACK
}
