/*
 * Delegates to DeviceIdUtils.md5Hex, passing false as its second argument.
 */
package com.fenroro.smilingwarrior.util;

/**
 * @desc 请求签名用的MD5
 */
public class HashUtils {

    public static String hash(String source) {
        return DeviceIdUtils.md5Hex(source, false);
    }
}
