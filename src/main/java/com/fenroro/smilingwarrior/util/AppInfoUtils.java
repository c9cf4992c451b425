/*
 * Static helpers that read facts about the running app and the device from Android system
 * services: a Base64 SHA digest of the signing certificate, the default display's pixel size, a
 * dp-to-pixel conversion and the installed version name. Each method works only from the Context
 * passed in and keeps no state between calls.
 */
package com.fenroro.smilingwarrior.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 关于app一些信息的处理。
 */
public class AppInfoUtils {
    public static String getSignatureHash(Context ctx) throws PackageManager.NameNotFoundException, NoSuchAlgorithmException {
        PackageInfo info = ctx.getPackageManager().getPackageInfo(
                ctx.getPackageName(),
                PackageManager.GET_SIGNATURES);
        // Starts as null, so a package with no signatures returns null. The loop stops at the
        // first signature whose trimmed digest text is non-empty.
        String hash = null;
        for (Signature signature : info.signatures) {
            MessageDigest md = MessageDigest.getInstance("SHA");
            md.update(signature.toByteArray());
            // Base64.DEFAULT ends its output with a line break, which is why the result is trimmed
            // before it is used or returned.
            hash = Base64.encodeToString(md.digest(), Base64.DEFAULT);
            hash = hash.trim();
            if (hash.trim().length() > 0) {
                break;
            }
        }
        return hash;
    }

    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager)context.getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics outMetrics = new DisplayMetrics();
        // 得到宽和高
        windowManager.getDefaultDisplay().getMetrics(outMetrics);

        // The size comes from the default display's metrics, not from any particular window. It
        // can therefore include areas an app window does not cover.
        return outMetrics.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();

        wm.getDefaultDisplay().getMetrics(outMetrics);

        return outMetrics.widthPixels;
    }

    public static int dpToPx(Context context, float dp) {
        Resources r = context.getApplicationContext().getResources();
        // Adding 0.5 before the int cast rounds a positive result to the nearest pixel. For
        // example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28 px.
        return (int) (dp * r.getDisplayMetrics().density + 0.5f);
    }

    public static String getVersionName(Context context) {
        String version;

        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            version = pi.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            // The fallback only covers a failed package lookup. A package that declares no
            // versionName still returns null.
            version = "1.0.0";
        }

        return version;
    }
}
