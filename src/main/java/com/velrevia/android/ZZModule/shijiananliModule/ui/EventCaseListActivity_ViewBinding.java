/*
 * Fills the six view fields of EventCaseListActivity by looking up each id in a source view and
 * checking its type, and clears them again in unbind.
 */
package com.velrevia.android.ZZModule.shijiananliModule.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrevia.android.R;

public class EventCaseListActivity_ViewBinding implements Unbinder {
  private EventCaseListActivity target;

  @UiThread
  public EventCaseListActivity_ViewBinding(EventCaseListActivity target) {
    // With no source given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventCaseListActivity_ViewBinding(EventCaseListActivity target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted field name if the id is missing or the view has
    // the wrong type.
    target.mCenterText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'mCenterText'", TextView.class);
    target.mIdToolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'mIdToolBar'", Toolbar.class);
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleview'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.mImgNodata = Utils.findRequiredViewAsType(source, R.id.img_nodata, "field 'mImgNodata'", ImageView.class);
    target.mNodataLin = Utils.findRequiredViewAsType(source, R.id.nodataLin, "field 'mNodataLin'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    EventCaseListActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCenterText = null;
    target.mIdToolBar = null;
    target.mRecycleview = null;
    target.mSwipeLayout = null;
    target.mImgNodata = null;
    target.mNodataLin = null;
  }
}
