/*
 * Stand-in for Bugly's CrashReport (crash reporting service, not rebuilt here): the user id the
 * app tags reports with is only logged.
 */
package com.tencent.bugly.crashreport;

import android.util.Log;

public class CrashReport {

    public static void setUserId(String userId) {
        Log.d("CrashReport", "userId " + userId);
    }
}
