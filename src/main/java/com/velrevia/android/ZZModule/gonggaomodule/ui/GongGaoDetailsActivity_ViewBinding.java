/*
 * Butter Knife binding: the constructor assigns the three header TextViews and the WebView from
 * the layout into the activity, and unbind() nulls them. The activity must not use these fields
 * after unbind().
 */
package com.velrevia.android.ZZModule.gonggaomodule.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrevia.android.R;

/**
 * Binds the notice header (publisher, date, title) and the body WebView to GongGaoDetailsActivity,
 * which reads these fields but declares no annotations.
 */
public class GongGaoDetailsActivity_ViewBinding implements Unbinder {
    private GongGaoDetailsActivity target;

    @UiThread
    public GongGaoDetailsActivity_ViewBinding(GongGaoDetailsActivity target) {
        // Binds against the decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GongGaoDetailsActivity_ViewBinding(GongGaoDetailsActivity target, View source) {
        this.target = target;

        // Each view is required; a missing id or mismatched type throws during binding.
        target.mTvFaburen = Utils.findRequiredViewAsType(source, R.id.tv_faburen, "field 'mTvFaburen'", TextView.class);
        target.mTvFabutime = Utils.findRequiredViewAsType(source, R.id.tv_fabutime, "field 'mTvFabutime'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mWeb = Utils.findRequiredViewAsType(source, R.id.web, "field 'mWeb'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GongGaoDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second unbind() hits the null check and throws.
        this.target = null;

        target.mTvFaburen = null;
        target.mTvFabutime = null;
        target.mTvTitle = null;
        target.mWeb = null;
    }
}
