/*
 * Finds the required TextView with id tiaojiejilu in the inflated view and stores it on the
 * fragment, and unbind clears that reference.
 */
package com.velrevia.android.ZZModule.tiaojieModule.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrevia.android.R;

public class TianjieFragment_ViewBinding implements Unbinder {
  private TianjieFragment target;

  public TianjieFragment_ViewBinding(TianjieFragment target, View source) {
    this.target = target;

    target.tiaojiejilu = Utils.findRequiredViewAsType(source, R.id.tiaojiejilu, "field 'tiaojiejilu'", TextView.class);
  }

  @Override
  public void unbind() {
    TianjieFragment target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tiaojiejilu = null;
  }
}
