/*
 * Binds the six view fields of TiaojieListActivity by resource id and clears them again on unbind.
 * The single-argument constructor looks the views up under the window's decor view, so it must run
 * after setContentView. Lookups use findRequiredViewAsType, which is expected to fail at bind time
 * if an id is missing from the layout or has a different view type. unbind may be called once: it
 * nulls the target first, so a second call throws.
 */
package com.velrevia.android.ZZModule.tiaojieModule;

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

public class TiaojieListActivity_ViewBinding implements Unbinder {
  private TiaojieListActivity target;

  public TiaojieListActivity_ViewBinding(TiaojieListActivity target) {
    // Uses the whole window as the search root, which covers every view that setContentView
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  public TiaojieListActivity_ViewBinding(TiaojieListActivity target, View source) {
    this.target = target;

    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    target.idToolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'idToolBar'", Toolbar.class);
    target.mRecycleviewLv = Utils.findRequiredViewAsType(source, R.id.recycleview_lv, "field 'mRecycleviewLv'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.imgNodata = Utils.findRequiredViewAsType(source, R.id.img_nodata, "field 'imgNodata'", ImageView.class);
    target.mImgNodata = Utils.findRequiredViewAsType(source, R.id.nodataLin, "field 'mImgNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TiaojieListActivity target = this.target;
    // A second unbind throws here, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerText = null;
    target.idToolBar = null;
    target.mRecycleviewLv = null;
    target.mSwipeLayout = null;
    target.imgNodata = null;
    target.mImgNodata = null;
  }
}
