/*
 * Finds each of the activity's five bound views by id in a source view, requiring each to exist
 * and to have the expected type, and stores it in the matching field. unbind clears those fields
 * again.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrevia.android.R;

public class AddressChooseActivity_ViewBinding implements Unbinder {
  private AddressChooseActivity target;

  /**
   * Uses the window's decor view as the source, so the content view must already be set when this
   * runs.
   */
  public AddressChooseActivity_ViewBinding(AddressChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Construction fails if any id is missing or has the wrong type, and the error names the field.
   */
  public AddressChooseActivity_ViewBinding(AddressChooseActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tlTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.idToolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'idToolBar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AddressChooseActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.rvList = null;
    target.centerText = null;
    target.rightText = null;
    target.idToolBar = null;
  }
}
