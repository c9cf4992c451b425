/*
 * Stand-in for Google Sign-In's GoogleSignInClient: its sign-in intent opens the local sign-in screen.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import local.signin.LocalSignInActivity;

public class GoogleSignInClient {
    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    public Intent getSignInIntent() {
        return LocalSignInActivity.intent(context);
    }
}
