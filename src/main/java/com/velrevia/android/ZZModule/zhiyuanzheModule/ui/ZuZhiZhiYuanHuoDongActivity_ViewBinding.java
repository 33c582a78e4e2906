/*
 * Looks up six views of the organization-activities screen inside a root view and stores them on
 * ZuZhiZhiYuanHuoDongActivity's fields, and unbind clears them again. No click handlers are wired
 * here, so the activity sets up its own toolbar and list listeners.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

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

public class ZuZhiZhiYuanHuoDongActivity_ViewBinding implements Unbinder {
  private ZuZhiZhiYuanHuoDongActivity target;

  /**
   * Uses the decor view as the root, so setContentView must run first, as onCreate does before
   * ButterKnife.bind.
   */
  public ZuZhiZhiYuanHuoDongActivity_ViewBinding(ZuZhiZhiYuanHuoDongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZuZhiZhiYuanHuoDongActivity_ViewBinding(ZuZhiZhiYuanHuoDongActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another class, and the quoted text
    // names the field in the message.
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    target.idToolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'idToolBar'", Toolbar.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.imgNodata = Utils.findRequiredViewAsType(source, R.id.img_nodata, "field 'imgNodata'", ImageView.class);
    target.nodataLin = Utils.findRequiredViewAsType(source, R.id.nodataLin, "field 'nodataLin'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ZuZhiZhiYuanHuoDongActivity target = this.target;
    // Calling unbind a second time throws rather than clearing the fields again.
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
