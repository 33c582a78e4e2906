/*
 * Turns server timestamps into display text. The three public formatters share one private
 * routine: it strips every non-digit, picks a source pattern from the digit count, parses
 * strictly, and reformats in the requested pattern. Input it cannot place or parse comes back
 * unchanged, and null becomes an empty string.
 */
package com.velrevia.android.packageModule.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 服务端时间（yyyyMMddHHmmss，也接受 yyyyMMddHHmm / yyyyMMdd，分隔符忽略）转为显示用的文字；
 * 无法识别时原样返回（null返回""）
 */
public class DateUtils {

    /** 例如 20190305093000 -> 2019-03-05 09:30:00 */
    public static String StringToData(String serverTime) {
        return format(serverTime, "yyyy-MM-dd HH:mm:ss");
    }

    /** 例如 20190305093000 -> 2019年03月05日 09:30 */
    public static String StringToDate(String serverTime) {
        return format(serverTime, "yyyy年MM月dd日 HH:mm");
    }

    /** 例如 20190305093000 -> 2019-03-05 */
    public static String StringToTime(String serverTime) {
        return format(serverTime, "yyyy-MM-dd");
    }

    private static String format(String serverTime, String pattern) {
        if (serverTime == null) {
            return "";
        }
        // Dropping non-digits lets "2019-03-05 09:30:00" and "20190305093000" parse the same way.
        String digits = serverTime.replaceAll("\\D", "");
        String source;
        if (digits.length() >= 14) {
            source = "yyyyMMddHHmmss";
            // Digits past fourteen are cut off, so 20190305093000123 still parses as the 14-digit
            // form.
            digits = digits.substring(0, 14);
        } else if (digits.length() == 12) {
            source = "yyyyMMddHHmm";
        } else if (digits.length() == 8) {
            source = "yyyyMMdd";
        } else {
            // Other lengths, such as 10 digits, are returned as given rather than guessed at.
            return serverTime;
        }
        try {
            // New formatter instances are made on each call because SimpleDateFormat is not
            // thread-safe.
            SimpleDateFormat parser = new SimpleDateFormat(source, Locale.CHINA);
            // Strict parsing rejects out-of-range fields such as month 13, so that input reaches
            // the catch and is returned as is.
            parser.setLenient(false);
            Date date = parser.parse(digits);
            return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
        } catch (ParseException e) {
            return serverTime;
        }
    }
}
