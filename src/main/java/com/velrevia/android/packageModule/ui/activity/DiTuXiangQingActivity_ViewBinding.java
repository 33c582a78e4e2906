/*
 * Finds the map screen's five views in a root view by id and expected type, and writes them into
 * the activity's fields. unbind clears those fields again and may be called only once. No
 * listeners are attached, so unbinding only drops references.
 */
package com.velrevia.android.packageModule.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.velrevia.android.R;

public class DiTuXiangQingActivity_ViewBinding implements Unbinder {
  private DiTuXiangQingActivity target;

  /**
   * Searches from the decor view, so this constructor works only after the activity's content view
   * is set.
   */
  public DiTuXiangQingActivity_ViewBinding(DiTuXiangQingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException, quoting the field named in its string, if the id is
   * missing or the view is of another type.
   */
  public DiTuXiangQingActivity_ViewBinding(DiTuXiangQingActivity target, View source) {
    this.target = target;

    target.mMapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapview'", MapView.class);
    target.mRecyleview = Utils.findRequiredViewAsType(source, R.id.recyleview, "field 'mRecyleview'", RecyclerView.class);
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    target.mIdToolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'mIdToolBar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    DiTuXiangQingActivity target = this.target;
    // The first call sets target to null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapview = null;
    target.mRecyleview = null;
    target.mImgIcon = null;
    target.centerText = null;
    target.mIdToolBar = null;
  }
}
