/*
 * Turns a post time in dd-MM-yyyy HH:mm:ss form into a relative label: just now, minutes, hours,
 * yesterday, or the plain date part.
 */
package com.fenroro.smilingwarrior.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;

import com.blankj.utilcode.util.TimeUtils;
import com.fenroro.smilingwarrior.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The month and year constants assume 30-day months and 360-day years. They need the long literal
 * because 30 days is 2,592,000,000 ms, beyond int range, while the day constant still fits.
 */
public class TimeFormatter {

    /**
     * 分钟
     */
    public static final long MILLIS_PER_MINUTE = 1000 * 60;
    /**
     * 小时
     */
    public static final long MILLIS_PER_HOUR = 1000 * 60 * 60;
    /**
     * 日
     */
    public static final long MILLIS_PER_DAY = 1000 * 60 * 60 * 24;
    /**
     * 月
     */
    public static final long MILLIS_PER_MONTH = 1000L * 60 * 60 * 24 * 30;
    /**
     * 年
     */
    public static final long MILLIS_PER_YEAR = 1000L * 60 * 60 * 24 * 30 * 12;
    /**
     * 得到并显示该消息的入单时间
     */
    @SuppressLint("SimpleDateFormat")
    public static String formatRelativeTime(Context context, String strTime) {
        // The parse yields -1 when the text does not match the pattern, and the later time != -1
        // check turns that into the just-now label.
        Long time = TimeUtils.string2Millis(strTime, new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()));
        //获取当前时间戳和发帖时间戳的差值
        long delta = System.currentTimeMillis() - time;

        //判断时间差值大于一分钟
        if (delta >= TimeFormatter.MILLIS_PER_MINUTE) {
            //判断时间差值为正值且有效
            if (delta >= 0&&time!=-1) {
                //小于1小时则显示分钟数
                if (delta < TimeFormatter.MILLIS_PER_HOUR) {
                    // Example: a delta of 150,000 ms is under an hour, and 150,000 / 60,000 gives
                    // 2 minutes.
                    long min = delta / TimeFormatter.MILLIS_PER_MINUTE;
                    return String.format(context.getResources().getString(R.string.txt_msg_time_minute), min);
                } else if (delta < TimeFormatter.MILLIS_PER_DAY) {
                    //小于24小时则显示小时数
                    long hour = delta / TimeFormatter.MILLIS_PER_HOUR;
                    return String.format(context.getResources().getString(R.string.txt_msg_time_hour), hour);
                } else {
                    //不满48小时显示昨天，否则显示日期
                    int day = (int) (delta / TimeFormatter.MILLIS_PER_DAY);
                    // Between 24 and 48 hours shows yesterday. Two days or more shows the text
                    // before the first space, which is the date as given.
                    if (day < 2) {
                        return context.getResources().getString(R.string.txt_msg_time_yesterdayr);
                    } else {
                        return strTime.split(" ")[0];
                    }
                }

            } else {
                return context.getResources().getString(R.string.txt_msg_time_just);
            }
        } else {
            return context.getResources().getString(R.string.txt_msg_time_just);
        }
    }
}
