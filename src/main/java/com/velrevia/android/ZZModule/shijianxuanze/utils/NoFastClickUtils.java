package com.velrevia.android.ZZModule.shijianxuanze.utils;

/**
 * Tells a tap that follows the previous one too closely, so a screen is not opened twice.
 */
public class NoFastClickUtils {

    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * @return true when less than a second passed since the last accepted tap (the tap is to be
     * ignored); false otherwise, and this tap becomes the last accepted one
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
