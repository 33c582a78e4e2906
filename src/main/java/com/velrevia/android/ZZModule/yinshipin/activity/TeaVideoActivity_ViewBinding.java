/*
 * Binds the RelativeLayout container that the video activity adds its VideoView to, and clears
 * that field on unbind.
 */
package com.velrevia.android.ZZModule.yinshipin.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrevia.android.R;

public class TeaVideoActivity_ViewBinding implements Unbinder {
  private TeaVideoActivity target;

  public TeaVideoActivity_ViewBinding(TeaVideoActivity target) {
    // The decor view is the lookup root, so this must run after setContentView; the activity calls
    // ButterKnife.bind(this) right after setting its layout.
    this(target, target.getWindow().getDecorView());
  }

  public TeaVideoActivity_ViewBinding(TeaVideoActivity target, View source) {
    this.target = target;

    target.mRelativeLl = Utils.findRequiredViewAsType(source, R.id.relative_ll, "field 'mRelativeLl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TeaVideoActivity target = this.target;
    // Unbinding twice throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelativeLl = null;
  }
}
