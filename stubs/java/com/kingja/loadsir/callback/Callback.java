// Stand-in for LoadSir (com.kingja.loadsir.callback.Callback), not served by Maven.
// One state page (loading, error, empty, ...): a subclass names its layout in onCreateView(),
// and a LoadService shows that layout over the target's content.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class Callback {
    private View rootView;

    protected abstract int onCreateView();

    /** The state page, inflated from onCreateView() on first use (null for a layout id of 0). */
    public View obtainRootView(Context context) {
        if (rootView == null && onCreateView() != 0) {
            rootView = LayoutInflater.from(context).inflate(onCreateView(), null);
        }
        return rootView;
    }
}
