/*
 * Converts a date string from one pattern to another.
 */
package com.velrevia.android.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 时间格式转换
 */
public class TimeUtil {

    /**
     * 例如 formatTime("20190305", "yyyyMMdd", "yyyy-MM-dd") 得到 "2019-03-05"；
     * 无法解析时原样返回（null返回""）
     */
    public static String formatTime(String value, String fromPattern, String toPattern) {
        if (value == null) {
            return "";
        }
        try {
            // Parsing is lenient by default, so "20190230" with yyyyMMdd rolls over and formats as
            // "2019-03-02" rather than being returned unchanged.
            return new SimpleDateFormat(toPattern, Locale.CHINA)
                    .format(new SimpleDateFormat(fromPattern, Locale.CHINA).parse(value));
        } catch (ParseException e) {
            return value;
        }
    }
}
