/*
 * Binds the activity's three view fields to their layout ids by searching the given root view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * root. The required-view lookups check that each view exists and has the declared type.
 */
package com.velrevia.android.ZZModule.shangbaomodule.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrevia.android.R;

public class ShangBaoListActivity_ViewBinding implements Unbinder {
  private ShangBaoListActivity target;

  @UiThread
  public ShangBaoListActivity_ViewBinding(ShangBaoListActivity target) {
    // Searches the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShangBaoListActivity_ViewBinding(ShangBaoListActivity target, View source) {
    this.target = target;

    target.mRecycleviewLv = Utils.findRequiredViewAsType(source, R.id.recycleview_lv, "field 'mRecycleviewLv'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.mImgNodata = Utils.findRequiredViewAsType(source, R.id.nodataLin, "field 'mImgNodata'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShangBaoListActivity target = this.target;
    // A second unbind fails here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views.
    target.mRecycleviewLv = null;
    target.mSwipeLayout = null;
    target.mImgNodata = null;
  }
}
