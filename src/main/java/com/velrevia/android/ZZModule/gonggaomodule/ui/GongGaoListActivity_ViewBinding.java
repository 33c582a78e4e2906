/*
 * Assigns GongGaoListActivity's three view fields by looking up their ids, and sets them back to
 * null on unbind.
 */
package com.velrevia.android.ZZModule.gonggaomodule.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrevia.android.R;

public class GongGaoListActivity_ViewBinding implements Unbinder {
  private GongGaoListActivity target;

  public GongGaoListActivity_ViewBinding(GongGaoListActivity target) {
    // The window's decor view is used as the root in which the ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  public GongGaoListActivity_ViewBinding(GongGaoListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and names
    // the field in the message.
    target.mRecycleviewLv = Utils.findRequiredViewAsType(source, R.id.recycleview_lv, "field 'mRecycleviewLv'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.mImgNodata = Utils.findRequiredViewAsType(source, R.id.nodataLin, "field 'mImgNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GongGaoListActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleviewLv = null;
    target.mSwipeLayout = null;
    target.mImgNodata = null;
  }
}
