/*
 * Looks up TaiYuanFragment's list and title views by id inside the fragment's view; unbind nulls
 * them and its own target, so a second unbind throws IllegalStateException.
 */
package com.velrevia.android.ZZModule.xuelianggongchengModule.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrevia.android.R;

public class TaiYuanFragment_ViewBinding implements Unbinder {
  private TaiYuanFragment target;

  public TaiYuanFragment_ViewBinding(final TaiYuanFragment target, View source) {
    this.target = target;

    // Both views are required; a missing id or wrong type throws when the binding is created.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TaiYuanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTxtTitle = null;
  }
}
