package com.velrevia.android.ZZModule;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the screens of a multi-step flow so that the last step can close them all at once. The
 * screens are held weakly, so one that is left without reaching the last step can still be freed.
 */
public class ActivityCollector {

    private static final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        // References whose screen has been freed are dropped, so repeated visits don't pile them up.
        for (Iterator<WeakReference<Activity>> it = activities.iterator(); it.hasNext(); ) {
            if (it.next().get() == null) {
                it.remove();
            }
        }
        activities.add(new WeakReference<>(activity));
    }

    /**
     * Finishes every recorded screen that is still open and forgets them all.
     */
    public static void finishAll() {
        for (WeakReference<Activity> reference : activities) {
            Activity activity = reference.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
