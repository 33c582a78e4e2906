/*
 * Connects MapdwActivity's annotated fields to the map view, list, toolbar and header container in
 * its layout when ButterKnife.bind(this) runs. Each lookup is required, so a layout missing one of
 * these ids fails at bind time. The one-argument constructor searches the activity window's decor
 * view. unbind nulls the four fields, and a second call throws IllegalStateException.
 */
package com.velrevia.android.ZZModule.shangbaomodule.ui;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.velrevia.android.R;

public class MapdwActivity_ViewBinding implements Unbinder {
  private MapdwActivity target;

  public MapdwActivity_ViewBinding(MapdwActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapdwActivity_ViewBinding(MapdwActivity target, View source) {
    this.target = target;

    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
    target.recyleview = Utils.findRequiredViewAsType(source, R.id.recyleview, "field 'recyleview'", RecyclerView.class);
    target.mIdToolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'mIdToolBar'", Toolbar.class);
    target.linearBg = Utils.findRequiredViewAsType(source, R.id.linear_bg, "field 'linearBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MapdwActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapview = null;
    target.recyleview = null;
    target.mIdToolBar = null;
    target.linearBg = null;
  }
}
