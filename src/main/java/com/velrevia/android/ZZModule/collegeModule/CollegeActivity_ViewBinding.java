/*
 * Butter Knife binding that, on construction, assigns CollegeActivity's list and its no-data view
 * from the layout, and nulls both in unbind(). An instance binds once; after unbind() a new one is
 * needed.
 */
package com.velrevia.android.ZZModule.collegeModule;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrevia.android.R;

public class CollegeActivity_ViewBinding implements Unbinder {
  private CollegeActivity target;

  public CollegeActivity_ViewBinding(CollegeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both views are required; a missing id or wrong type throws here.
   */
  public CollegeActivity_ViewBinding(final CollegeActivity target, View source) {
    this.target = target;

    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleview'", RecyclerView.class);
    target.mImgNodata = Utils.findRequiredViewAsType(source, R.id.img_nodata, "field 'mImgNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CollegeActivity target = this.target;
    // Calling unbind() twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleview = null;
    target.mImgNodata = null;
  }
}
