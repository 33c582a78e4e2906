/*
 * Binds the three views of LiShiLiuYanActivity's layout to its fields: the recycler view, the
 * swipe layout and the no-data container. Each view is looked up by id under the given root, which
 * is the window's decor view by default, and the lookup fails if a view is missing or has the
 * wrong type. unbind nulls the fields again.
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

public class LiShiLiuYanActivity_ViewBinding implements Unbinder {
  private LiShiLiuYanActivity target;

  @UiThread
  public LiShiLiuYanActivity_ViewBinding(LiShiLiuYanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiShiLiuYanActivity_ViewBinding(LiShiLiuYanActivity target, View source) {
    this.target = target;

    target.mRecycleviewLv = Utils.findRequiredViewAsType(source, R.id.recycleview_lv, "field 'mRecycleviewLv'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.mImgNodata = Utils.findRequiredViewAsType(source, R.id.nodataLin, "field 'mImgNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LiShiLiuYanActivity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind throws here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleviewLv = null;
    target.mSwipeLayout = null;
    target.mImgNodata = null;
  }
}
