/*
 * Adds a String extension that returns the text with HTML special characters escaped by
 * TextUtils.htmlEncode.
 */
package text.html

import android.text.TextUtils

/**
 * Kotlin 扩展函数
 */


fun String.htmlEncode(): String {
    return TextUtils.htmlEncode(this)
}
