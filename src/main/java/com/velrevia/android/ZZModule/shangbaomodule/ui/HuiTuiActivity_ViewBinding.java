/*
 * Stores HuiTuiActivity's edit text and sure button found under the given root. Clicks on the
 * button call onViewClicked through a debouncing listener. unbind nulls both fields, detaches the
 * listener and throws on repeat.
 */
package com.velrevia.android.ZZModule.shangbaomodule.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrevia.android.R;

public class HuiTuiActivity_ViewBinding implements Unbinder {
  private HuiTuiActivity target;

  private View view2131297219;

  public HuiTuiActivity_ViewBinding(HuiTuiActivity target) {
    // The activity's window decor view is used as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public HuiTuiActivity_ViewBinding(final HuiTuiActivity target, View source) {
    this.target = target;

    View view;
    target.mEdt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'mEdt'", EditText.class);
    // The same view fills the mSure field and receives the click handler, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.sure, "field 'mSure' and method 'onViewClicked'");
    target.mSure = Utils.castView(view, R.id.sure, "field 'mSure'", Button.class);
    // The view is kept so that unbind can remove the listener.
    view2131297219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is dropped, because onViewClicked takes no parameters.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HuiTuiActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdt = null;
    target.mSure = null;

    view2131297219.setOnClickListener(null);
    view2131297219 = null;
  }
}
