/*
 * Decides whether a back press should exit. The first press shows a hint toast and records the
 * time; a second press within two seconds returns true and clears the record.
 */
package com.weldevex.base.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 双击退出检测：第一次点击提示，间隔时间内第二次点击返回true
 */
public class DoubleClickExitDetector {
    private static final long INTERVAL = 2000;
    private final Context context;
    private final String hint;
    private long lastClickTime;

    public DoubleClickExitDetector(Context context, String hint) {
        this.context = context;
        this.hint = hint;
    }

    public boolean click() {
        long now = System.currentTimeMillis();
        // Zero means no pending press. Example: presses at 0 ms and 1500 ms return false, then
        // true; a second press at 2500 ms would instead start a new window with another toast.
        if (lastClickTime != 0 && now - lastClickTime <= INTERVAL) {
            // Cleared so that a third quick press counts as a first press again.
            lastClickTime = 0;
            return true;
        }
        lastClickTime = now;
        Toast.makeText(context, hint, Toast.LENGTH_SHORT).show();
        return false;
    }
}
