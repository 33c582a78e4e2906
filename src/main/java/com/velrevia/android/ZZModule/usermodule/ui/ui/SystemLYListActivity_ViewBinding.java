/*
 * Binds SystemLYListActivity's recycler view, swipe layout and no-data container to its fields by
 * id. The views are looked up under the window's decor view unless another root is given, and a
 * missing view or a view of the wrong type makes binding fail. unbind clears the fields.
 */
package com.velrevia.android.ZZModule.usermodule.ui.ui;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrevia.android.R;

public class SystemLYListActivity_ViewBinding implements Unbinder {
  private SystemLYListActivity target;

  @UiThread
  public SystemLYListActivity_ViewBinding(SystemLYListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemLYListActivity_ViewBinding(SystemLYListActivity target, View source) {
    this.target = target;

    target.mRecycleviewLv = Utils.findRequiredViewAsType(source, R.id.recycleview_lv, "field 'mRecycleviewLv'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.mImgNodata = Utils.findRequiredViewAsType(source, R.id.nodataLin, "field 'mImgNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SystemLYListActivity target = this.target;
    // Because target is nulled right after this check, calling unbind a second time throws instead
    // of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleviewLv = null;
    target.mSwipeLayout = null;
    target.mImgNodata = null;
  }
}
