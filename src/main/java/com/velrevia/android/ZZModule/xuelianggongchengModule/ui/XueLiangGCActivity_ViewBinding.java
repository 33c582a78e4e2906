/*
 * Looks up four required views in a source view and stores them in the activity's fields, then
 * sets those fields back to null on unbind. The lookups run as soon as the binding is constructed,
 * and unbind may be called only once.
 */
package com.velrevia.android.ZZModule.xuelianggongchengModule.ui;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velrevia.android.R;

public class XueLiangGCActivity_ViewBinding implements Unbinder {
  private XueLiangGCActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public XueLiangGCActivity_ViewBinding(XueLiangGCActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has a different type, and the string names
   * the field in that error.
   */
  public XueLiangGCActivity_ViewBinding(XueLiangGCActivity target, View source) {
    this.target = target;

    target.tabLayout_1 = Utils.findRequiredViewAsType(source, R.id.tl_1, "field 'tabLayout_1'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mCenterText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'mCenterText'", TextView.class);
    target.mIdToolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'mIdToolBar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    XueLiangGCActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout_1 = null;
    target.mViewPager = null;
    target.mCenterText = null;
    target.mIdToolBar = null;
  }
}
