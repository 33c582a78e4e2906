/*
 * Butter Knife binding: the constructor finds the required views and assigns them into the
 * activity's fields, and unbind() nulls them and detaches the click listener. The one-argument
 * constructor binds against the window's decor view, so setContentView must have run first.
 */
package com.velrevia.android.ZZModule.baojingmodule.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrevia.android.R;

/**
 * Binds the contact list, its refresh layout and the add button of JingJiContactsActivity; a tap on
 * the add button reaches onViewClicked.
 */
public class JingJiContactsActivity_ViewBinding implements Unbinder {
    private JingJiContactsActivity target;
    /**
     * Kept separately because unbind() nulls the target's field, yet still needs the view to
     * remove its click listener.
     */
    private View viewAddJingjiContacts;

    @UiThread
    public JingJiContactsActivity_ViewBinding(JingJiContactsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JingJiContactsActivity_ViewBinding(final JingJiContactsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so a layout change fails at bind time rather than later.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
        // Found and cast in two steps because the same view is both the field and the click
        // source.
        view = Utils.findRequiredView(source, R.id.addJingjiContacts, "field 'addJingjiContacts' and method 'onViewClicked'");
        target.addJingjiContacts = Utils.castView(view, R.id.addJingjiContacts, "field 'addJingjiContacts'", LinearLayout.class);
        viewAddJingjiContacts = view;
        // The debouncing listener ignores further clicks until it re-enables on the next main-loop
        // pass, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        JingJiContactsActivity target = this.target;
        // A second unbind() throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSwipeLayout = null;
        target.addJingjiContacts = null;

        viewAddJingjiContacts.setOnClickListener(null);
        viewAddJingjiContacts = null;
    }
}
