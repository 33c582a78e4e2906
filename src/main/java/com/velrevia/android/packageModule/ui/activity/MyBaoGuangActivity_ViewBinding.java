/*
 * Binds MyBaoGuangActivity's tab layout and view pager fields to views found by id, and clears
 * them again on unbind.
 */
package com.velrevia.android.packageModule.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velrevia.android.R;

public class MyBaoGuangActivity_ViewBinding implements Unbinder {
  private MyBaoGuangActivity target;

  public MyBaoGuangActivity_ViewBinding(MyBaoGuangActivity target) {
    // Uses the window's decor view as the root to search when no view is given.
    this(target, target.getWindow().getDecorView());
  }

  public MyBaoGuangActivity_ViewBinding(MyBaoGuangActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mHomeViewpager = Utils.findRequiredViewAsType(source, R.id.home_viewpager, "field 'mHomeViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyBaoGuangActivity target = this.target;
    // unbind works only once: a second call throws, and nulling the fields lets the views be
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mHomeViewpager = null;
  }
}
