/*
 * Binds the fragment's refresh layout, list, no-data container and no-data image from the
 * fragment's inflated view, and clears them on unbind.
 */
package com.velrevia.android.ZZModule.shijiananliModule.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrevia.android.R;

public class EventCaseFragment_ViewBinding implements Unbinder {
  private EventCaseFragment target;

  /**
   * Only this constructor exists because a fragment has no window of its own. Source must be the
   * fragment's own root view, and every lookup in it is required.
   */
  public EventCaseFragment_ViewBinding(final EventCaseFragment target, View source) {
    this.target = target;

    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.nodataLin = Utils.findRequiredViewAsType(source, R.id.nodata_lin, "field 'nodataLin'", RelativeLayout.class);
    target.imgNodata = Utils.findRequiredViewAsType(source, R.id.img_nodata, "field 'imgNodata'", ImageView.class);
  }

  @Override
  public void unbind() {
    EventCaseFragment target = this.target;
    // Unbinding twice throws, so the fragment must call unbind once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefresh = null;
    target.mRecyclerView = null;
    target.nodataLin = null;
    target.imgNodata = null;
  }
}
