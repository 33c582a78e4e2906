/*
 * Butter Knife binding that assigns TypeListActivity's three view fields on construction and nulls
 * them in unbind(). It binds once per instance.
 */
package com.velrevia.android.ZZModule.newShangBao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrevia.android.R;

/**
 * Binds the list, its refresh layout and the empty-state view to TypeListActivity.
 */
public class TypeListActivity_ViewBinding implements Unbinder {
    private TypeListActivity target;

    @UiThread
    public TypeListActivity_ViewBinding(TypeListActivity target) {
        // Binding against the decor view needs the content view to be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TypeListActivity_ViewBinding(TypeListActivity target, View source) {
        this.target = target;

        // Required lookups throw if an id is missing or the view has another type.
        target.mImgNodata = Utils.findRequiredViewAsType(source, R.id.img_nodata, "field 'mImgNodata'", RelativeLayout.class);
        target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleview'", RecyclerView.class);
        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TypeListActivity target = this.target;
        // A second unbind() throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgNodata = null;
        target.mRecycleview = null;
        target.mSwipeLayout = null;
    }
}
