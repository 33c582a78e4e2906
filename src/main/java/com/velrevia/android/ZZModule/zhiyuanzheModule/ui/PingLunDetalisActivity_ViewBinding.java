/*
 * Fills the six view fields of PingLunDetalisActivity by id from a view tree and sets them back to
 * null on unbind.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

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

public class PingLunDetalisActivity_ViewBinding implements Unbinder {
  private PingLunDetalisActivity target;

  @UiThread
  public PingLunDetalisActivity_ViewBinding(PingLunDetalisActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set, as it is after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PingLunDetalisActivity_ViewBinding(PingLunDetalisActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    target.idToolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'idToolBar'", Toolbar.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.imgNodata = Utils.findRequiredViewAsType(source, R.id.img_nodata, "field 'imgNodata'", ImageView.class);
    target.nodataLin = Utils.findRequiredViewAsType(source, R.id.nodataLin, "field 'nodataLin'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PingLunDetalisActivity target = this.target;
    // A second unbind throws, and the target reference is dropped first so this object stops
    // holding the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerText = null;
    target.idToolBar = null;
    target.recycleview = null;
    target.swipeLayout = null;
    target.imgNodata = null;
    target.nodataLin = null;
  }
}
