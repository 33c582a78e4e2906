/*
 * Assigns JinDuActivity's six annotated view fields from a source view and clears them again on
 * unbind; unlike the chat screen's binding it attaches no listeners.
 */
package com.velrevia.android.ZZModule.tiaojieModule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrevia.android.R;

public class JinDuActivity_ViewBinding implements Unbinder {
  private JinDuActivity target;

  /**
   * Without an explicit source, views are looked up in the activity's decor view.
   */
  @UiThread
  public JinDuActivity_ViewBinding(JinDuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JinDuActivity_ViewBinding(JinDuActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.idToolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'idToolBar'", Toolbar.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", LinearLayout.class);
    target.mRecyclerViewJindu = Utils.findRequiredViewAsType(source, R.id.recyclerView_jindu, "field 'mRecyclerViewJindu'", RecyclerView.class);
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    target.imgNodata = Utils.findRequiredViewAsType(source, R.id.img_nodata, "field 'imgNodata'", ImageView.class);
    target.nodataLin = Utils.findRequiredViewAsType(source, R.id.nodataLin, "field 'nodataLin'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JinDuActivity target = this.target;
    // unbind may run once; target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity finds null in every bound view field.
    target.idToolBar = null;
    target.mToolbarLayout = null;
    target.mRecyclerViewJindu = null;
    target.centerText = null;
    target.imgNodata = null;
    target.nodataLin = null;
  }
}
