/*
 * Produces a device identifier that stays the same across calls, and offers file helpers to keep
 * one outside preferences. getDeviceId returns the value cached under key_udid when present.
 * Otherwise it builds a seed from getAndroidIdPlaceholder and the colon-free MAC address, uses a
 * random UUID if both are empty, hashes the seed to lowercase MD5 hex and caches it. saveDeviceId
 * and readDeviceId write and read the same .DEVICES file that getDeviceFile locates; getDeviceId
 * itself does not call them.
 */
package com.fenroro.smilingwarrior.util;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.util.UUID;

/**
 * 包含生成DeviceId的代码
 */

public class DeviceIdUtils {
    /**
     * The leading dot makes this a hidden file name on the underlying file system.
     */
    private static final String DEVICE_FILE = ".DEVICES";

    /**
     * 获取设备唯一标识，并缓存到本地配置中。 如果已缓存，则直接返回
     */
    public static String getDeviceId(Context ctx) {
        String udid = (String) PreferenceHelper.getValue(ctx, "key_udid", "");
        StringBuffer buffer = new StringBuffer();

        // Once an id is cached it is returned unchanged until the key_udid preference is cleared.
        if (udid != null && !"".equals(udid)) {
            return udid;
        }

        try {
            // This call returns an empty string, so it adds nothing to the seed.
            String androidId = getAndroidIdPlaceholder(ctx);
            buffer.append(androidId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any exception from the MAC lookup is caught and leaves the buffer as it was, so the UUID
        // fallback below still applies.
        try {
            String deviceMac = getMacAddress(ctx);
            // For example, 0A:1B:2C:3D:4E:5F becomes 0A1B2C3D4E5F in the seed.
            deviceMac = deviceMac.replace(":", "");
            buffer.append(deviceMac);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //如果还取不到设备标示符,使用随机数作为设备标示符 
        if (buffer.length() <= 0) {
            String uuid = UUID.randomUUID().toString().replace("-", "");
            buffer.append(uuid);
        }

        String deviceId = DeviceIdUtils.md5Hex(buffer.toString(), false);
        // After the UUID fallback the buffer always has content, so this check always passes and
        // the new id is always cached.
        if (buffer.length() > 0) {
            // md5Hex with false already returns lowercase, so the cached value equals the returned
            // one.
            PreferenceHelper.putValue(ctx, "key_udid", deviceId.toLowerCase());
        }

        return deviceId;
    }

    public static String md5Hex(String source, boolean upcase) {
        byte[] digest;
        String result = "";
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset. On any exception the result stays an
            // empty string.
            digest = md5.digest(source.getBytes());
            result = bytesToHex(digest, upcase);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Maps each signed byte to the range 0-255 and writes it as two hex digits. The extra 0 keeps
     * values below 16 two digits wide, so byte 5 gives "05" and byte -1 gives 255, which is "ff".
     */
    public static String bytesToHex(byte[] bytes, boolean upcase) {
        StringBuffer md5Str = new StringBuffer();

        int digital;

        for (int i = 0; i < bytes.length; i++) {
            digital = bytes[i];

            if (digital < 0) {
                digital += 256;
            }
            if (digital < 16) {
                md5Str.append("0");
            }

            md5Str.append(Integer.toHexString(digital));
        }
        String result = md5Str.toString();

        if (upcase) {
            result = result.toUpperCase();
        } else {
            result = result.toLowerCase();
        }
        return result;
    }

    /**
     * 写入deviceId
     */
    public static void saveDeviceId(String deviceId, Context ctx) {
        File deviceFile = getDeviceFile(ctx);

        // Replaces any existing file content with deviceId. An IOException is only printed, so the
        // caller cannot tell that the write failed.
        try (Writer outputStreamWriter = new OutputStreamWriter(new FileOutputStream(deviceFile), "UTF-8")) {
            outputStreamWriter.write(deviceId);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public static String readDeviceId(Context ctx) {
        File deviceFile = getDeviceFile(ctx);
        StringBuffer deviceId = new StringBuffer();


        // Reads the whole file one character at a time until the end of the stream. Returns null
        // if the file is missing or cannot be read.
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(deviceFile), "UTF-8"))) {
            int n = 0;

            while ((n = bufferedReader.read()) > -1) {
                deviceId.append((char) n);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return deviceId.toString();
    }

    private static File getDeviceFile(Context ctx) {
        File deviceFile = null;

        // Uses a smilingWarrior folder on external storage when it is mounted, otherwise one under
        // the app's private files directory. A saved id can therefore end up in different places
        // as the storage state changes.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file = new File(Environment.getExternalStorageDirectory(), "smilingWarrior");
            if (!file.exists()) {
                file.mkdirs();
            }
            deviceFile = new File(file, DEVICE_FILE);
        } else {
            File file = new File(ctx.getFilesDir(), "smilingWarrior");

            if (!file.exists()) {
                file.mkdirs();
            }
            deviceFile = new File(file, DEVICE_FILE);
        }

        return deviceFile;
    }

    // 不读取 Android ID，固定返回空串
    private static String getAndroidIdPlaceholder(Context context) {

        return "";
    }

    private static String getMacAddress(Context ctx) {
        String macAdd = "";

        StringBuffer address = new StringBuffer();

        try {
            NetworkInterface networkInterface = null;

            // Tries eth1 first, then wlan0. If neither interface exists the method returns an
            // empty string.
            networkInterface = NetworkInterface.getByName("eth1");

            if (networkInterface == null) {
                networkInterface = NetworkInterface.getByName("wlan0");
            }

            if (networkInterface == null) {
                return "";
            }

            byte[] macByte = networkInterface.getHardwareAddress();

            for (byte b : macByte) {
                // %02X writes each byte as two uppercase hex digits followed by a colon. The
                // trailing colon is removed after the loop.
                address.append(String.format("%02X:", b));
            }
            if (address.length() > 0) {
                address.deleteCharAt(address.length() - 1);
            }

            macAdd = address.toString();
        } catch (SocketException e) {
            e.printStackTrace();
        }

        return macAdd;
    }

}
