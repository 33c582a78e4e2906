/*
 * Binds AllEventFragment2's list, swipe-refresh layout and img_nodata layout to views found by id
 * under the given root, and clears those fields on unbind.
 */
package com.velrevia.android.packageModule.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrevia.android.R;

public class AllEventFragment2_ViewBinding implements Unbinder {
  private AllEventFragment2 target;

  /**
   * source must be the fragment's inflated layout; each lookup throws, naming the field, if its id
   * is missing or the view has a different type.
   */
  public AllEventFragment2_ViewBinding(AllEventFragment2 target, View source) {
    this.target = target;

    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleview'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.mImgNodata = Utils.findRequiredViewAsType(source, R.id.img_nodata, "field 'mImgNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AllEventFragment2 target = this.target;
    // A second unbind throws; clearing the three fields drops the fragment's references to the old
    // view tree.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleview = null;
    target.mSwipeLayout = null;
    target.mImgNodata = null;
  }
}
