// Stand-in for LoadSir (com.kingja.loadsir.core.LoadService), not served by Maven.
// Wraps the target's content (an Activity's content view, or a View) in a FrameLayout placed
// where the content was. showCallback(cls) hides the content and shows that callback's layout;
// showCallback(SuccessCallback.class) shows the content again.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadService {
    private final View content;
    private final FrameLayout container;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private View shown;

    LoadService(Object target, List<Class<? extends Callback>> registered) {
        if (target instanceof Activity) {
            ViewGroup root = (ViewGroup) ((Activity) target).findViewById(android.R.id.content);
            content = root.getChildAt(0);
        } else {
            content = (View) target;
        }
        container = new FrameLayout(content.getContext());
        ViewGroup parent = (ViewGroup) content.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams params = content.getLayoutParams();
            parent.removeView(content);
            parent.addView(container, index, params);
        }
        container.addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (Class<? extends Callback> cls : registered) {
            obtain(cls);
        }
    }

    private Callback obtain(Class<? extends Callback> cls) {
        Callback callback = callbacks.get(cls);
        if (callback == null) {
            try {
                callback = cls.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("cannot create " + cls, e);
            }
            callbacks.put(cls, callback);
        }
        return callback;
    }

    public void showCallback(Class<? extends Callback> cls) {
        if (shown != null) {
            container.removeView(shown);
            shown = null;
        }
        // This stub creates a callback class that was never registered on first use, while LoadSir
        // throws IllegalArgumentException for a callback that was not registered.
        View page = SuccessCallback.class.equals(cls) ? null : obtain(cls).obtainRootView(container.getContext());
        if (page == null) {
            content.setVisibility(View.VISIBLE);
            return;
        }
        content.setVisibility(View.INVISIBLE);
        if (page.getParent() != null) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        container.addView(page, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        shown = page;
    }
}
