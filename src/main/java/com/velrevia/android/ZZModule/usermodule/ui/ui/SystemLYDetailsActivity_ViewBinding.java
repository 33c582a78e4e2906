/*
 * Sets the title, text and picture-list fields from views found by id, and clears them again in
 * unbind.
 */
package com.velrevia.android.ZZModule.usermodule.ui.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrevia.android.R;
import com.velrevia.android.main.util.MyRecycleView;

/**
 * Binds the 3 view fields of SystemLYDetailsActivity, in the form of the committed bindings (no
 * annotation processor runs in this build).
 */
@UiThread
public class SystemLYDetailsActivity_ViewBinding implements Unbinder {
  private SystemLYDetailsActivity target;

  @UiThread
  public SystemLYDetailsActivity_ViewBinding(SystemLYDetailsActivity target) {
    // Uses the decor view as the search root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemLYDetailsActivity_ViewBinding(SystemLYDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvNr = Utils.findRequiredViewAsType(source, R.id.tv_nr, "field 'mTvNr'", TextView.class);
    target.mXianChangPicLV = Utils.findRequiredViewAsType(source, R.id.xianChang_pic_lv, "field 'mXianChangPicLV'", MyRecycleView.class);
  }

  @Override
  public void unbind() {
    SystemLYDetailsActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvNr = null;
    target.mXianChangPicLV = null;
  }
}
