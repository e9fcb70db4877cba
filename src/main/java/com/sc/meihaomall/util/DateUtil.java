/*
 * Maps a yyyy-MM-dd date string to its Chinese weekday name by parsing it into a Calendar and
 * indexing a Sunday-first table.
 */
package com.sc.meihaomall.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtil {

    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * "yyyy-MM-dd" 形式的日期对应的星期，如 "2021-05-01" 返回 "星期六"；无法解析时返回空串
     */
    public static String Week(String date) {
        if (date == null) {
            return "";
        }
        // A new formatter is made on each call, so no instance is shared between threads. It is
        // lenient by default, so out-of-range fields roll over instead of failing.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(date));
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes
            // WEEKS directly.
            return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (ParseException e) {
            return "";
        }
    }
}
