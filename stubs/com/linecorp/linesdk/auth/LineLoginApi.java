/*
 * Stand-in for the LINE SDK's LineLoginApi: the login intent opens the local sign-in screen, and its result
 * intent reads back as the local identity's login (or a cancelled one).
 */
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;

import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.LineProfile;

import local.signin.LocalSignInActivity;

public class LineLoginApi {
    public static Intent getLoginIntent(Context context, String channelId) {
        return LocalSignInActivity.intent(context);
    }

    public static LineLoginResult getLoginResultFromIntent(Intent intent) {
        if (!LocalSignInActivity.signedIn(intent)) {
            return new LineLoginResult(null, null);
        }
        return new LineLoginResult(new LineProfile(LocalSignInActivity.ID, LocalSignInActivity.NAME),
                new LineCredential(new LineAccessToken(LocalSignInActivity.TOKEN)));
    }
}
