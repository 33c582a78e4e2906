/*
 * Caches one instance that reads the display density once, through the application context, and
 * converts dp to pixels by multiplying by that density; with density 2.0, 16 dp becomes 32 px.
 */
package com.velrevia.android.ZZModule.yinshipin.other;

import android.content.Context;

/**
 * Screen-unit helper bound to the application's display metrics.
 */
public class Utils {
    private static Utils sInstance;
    private final float mDensity;

    private Utils(Context context) {
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    public static synchronized Utils getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new Utils(context.getApplicationContext());
        }
        return sInstance;
    }

    public float dp2px(float dp) {
        return dp * mDensity;
    }
}
