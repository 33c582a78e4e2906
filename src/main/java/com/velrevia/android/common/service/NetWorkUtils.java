/*
 * Classifies the active connection into one of four int constants; isNetworkConnected is simply
 * "anything but TYPE_NONE".
 */
package com.velrevia.android.common.service;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态工具
 */
public class NetWorkUtils {
    /** 没有网络 */
    public static final int TYPE_NONE = 0;
    /** WiFi */
    public static final int TYPE_WIFI = 1;
    /** 移动数据 */
    public static final int TYPE_MOBILE = 2;
    /** 其他连接（以太网等），按流量处理 */
    public static final int TYPE_OTHER = 3;

    public static boolean isNetworkConnected(Context context) {
        return getAPNType(context) != TYPE_NONE;
    }

    /**
     * 当前网络类型：0 没网，1 WiFi，2 移动数据，3 其他连接
     */
    public static int getAPNType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and the absence of an active network both count as no
        // network. So does a network that exists but is not yet connected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return TYPE_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return TYPE_WIFI;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return TYPE_MOBILE;
        }
        // Every connected type other than Wi-Fi and mobile data lands here.
        return TYPE_OTHER;
    }
}
