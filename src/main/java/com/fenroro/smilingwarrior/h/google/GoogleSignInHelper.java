/*
 * Single lazily made helper for Google sign-in. getSignInClient builds a client for the default
 * sign-in plus the email, and the caller starts that client's sign-in intent. getSignInAccount
 * then reads the account from the Intent returned in onActivityResult.
 */
package com.fenroro.smilingwarrior.h.google;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;

/**
 * Makes the Google sign-in client (asking for the email too) and reads the account out of its result.
 */
public class GoogleSignInHelper {
    private static GoogleSignInHelper instance;

    /**
     * The second null check, inside the lock, stops a second instance when two threads race the
     * first call.
     */
    public static GoogleSignInHelper getInstance() {
        if (instance == null) {
            synchronized (GoogleSignInHelper.class) {
                if (instance == null) {
                    instance = new GoogleSignInHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Builds new options and a new client on every call; nothing is cached.
     */
    public GoogleSignInClient getSignInClient(Activity activity) {
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        return GoogleSignIn.getClient(activity, options);
    }

    /**
     * Returns null when the sign-in failed or was cancelled.
     */
    public GoogleSignInAccount getSignInAccount(Intent data) {
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        // getResult is called only after isSuccessful, because on a failed task it throws instead
        // of returning.
        return task.isSuccessful() ? task.getResult() : null;
    }
}
