/*
 * Stand-in for Google Sign-In's GoogleSignIn entry point: makes the client and reads the signed-in account
 * (the local identity) out of the sign-in screen's result.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

import local.signin.LocalSignInActivity;

public class GoogleSignIn {
    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        return new Task<>(LocalSignInActivity.signedIn(data)
                ? new GoogleSignInAccount(LocalSignInActivity.ID, LocalSignInActivity.NAME, LocalSignInActivity.EMAIL) : null);
    }
}
