/*
 * Holds the address of each endpoint the client requests as string constants, built once when the
 * class is first loaded. The API root comes from defaultApiBase, so a run can point at another
 * server by setting the system property before anything touches this class. Setting it later has
 * no effect, because baseUrl is already fixed by then. Each area root (user, duanzi, dislike, ht,
 * search, msg, event, client) appends a path segment to baseUrl, and each endpoint appends another
 * to its area root, so changing baseUrl moves all of them together.
 */
package com.fenroro.smilingwarrior.okhttp.request;

public class ApiUrls {

    /**
     * Reads the system property on every call and falls back to the built-in root when the
     * property is unset; only the first read, through baseUrl, feeds the constants below.
     */
    public static String defaultApiBase() {return System.getProperty("smilingwarrior.api", "https://api.app.example/api");}

    /**
     * These three addresses are absolute and do not follow the system property, so pointing the
     * API elsewhere leaves them unchanged.
     */
    public static final String privacyUrl = "http://policy.app.example/privacy";

    /**
     * Ends with the query key and an equals sign, so callers append the token value directly;
     * appending nothing yields an empty token parameter.
     */
    public static final String bonusUrl = "https://bonus.app.example/bouns?token=";

    public static final String bonusRuleUrl = "https://bonus.app.example/bounsRule";


    /**
     * Static finals initialize in textual order, and the qualified ApiUrls. prefix lets a forward
     * reference compile, so this line must stay above every constant built from it; moved below
     * them, those constants would be built while it is still null and would start with the text
     * "null".
     */
    public static final String baseUrl = defaultApiBase();
    /**
     * Worked example: with root R, userUrl is R + "/user" and loginUrl below becomes R +
     * "/user/login".
     */
    public static final String userUrl = ApiUrls.baseUrl + "/user";
    public static final String duanziUrl = ApiUrls.baseUrl + "/duanzi";

    public static final String dislikeUrl = ApiUrls.baseUrl + "/dislike";

    public static final String htUrl = ApiUrls.baseUrl + "/ht";

    public static final String searchUrl = ApiUrls.baseUrl + "/search";

    public static final String msgUrl = ApiUrls.baseUrl + "/msg";

    public static final String eventUrl = ApiUrls.baseUrl + "/event";

    public static final String clientUrl = ApiUrls.baseUrl + "/client";

    /**
     * Endpoints under the user area; like the area roots, each one depends on userUrl being
     * declared above it.
     */
    public static final String loginUrl = ApiUrls.userUrl + "/login";//登录
    public static final String registerUrl = ApiUrls.userUrl + "/register";//注册
    public static final String getCodeUrl = ApiUrls.userUrl + "/getCode";//获取验证码
    public static final String thirdLoginUrl = ApiUrls.userUrl + "/thirdLogin";//第三方登录

    public static final String forgetUrl = ApiUrls.userUrl + "/forget";//忘记密码
    public static final String infoUrl = ApiUrls.userUrl + "/info";//获取个人信息
    public static final String imgUpUrl = ApiUrls.userUrl + "/imgup";//上传图片
    public static final String editUrl = ApiUrls.userUrl + "/edit";//修改个人信息
    public static final String editPasswordUrl = ApiUrls.userUrl + "/editPassword";//修改密码
    public static final String feedbackUrl = ApiUrls.userUrl + "/fankui";//用户反馈
    public static final String myListUrl = ApiUrls.userUrl + "/myList";//我的列表
    public static final String myPageUrl = ApiUrls.userUrl + "/myPage";
    public static final String publishUrl = ApiUrls.userUrl + "/fabu";//发布
    public static final String attenListUrl = ApiUrls.userUrl + "/attenList";//关注列表
    public static final String attenFeedsUrl = ApiUrls.userUrl + "/attenFeeds";//关注feeds
    public static final String attentionUrl = ApiUrls.userUrl + "/attention";//关注、取消关注
    public static final String myAttentionUrl = ApiUrls.userUrl + "/myAttenion";//我的关注
    public static final String delDuanziUrl = ApiUrls.userUrl + "/delDuanzi";//删除动态
    public static final String delPlUrl = ApiUrls.userUrl + "/delPl";//删除评论

    /**
     * Endpoints under the duanzi area, each built from duanziUrl.
     */
    public static final String duanziListUrl = ApiUrls.duanziUrl + "/duanzilist";//段子列表页

    public static final String recommendUrl = ApiUrls.duanziUrl + "/recommend";//推荐
    public static final String videoListUrl = ApiUrls.duanziUrl + "/videoList";//段子列表-视频
    public static final String likeUrl = ApiUrls.duanziUrl + "/like";//点赞

    public static final String duanziPlUrl = ApiUrls.duanziUrl + "/duanzipl";//评论段子

    public static final String plListUrl = ApiUrls.duanziUrl + "/pllist";//评论列表
    public static final String shareUrl = ApiUrls.duanziUrl + "/share";//分享

    public static final String plLikeUrl = ApiUrls.duanziUrl + "/pllike";//评论点赞


    /**
     * The dislike area has two endpoints, report and dis.
     */
    public static final String reportUrl = ApiUrls.dislikeUrl + "/report";//举报

    public static final String disUrl = ApiUrls.dislikeUrl + "/dis";//屏蔽不喜欢


    /**
     * Endpoints under the ht area, each built from htUrl.
     */
    public static final String htRecommendUrl = ApiUrls.htUrl + "/htRecommend";//话题推荐


    public static final String myHtUrl = ApiUrls.htUrl + "/myHt";//我的话题

    public static final String htAttenUrl = ApiUrls.htUrl + "/htAtten";//关注话题

    public static final String htListUrl = ApiUrls.htUrl + "/htList";//话题列表

    /**
     * The search, msg and client endpoints each extend their own area root in the same way.
     */
    public static final String searchListUrl = ApiUrls.searchUrl + "/searchList";//搜索

    public static final String msgAllUrl = ApiUrls.msgUrl + "/msgAll";//获取消息

    public static final String msgListUrl = ApiUrls.msgUrl + "/msgList";//消息列表

    public static final String sysMsgListUrl = ApiUrls.msgUrl + "/sysMsgList";//系统通知列表

    public static final String clearMsgUrl = ApiUrls.msgUrl + "/clearMsg";//清空消息


    public static final String clientGetUrl = ApiUrls.clientUrl + "/getUrl";//获取地址

}
