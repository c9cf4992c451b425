/*
 * Shares a feed post through the Zalo SDK, signing the user in first when needed. startShare calls
 * ensureAuthThenShare, which asks the SDK whether the login is valid. A valid login goes straight
 * to shareFeed; otherwise authenticate opens the Zalo login for the Activity and shares once it
 * completes. Results and errors are only written to the debug log, so callers get no success or
 * failure signal.
 */
package com.fenroro.smilingwarrior.zalo;

import android.app.Activity;
import android.content.Context;

import com.zing.zalo.zalosdk.oauth.FeedData;
import com.zing.zalo.zalosdk.oauth.OAuthCompleteListener;
import com.zing.zalo.zalosdk.oauth.OauthResponse;
import com.zing.zalo.zalosdk.oauth.OpenAPIService;
import com.zing.zalo.zalosdk.oauth.ValidateOAuthCodeCallback;
import com.zing.zalo.zalosdk.oauth.ZaloPluginCallback;
import com.zing.zalo.zalosdk.oauth.ZaloSDK;

import com.fenroro.smilingwarrior.util.Logger;

public class ZaloAuthSharer {
    private static ZaloAuthSharer instance;

    public static ZaloAuthSharer getInstance() {
        if (instance == null) {
            synchronized (ZaloAuthSharer.class) {
                if (instance == null) {
                    instance = new ZaloAuthSharer();
                }
            }
        }
        return instance;
    }

    public void ensureAuthThenShare(Activity activity) {
        ZaloSDK.Instance.isAuthenticate(new ValidateOAuthCodeCallback() {
            @Override
            public void onValidateComplete(boolean validated, int errorCode, long userId, String channelCode) {
                Logger.debug("zzzzzzzzzzzzzzzzzzzzzzzzzz>" + validated + "    >" + errorCode + "      >" + userId + "     >" + channelCode);
                if (validated) {
                    //已经授权
                    shareFeed(activity);
                } else {
                    authenticate(activity);
                }
            }
        });
    }

    public void shareFeed(Context context) {
        //不需要传请求参数oauthCode
        FeedData feedData = new FeedData();
        feedData.setMsg("fsasda扶持政策");
        feedData.setLink("http://baidu.com");
        // The result callback only logs isSuccess and the status code, so a failed share is not
        // reported to the caller.
        OpenAPIService.getInstance().shareFeed(context, feedData, new ZaloPluginCallback() {
            @Override
            public void onResult(boolean isSuccess, int statusCode, final String action_msg, final String action_code) {
                Logger.debug("zzzzzzzzzzzzzzzz分享>" + isSuccess + "   >" + statusCode + "    >" + action_msg + "    >" + action_code);
            }
        });

    }

    public void authenticate(Activity activity) {
        Logger.debug("zzzzzzzzzzzzzzsssszzz>");
        // On an auth error only the code and message are logged and nothing is shared. On success
        // shareFeed runs with the same Activity.
        ZaloSDK.Instance.authenticate(activity, new OAuthCompleteListener() {
            @Override
            public void onAuthenError(int errorCode, String message) {
                Logger.debug("zzzzzzzzzzzzzzzzzzzzzzzzzz11>" + errorCode + "   >" + message);
            }

            @Override
            public void onGetOAuthComplete(OauthResponse response) {
                //Nếu lấy mã thành công hoặc đã có mã rồi
                Logger.debug("zzzzzzzzzzzzzzzzzzzzzzzzzz授权成功2>");
                shareFeed(activity);
            }
        });
    }

    /**
     * Public entry point, identical to calling ensureAuthThenShare.
     */
    public void startShare(Activity activity) {
        ensureAuthThenShare(activity);
    }
}
