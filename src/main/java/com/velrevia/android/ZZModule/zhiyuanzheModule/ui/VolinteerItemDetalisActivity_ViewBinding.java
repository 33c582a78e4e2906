/*
 * Fills VolinteerItemDetalisActivity's six view fields by looking up their ids in a root view, and
 * clears them again on unbind.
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

@UiThread
public class VolinteerItemDetalisActivity_ViewBinding implements Unbinder {
  private VolinteerItemDetalisActivity target;

  @UiThread
  public VolinteerItemDetalisActivity_ViewBinding(VolinteerItemDetalisActivity target) {
    // Without an explicit root, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VolinteerItemDetalisActivity_ViewBinding(VolinteerItemDetalisActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the quoted text
    // names the field in that error.
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    target.idToolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'idToolBar'", Toolbar.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.imgNodata = Utils.findRequiredViewAsType(source, R.id.img_nodata, "field 'imgNodata'", ImageView.class);
    target.nodataLin = Utils.findRequiredViewAsType(source, R.id.nodataLin, "field 'nodataLin'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VolinteerItemDetalisActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.centerText = null;
    target.idToolBar = null;
    target.recycleview = null;
    target.swipeLayout = null;
    target.imgNodata = null;
    target.nodataLin = null;
  }
}
