/*
 * Finds ShoppingActivity's tab strip, view pager and empty-state layout in a root view and stores
 * them in its fields. No listeners are set. unbind() nulls the three fields once and throws if
 * called again.
 */
package com.velrevia.android.ZZModule.JiFenModule;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velrevia.android.R;

/**
 * Binds the 3 view fields of ShoppingActivity, in the form of the committed bindings (no
 * annotation processor runs in this build).
 */
@UiThread
public class ShoppingActivity_ViewBinding implements Unbinder {
  private ShoppingActivity target;

  @UiThread
  public ShoppingActivity_ViewBinding(ShoppingActivity target) {
    // Searches the window's decor view, which holds the views only after setContentView. If they
    // are not there, the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingActivity_ViewBinding(ShoppingActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has a different type.
    target.tabLayout_1 = Utils.findRequiredViewAsType(source, R.id.tabLayout_1, "field 'tabLayout_1'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.nodataLin = Utils.findRequiredViewAsType(source, R.id.nodata_lin, "field 'nodataLin'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShoppingActivity target = this.target;
    // Non-null target means the bindings are live. null means unbind() already ran, so a repeat
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's fields so it no longer refers to the old views.
    target.tabLayout_1 = null;
    target.mViewPager = null;
    target.nodataLin = null;
  }
}
