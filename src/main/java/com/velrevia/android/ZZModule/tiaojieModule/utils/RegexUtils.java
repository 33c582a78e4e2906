/*
 * checkMobile returns false for null and needs the whole string to match, so a +86 prefix or
 * spaces fail.
 */
package com.velrevia.android.ZZModule.tiaojieModule.utils;

import java.util.regex.Pattern;

public class RegexUtils {
    /** Mainland mobile number: 11 digits, starting 13x-19x. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean checkMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
