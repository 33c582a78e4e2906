/*
 * Connects the five view fields of ChooseActivity to views in its layout by id, and clears them
 * again on unbind. The single-argument constructor uses the activity's window decor view as the
 * search root. Binding fails at once if a required view is absent or has another type.
 */
package com.velrevia.android.main.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrevia.android.R;

public class ChooseActivity_ViewBinding implements Unbinder {
  private ChooseActivity target;

  public ChooseActivity_ViewBinding(ChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseActivity_ViewBinding(ChooseActivity target, View source) {
    this.target = target;

    target.imgFanhui = Utils.findRequiredViewAsType(source, R.id.img_fanhui, "field 'imgFanhui'", ImageView.class);
    target.man = Utils.findRequiredViewAsType(source, R.id.man, "field 'man'", RadioButton.class);
    target.woman = Utils.findRequiredViewAsType(source, R.id.woman, "field 'woman'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.imgXiayibu = Utils.findRequiredViewAsType(source, R.id.img_xiayibu, "field 'imgXiayibu'", Button.class);
  }

  @Override
  public void unbind() {
    ChooseActivity target = this.target;
    // A second unbind call finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so the field assignments below work on the local
    // copy.
    this.target = null;

    target.imgFanhui = null;
    target.man = null;
    target.woman = null;
    target.radioGroup = null;
    target.imgXiayibu = null;
  }
}
