/*
 * Connects PropagandaRecordListActivity's annotated view fields to views in its layout and sends
 * taps on iv_record to onViewClicked. The constructor finds each required view under the given
 * root and assigns it to the target. unbind undoes this exactly once, clearing those fields and
 * the click listener.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrevia.android.R;

public class PropagandaRecordListActivity_ViewBinding implements Unbinder {
  private PropagandaRecordListActivity target;

  /**
   * Holds the clicked view so that unbind can remove the listener from that same view.
   */
  private View view2131296717;

  @UiThread
  public PropagandaRecordListActivity_ViewBinding(PropagandaRecordListActivity target) {
    // When only the activity is given, its window's decor view is the root searched for views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropagandaRecordListActivity_ViewBinding(final PropagandaRecordListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the view is missing or has the wrong type.
    target.mIdToolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'mIdToolBar'", Toolbar.class);
    target.recordListView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recordListView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.img_nodata, "field 'noDataView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_record, "field 'recordView' and method 'onViewClicked'");
    target.recordView = Utils.castView(view, R.id.iv_record, "field 'recordView'", ImageView.class);
    view2131296717 = view;
    // DebouncingOnClickListener lets through only the first of rapid repeated clicks, so
    // onViewClicked is not run twice for a double tap.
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
    PropagandaRecordListActivity target = this.target;
    // target is cleared below, so a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIdToolBar = null;
    target.recordListView = null;
    target.refreshLayout = null;
    target.noDataView = null;
    target.recordView = null;

    view2131296717.setOnClickListener(null);
    view2131296717 = null;
  }
}
