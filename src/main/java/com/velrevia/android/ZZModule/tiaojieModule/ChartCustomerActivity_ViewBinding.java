/*
 * Binds ChartCustomerActivity's single toolbar field by id and clears it on unbind.
 */
package com.velrevia.android.ZZModule.tiaojieModule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrevia.android.R;

public class ChartCustomerActivity_ViewBinding implements Unbinder {
  private ChartCustomerActivity target;

  /**
   * Roots the lookup at the window's decor view, so the content view must already be set.
   */
  @UiThread
  public ChartCustomerActivity_ViewBinding(ChartCustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChartCustomerActivity_ViewBinding(ChartCustomerActivity target, View source) {
    this.target = target;

    // Throws if id_tool_bar is missing or is not a Toolbar, naming the field in the message.
    target.idToolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'idToolBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartCustomerActivity target = this.target;
    // Calling unbind twice throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolBar = null;
  }
}
