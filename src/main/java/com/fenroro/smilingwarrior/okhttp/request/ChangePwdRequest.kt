/*
 * Holds the current and new password for a request whose target is ApiUrls.editPasswordUrl.
 */
package com.fenroro.smilingwarrior.okhttp.request

import com.android.huangl.myokhttp.BaseRequest

class ChangePwdRequest(var password:String,var new_password:String):BaseRequest() {
    override fun fetchUrl(): String {
        return ApiUrls.editPasswordUrl
    }
}
