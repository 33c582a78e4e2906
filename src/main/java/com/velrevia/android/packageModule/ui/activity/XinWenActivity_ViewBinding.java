/*
 * Finds the tab strip, the more icon and the pager of XinWenActivity by id and stores them in its
 * fields, then sets the fields back to null on unbind.
 */
package com.velrevia.android.packageModule.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velrevia.android.R;

public class XinWenActivity_ViewBinding implements Unbinder {
  private XinWenActivity target;

  /**
   * For an activity it binds against the window's decor view, so the layout must already be set.
   */
  public XinWenActivity_ViewBinding(XinWenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XinWenActivity_ViewBinding(XinWenActivity target, View source) {
    this.target = target;

    target.mTl4 = Utils.findRequiredViewAsType(source, R.id.tl_4, "field 'mTl4'", SlidingTabLayout.class);
    target.mImgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'mImgMore'", ImageView.class);
    target.mMainViewPager = Utils.findRequiredViewAsType(source, R.id.main_viewPager, "field 'mMainViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    XinWenActivity target = this.target;
    // A second unbind throws right away instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTl4 = null;
    target.mImgMore = null;
    target.mMainViewPager = null;
  }
}
