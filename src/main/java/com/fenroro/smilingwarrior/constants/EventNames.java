/*
 * Names of analytics events, one constant per action. Feed events take the form tab_action for the
 * all, attention, recommend and video tabs. Button taps start with click_app_, sign-ins with
 * login_, opened screens with open_app_, and timed flows with timeusage_app_.
 */
package com.fenroro.smilingwarrior.constants;

/**
 * 统计事件名
 */
public class EventNames {

    /**
     * Exposure, load-more, page view, share and tap for the all tab; attention and recommend
     * repeat these five suffixes, and video has no share event.
     */
    public static final String ALL_EXPOSE = "all_expose";
    public static final String ALL_LOAD_MORE = "all_load_more";
    public static final String ALL_PAGE = "all_page";
    public static final String ALL_SHARE = "all_share";
    public static final String ALL_TAP = "all_tap";
    public static final String ATTENTION_EXPOSE = "attention_expose";
    public static final String ATTENTION_LOAD_MORE = "attention_load_more";
    public static final String ATTENTION_PAGE = "attention_page";
    public static final String ATTENTION_SHARE = "attention_share";
    public static final String ATTENTION_TAP = "attention_tap";
    /**
     * Home following tab: follow taps from the gxqdx and rqdx blocks, and play-video taps from
     * rqdx.
     */
    public static final String CLICK_APP_HOME_FOLLOWING_GXQDX_FOLLOW = "click_app_home_following_gxqdx_follow";
    public static final String CLICK_APP_HOME_FOLLOWING_RQDX_FOLLOW = "click_app_home_following_rqdx_follow";
    public static final String CLICK_APP_HOME_FOLLOWING_RQDX_PLAYVIDEO = "click_app_home_following_rqdx_playvideo";
    public static final String CLICK_APP_HOME_VIDEO_PLAYVIDEO = "click_app_home_video_playvideo";
    /**
     * Publish flow: the issue button and its cancel, then for the joke and video types the entry,
     * back and confirm taps.
     */
    public static final String CLICK_APP_ISSUE = "click_app_issue";
    public static final String CLICK_APP_ISSUE_CANCEL = "click_app_issue_cancel";
    public static final String CLICK_APP_ISSUE_JOKE = "click_app_issue_joke";
    public static final String CLICK_APP_ISSUE_JOKE_BACK = "click_app_issue_joke_back";
    public static final String CLICK_APP_ISSUE_JOKE_CONFIRM = "click_app_issue_joke_confirm";
    public static final String CLICK_APP_ISSUE_VIDEO = "click_app_issue_video";
    public static final String CLICK_APP_ISSUE_VIDEO_BACK = "click_app_issue_video_back";
    public static final String CLICK_APP_ISSUE_VIDEO_CONFIRM = "click_app_issue_video_confirm";
    /**
     * Register button and the send-verification-code tap.
     */
    public static final String CLICK_APP_REGISTER = "click_app_register";
    public static final String CLICK_APP_REGISTER_SENDVERIFYCODE = "click_app_register_sendverifycode";
    /**
     * One event per sign-in method: Facebook, Google, LINE and the normal account login.
     */
    public static final String LOGIN_FACEBOOK = "login_facebook";
    public static final String LOGIN_GOOGLE = "login_google";
    public static final String LOGIN_LINE = "login_line";
    public static final String LOGIN_NORMAL = "login_normal";
    public static final String OPEN_APP_LOG_IN = "open_app_log_in";
    public static final String OPEN_APP_REGISTER = "open_app_register";
    public static final String RECOMMEND_EXPOSE = "recommend_expose";
    public static final String RECOMMEND_LOAD_MORE = "recommend_load_more";
    public static final String RECOMMEND_PAGE = "recommend_page";
    public static final String RECOMMEND_SHARE = "recommend_share";
    public static final String RECOMMEND_TAP = "recommend_tap";
    /**
     * Time spent in the login and register flows.
     */
    public static final String TIMEUSAGE_APP_LOGIN = "timeusage_app_login";
    public static final String TIMEUSAGE_APP_REGISTER = "timeusage_app_register";
    public static final String VIDEO_EXPOSE = "video_expose";
    public static final String VIDEO_LOAD_MORE = "video_load_more";
    public static final String VIDEO_PAGE = "video_page";
    public static final String VIDEO_TAP = "video_tap";
}
