/*
 * Static helpers shared across the app: login state kept in preferences, request signing, URL and
 * JSON-array encoding, package and channel lookups, email checking, and fixing image URLs in joke
 * lists. Login state lives in two preference keys, key_token and key_uid. isLoggedIn and getUid
 * read them, clearLoginInfo empties them along with the cache, and logout runs clearLoginInfo,
 * finishAllActivities and a fresh MainActivity launch in that order. The class holds no fields of
 * its own.
 */
package com.fenroro.smilingwarrior.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.fenroro.smilingwarrior.base.DemoApplication;
import com.fenroro.smilingwarrior.cache.CacheManager;
import com.fenroro.smilingwarrior.okhttp.response.JokesListResponse;
import com.fenroro.smilingwarrior.ui.activity.MainActivity;

import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 工具类
 */
public class CommonUtils {

    public static boolean isLoggedIn(Context context) {
        // Being logged in means only that a non-empty token is stored locally. An empty token and
        // a missing key both count as logged out.
        String token = (String) PreferenceHelper.getValue(context, "key_token", "");

        if (TextUtils.isEmpty(token)) return false;
        return true;
    }

    public static void logout(Context context) {
        AnalyticsHelper.onProfileSignOff();
        clearLoginInfo(context);
        finishAllActivities(context);
        // MainActivity starts only after the existing stack has been finished, so the new screen
        // is not one of those closed.
        context.startActivity(new Intent(context, MainActivity.class));
    }

    /**
     * Builds the request signature. Entries are sorted by key, entries with null values are
     * dropped, and the rest are joined as key=value pairs separated by &. The salt string is then
     * appended and the result is hashed by HashUtils and lowercased. For example, {b=2, a=1,
     * c=null} becomes "a=1&b=2" before the salt is added.
     */
    public static String buildSign(Map<String, String> params) {
        List<Map.Entry<String, String>> list = new ArrayList<Map.Entry<String, String>>(params.entrySet());

        Collections.sort(list, new Comparator<Map.Entry<String, String>>() {
            @Override
            public int compare(Map.Entry<String, String> stringStringEntry, Map.Entry<String, String> t1) {
                return stringStringEntry.getKey().compareTo(t1.getKey());
            }
        });
        String orginString = "";
        for (Map.Entry<String, String> entry : list) {
            if (entry.getValue() != null) {
                orginString += entry.getKey() + "=" + entry.getValue() + "&";
            }
        }

        // Removes the trailing & left by the loop. If every value was null the string stays empty,
        // and only the salt is hashed.
        if (orginString.endsWith("&")) {
            orginString = orginString.substring(0, orginString.length() - 1);
        }

        return HashUtils.hash(orginString + "YOUR_SIGN_SALT").toLowerCase();
    }

    public static String getUid(Context context) {
        return (String) PreferenceHelper.getValue(context, "key_uid", "");
    }

    /**
     * Logs the Base64 SHA digest of each signing certificate at debug level. A lookup or digest
     * failure produces no output at all.
     */
    public static void printSignatureHashes(Context context) {

        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());

                String hash = Base64.encodeToString(md.digest(), Base64.DEFAULT);
                Logger.debug("=========aaaaaaaaaaaaaaaaa>", hash);
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {

        }
    }

    public static boolean isCurrentUser(Context context, String userId) {
        String uid = getUid(context);

        // A logged-out user has an empty uid, so the comparison matches only an empty userId and
        // returns false for a null one.
        return uid.equals(userId);
    }

    public static String getChannelName(Context ctx) {
        String channelName = null;

        try {
            PackageManager packageManager = ctx.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            // Reads the UMENG_CHANNEL entry from the application's manifest meta-data. The result
            // is null if the lookup fails or the key is absent.
            channelName = applicationInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return channelName;
    }

    public static void openUrlInBrowser(Context ctx, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ctx.startActivity(intent);
    }

    public static void clearLoginInfo(Context context) {
        PreferenceHelper.putValue(context, "key_token", "");
        PreferenceHelper.putValue(context, "key_uid", "");
        // The cache is cleared together with the token and uid, so data cached for the old user
        // does not carry over.
        CacheManager.getInstance().clearAll();
    }

    /**
     * Wraps str in quotes and brackets as a one-element JSON array, then URL-encodes it. For
     * example, abc becomes ["abc"] and then %5B%22abc%22%5D.
     */
    public static String encodeJsonString(String str) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("[");
        stringBuffer.append("\"");
        stringBuffer.append(str);
        stringBuffer.append("\"");
        stringBuffer.append("]");
        return urlEncode(stringBuffer.toString());
    }

    /**
     * Each element is quoted and commas go between elements only. An empty list gives [], which
     * encodes to %5B%5D.
     */
    public static String encodeJsonList(List<String> list) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("[");
        for (int i = 0; i < list.size(); i++) {
            stringBuffer.append("\"");
            stringBuffer.append(list.get(i));
            stringBuffer.append("\"");
            if (i != list.size() - 1) {
                stringBuffer.append(",");
            }
        }
        stringBuffer.append("]");
        return urlEncode(stringBuffer.toString());
    }

    public static String urlEncode(String str) {
        // Null and empty input return an empty string. So does any encoding exception below, so
        // callers never get null.
        if (str == null || str.equals("")) {
            return "";
        }
        try {
            // URLEncoder uses form encoding: a space becomes + rather than %20, and characters
            // such as [ and " become %-escapes.
            return URLEncoder.encode(new String(str.getBytes(), "UTF-8"), "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    //验证邮箱地址。
    public static boolean isValidEmail(String email) {
        String regex = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";

        return Pattern.compile(regex).matcher(email).matches();
    }

    /**
     * 清空Activity
     */
    public static void finishAllActivities(Context ctx) {
        try {
            // The stack is fetched from the application object on every access and cast to
            // DemoApplication. Any exception in the loop, including a failed cast, is caught and
            // logged instead of being thrown.
            if (((DemoApplication) ctx.getApplicationContext()).getActivityStack() != null)
                for (int i = 0; i < ((DemoApplication) ctx.getApplicationContext()).getActivityStack().size(); i++) {
                    Activity Ac = ((DemoApplication) ctx.getApplicationContext()).getActivityStack().get(i);
                    Ac.finish();
                }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error("清空activity出错了", e);
        }
    }

    /**
     * 判断某个包是否安装了
     *
     * @param packageName 包名
     */
    public static boolean isPackageInstalled(Context ctx, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            PackageManager pm = ctx.getPackageManager();
            // GET_UNINSTALLED_PACKAGES also returns packages that were uninstalled but kept their
            // data, so such a package counts as installed here.
            ApplicationInfo appInfo = pm.getApplicationInfo(packageName,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            Logger.debug("apk packageName>" + appInfo.packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    public static void fixImageUrls(List<JokesListResponse.DataBean.ListBean> items) {
        for (JokesListResponse.DataBean.ListBean item : items) {
            List<String> imgList = item.getImgs();
            if (imgList != null) {
                for (int i = 0; i < imgList.size(); i++) {
                    String oldUrl = imgList.get(i);
                    if (oldUrl.indexOf("http:") == -1 && oldUrl.indexOf("https:") == -1) {
                        String newUrl = "http:" + oldUrl;
                        imgList.set(i, newUrl);
                    }
                }
            }
        }
    }


}
