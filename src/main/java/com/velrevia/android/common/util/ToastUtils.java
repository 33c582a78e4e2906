/*
 * Shows toasts without a caller-supplied context, using the one stored by init.
 */
package com.velrevia.android.common.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 全局Toast，使用 init 时传入的应用Context
 */
public class ToastUtils {
    private static Context context;

    public static void init(Context appContext) {
        // Only the application context is kept, so an activity passed to init is not held.
        context = appContext.getApplicationContext();
    }

    public static void showShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(String msg, int duration) {
        // Before init is called, toasts are silently dropped.
        if (context != null) {
            Toast.makeText(context, msg, duration).show();
        }
    }
}
