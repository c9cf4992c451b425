/*
 * Holds a nickname query and a page number for the user search endpoint.
 */
package com.fenroro.smilingwarrior.okhttp.request;

import com.android.huangl.myokhttp.BaseRequest;

/**
 * 搜索接口
 * 传输的参数：
 * nick_name（必传，要搜索的昵称）
 * page（分页，默认传1，加载更多就叠加）
 */
public class SearchListRequest extends BaseRequest {

    private String nick_name;//（必传，要搜索的昵称）
    private String page;//（分页，默认传1，加载更多就叠加）

    /**
     * Paging here is a page counter, not a last-seen id. The first search passes "1", and each
     * load-more passes the next number, "2" and then "3".
     */
    public SearchListRequest(String nick_name, String page) {
        this.nick_name = nick_name;
        this.page = page;
    }

    @Override
    public String fetchUrl() {
        return ApiUrls.searchListUrl;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getPage() {
        return page;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
