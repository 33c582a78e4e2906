/*
 * Assigns MainListFragment's list, swipe layout and no-data layout from views found by id in the
 * inflated layout, and nulls them again on unbind. Each lookup carries the field name so that a
 * missing or wrongly typed view is reported against that field.
 */
package com.velrevia.android.ZZModule.othermodule.ui.othermodule;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrevia.android.R;

public class MainListFragment_ViewBinding implements Unbinder {
  private MainListFragment target;

  public MainListFragment_ViewBinding(MainListFragment target, View source) {
    this.target = target;

    target.mRecycleviewLv = Utils.findRequiredViewAsType(source, R.id.recycleview_lv, "field 'mRecycleviewLv'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.mImgNodata = Utils.findRequiredViewAsType(source, R.id.nodataLin, "field 'mImgNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MainListFragment target = this.target;
    // Nulling target on the first call makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleviewLv = null;
    target.mSwipeLayout = null;
    target.mImgNodata = null;
  }
}
