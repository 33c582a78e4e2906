/*
 * Finds RiZhiDetailsActivity's three text views and its image grid by id and assigns them to its
 * fields, then nulls those fields on unbind. The one-argument constructor searches the window's
 * decor view, so it must run after setContentView, as onCreate does by calling bind after setting
 * the layout.
 */
package com.velrevia.android.ZZModule.rizhimodule.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldevex.base.view.NestedGridView;
import com.velrevia.android.R;

public class RiZhiDetailsActivity_ViewBinding implements Unbinder {
  private RiZhiDetailsActivity target;

  public RiZhiDetailsActivity_ViewBinding(RiZhiDetailsActivity target) {
    // Uses the decor view as the search root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public RiZhiDetailsActivity_ViewBinding(RiZhiDetailsActivity target, View source) {
    this.target = target;

    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvLx = Utils.findRequiredViewAsType(source, R.id.tv_lx, "field 'mTvLx'", TextView.class);
    target.mTvNr = Utils.findRequiredViewAsType(source, R.id.tv_nr, "field 'mTvNr'", TextView.class);
    target.mXianChangPicLV = Utils.findRequiredViewAsType(source, R.id.xianChangPic_LV, "field 'mXianChangPicLV'", NestedGridView.class);
  }

  @Override
  public void unbind() {
    RiZhiDetailsActivity target = this.target;
    // Nulling target on the first call makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mTvLx = null;
    target.mTvNr = null;
    target.mXianChangPicLV = null;
  }
}
