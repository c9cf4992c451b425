/*
 * Stand-in for the LINE SDK's LineLoginResult: a successful login holds profile and credential, a cancelled one
 * neither.
 */
package com.linecorp.linesdk.auth;

import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.LineProfile;

public class LineLoginResult {
    private final LineProfile lineProfile;
    private final LineCredential lineCredential;

    LineLoginResult(LineProfile lineProfile, LineCredential lineCredential) {
        this.lineProfile = lineProfile;
        this.lineCredential = lineCredential;
    }

    public boolean isSuccess() {
        return lineProfile != null;
    }

    public LineProfile getLineProfile() {
        return lineProfile;
    }

    public LineCredential getLineCredential() {
        return lineCredential;
    }
}
