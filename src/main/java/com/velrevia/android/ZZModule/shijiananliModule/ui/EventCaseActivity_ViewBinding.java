/*
 * Fills the activity's tab strip, toolbar and pager fields from its views and clears them again on
 * unbind, which may run only once.
 */
package com.velrevia.android.ZZModule.shijiananliModule.ui;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velrevia.android.R;

public class EventCaseActivity_ViewBinding implements Unbinder {
  private EventCaseActivity target;

  /**
   * Uses the window's decor view as the root, so the layout must be set before binding.
   */
  public EventCaseActivity_ViewBinding(EventCaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EventCaseActivity_ViewBinding(final EventCaseActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view class throws IllegalStateException
    // naming the field.
    target.tabLayout_1 = Utils.findRequiredViewAsType(source, R.id.tabLayout_1, "field 'tabLayout_1'", SlidingTabLayout.class);
    target.mIdToolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'mIdToolBar'", Toolbar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    EventCaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout_1 = null;
    target.mIdToolBar = null;
    target.mViewPager = null;
  }
}
