/*
 * Maps app actions to analytics events and page timings sent through MobclickAgent. Each feed
 * helper turns a DuanZiFrom tab into its own event name from EventNames and logs it through
 * logEvent. For a tab it has no name for, null included, it returns without logging. onUserSignIn
 * picks a login event and a profile sign-in by how the user signed in. trackPage starts or ends
 * the page timer for a tab.
 */
package com.fenroro.smilingwarrior.util;

import android.content.Context;
import android.text.TextUtils;

import com.fenroro.smilingwarrior.bean.DuanZiFrom;
import com.fenroro.smilingwarrior.constants.EventNames;
import com.fenroro.smilingwarrior.okhttp.response.LoginOrRegisterResponse;
import com.umeng.analytics.MobclickAgent;

/**
 * 统计事件工具类
 */
public class AnalyticsHelper {
    /**
     * 退出登录
     */
    public static void onProfileSignOff() {
        // Ends the analytics profile that onUserSignIn started.
        MobclickAgent.onProfileSignOff();
    }

    public static void logFeedTap(Context context,DuanZiFrom duanZiFrom){
        String eventName = null;
        if (duanZiFrom == DuanZiFrom.RECOMMEND) {
            eventName = EventNames.RECOMMEND_TAP;
        } else if (duanZiFrom == DuanZiFrom.ALL) {
            eventName = EventNames.ALL_TAP;
        } else if (duanZiFrom == DuanZiFrom.VIDEO) {
            eventName = EventNames.VIDEO_TAP;
        }else if (duanZiFrom == DuanZiFrom.ATTENTION) {
            eventName = EventNames.ATTENTION_TAP;
        } else{
            return;
        }
        AnalyticsHelper.logEvent(context, eventName);
    }

    public static void onUserSignIn(Context context, LoginOrRegisterResponse.DataBean.BaseInfoBean baseInfoBean){
        // An empty connect code means a plain account login, recorded under the user name.
        // Otherwise the code names a third-party provider.
        if (TextUtils.isEmpty(baseInfoBean.getConnect_code())) {
            AnalyticsHelper.logEvent(context, EventNames.LOGIN_NORMAL);
            MobclickAgent.onProfileSignIn(baseInfoBean.getUser_name());
        } else {
            String eventName = null;
            // Only facebook, google and line are known. Any other code returns with no event and
            // no profile sign-in.
            if ("facebook".equals(baseInfoBean.getConnect_code())) {
                eventName = EventNames.LOGIN_FACEBOOK;
            } else if ("google".equals(baseInfoBean.getConnect_code())) {
                eventName = EventNames.LOGIN_GOOGLE;
            } else if ("line".equals(baseInfoBean.getConnect_code())) {
                eventName = EventNames.LOGIN_LINE;
            } else{
                return;
            }
            AnalyticsHelper.logEvent(context, eventName);
            // The two-argument form records the provider code as the channel and the uid as the
            // user id.
            MobclickAgent.onProfileSignIn(baseInfoBean.getConnect_code(), baseInfoBean.getUid());
        }
    }

    /**
     * All event names chosen in this class are sent through this one call.
     */
    public static void logEvent(Context context,String eventName){
        MobclickAgent.onEvent(context, eventName);
    }

    /**
     * Each tab maps to one page name. With start true, onPageStart is called and the method
     * returns; with start false, it falls through to onPageEnd with the same name, so a start and
     * its end are paired by that name.
     */
    public static void trackPage(DuanZiFrom duanZiFrom,boolean start){
        String pageName = null;
        if (duanZiFrom == DuanZiFrom.RECOMMEND) {
            pageName = EventNames.RECOMMEND_PAGE;
            if (start) {
                AnalyticsHelper.onPageStart(pageName);
                return;
            }
        } else if (duanZiFrom == DuanZiFrom.ALL) {
            pageName = EventNames.ALL_PAGE;
            if (start) {
                AnalyticsHelper.onPageStart(pageName);
                return;
            }
        } else if (duanZiFrom == DuanZiFrom.VIDEO) {
            pageName = EventNames.VIDEO_PAGE;
            if (start) {
                AnalyticsHelper.onPageStart(pageName);
                return;
            }
        }else if (duanZiFrom == DuanZiFrom.ATTENTION) {
            pageName = EventNames.ATTENTION_PAGE;
            if (start) {
                AnalyticsHelper.onPageStart(pageName);
                return;
            }
        } else{
            // An unknown tab, null included, records neither a start nor an end.
            return;
        }
        onPageEnd(pageName);

    }

    public static void onPageEnd(String PageName){
        //结束统计
        MobclickAgent.onPageEnd(PageName);
    }

    public static void logFeedExpose(Context context,DuanZiFrom duanZiFrom){
        String eventName = null;
        if (duanZiFrom == DuanZiFrom.RECOMMEND) {
            eventName = EventNames.RECOMMEND_EXPOSE;
        } else if (duanZiFrom == DuanZiFrom.ALL) {
            eventName = EventNames.ALL_EXPOSE;
        } else if (duanZiFrom == DuanZiFrom.VIDEO) {
            eventName = EventNames.VIDEO_EXPOSE;
        }else if (duanZiFrom == DuanZiFrom.ATTENTION) {
            eventName = EventNames.ATTENTION_EXPOSE;
        } else{
            return;
        }
        AnalyticsHelper.logEvent(context, eventName);

    }

    /**
     * Starts the named page timer; onPageEnd must later be called with the same name to close it.
     */
    public static void onPageStart(String PageName){
        //手写页面统计代码
        //开始统计
        MobclickAgent.onPageStart(PageName);
    }

    /**
     * Unlike the other feed helpers, this one has no VIDEO branch, so a share from the video tab
     * returns without an event.
     */
    public static void logFeedShare(Context context,DuanZiFrom duanZiFrom){
        String eventName = null;
        if (duanZiFrom == DuanZiFrom.RECOMMEND) {
            eventName = EventNames.RECOMMEND_SHARE;
        } else if (duanZiFrom == DuanZiFrom.ALL) {
            eventName = EventNames.ALL_SHARE;
        }else if (duanZiFrom == DuanZiFrom.ATTENTION) {
            eventName = EventNames.ATTENTION_SHARE;
        } else{
            return;
        }
        AnalyticsHelper.logEvent(context, eventName);

    }

    /**
     * Load-more events exist for all four tabs, the same as logFeedTap.
     */
    public static void logFeedLoadMore(Context context,DuanZiFrom duanZiFrom){
        String eventName = null;
        if (duanZiFrom == DuanZiFrom.RECOMMEND) {
            eventName = EventNames.RECOMMEND_LOAD_MORE;
        } else if (duanZiFrom == DuanZiFrom.ALL) {
            eventName = EventNames.ALL_LOAD_MORE;
        } else if (duanZiFrom == DuanZiFrom.VIDEO) {
            eventName = EventNames.VIDEO_LOAD_MORE;
        }else if (duanZiFrom == DuanZiFrom.ATTENTION) {
            eventName = EventNames.ATTENTION_LOAD_MORE;
        } else{
            return;
        }
        AnalyticsHelper.logEvent(context, eventName);
    }

}
