/*
 * Looks up the expandable list by R.id.expand_listview and stores it in FenLiuZhiCYDWActivity. No
 * click listeners are set, so unbind only clears that field, and it throws if it is called a
 * second time.
 */
package com.velrevia.android.ZZModule.shangbaomodule.ui;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrevia.android.R;

public class FenLiuZhiCYDWActivity_ViewBinding implements Unbinder {
  private FenLiuZhiCYDWActivity target;

  public FenLiuZhiCYDWActivity_ViewBinding(FenLiuZhiCYDWActivity target) {
    // The activity's window decor view is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public FenLiuZhiCYDWActivity_ViewBinding(FenLiuZhiCYDWActivity target, View source) {
    this.target = target;

    // If the layout lacks an ExpandableListView with this id, binding throws.
    target.mExpandListview = Utils.findRequiredViewAsType(source, R.id.expand_listview, "field 'mExpandListview'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    FenLiuZhiCYDWActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExpandListview = null;
  }
}
