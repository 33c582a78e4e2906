/*
 * Reads the installed app's version name from PackageManager; it gives an empty string if the
 * package is not found or has no version name.
 */
package com.weldevex.base.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 设备与应用信息
 */
public class MobileUtil {

    /**
     * 当前应用的版本名，取不到时为""
     */
    public static String getVersionName(Context context) {
        try {
            // Flags of 0 ask for the basic package info only, which includes versionName.
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
