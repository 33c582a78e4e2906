/*
 * Holds a single password-rule check.
 */
package com.velrevia.android.common.util;

/**
 * 其他工具
 */
public class OtherUtils {

    /**
     * 密码强度检查。注意：返回true表示密码合格（不是弱口令）：
     * 8-16位，同时包含大写字母、小写字母、数字和特殊字符
     */
    public static boolean isStrongPassword(String password) {
        // Length is counted in UTF-16 chars, so 8 to 16 chars inclusive pass this gate.
        if (password == null || password.length() < 8 || password.length() > 16) {
            return false;
        }
        boolean upper = false, lower = false, digit = false, special = false;
        for (char c : password.toCharArray()) {
            if (c >= 'A' && c <= 'Z') {
                upper = true;
            } else if (c >= 'a' && c <= 'z') {
                lower = true;
            } else if (c >= '0' && c <= '9') {
                digit = true;
            } else if (!Character.isWhitespace(c)) {
                special = true;
            }
        }
        return upper && lower && digit && special;
    }
}
