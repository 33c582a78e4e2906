/*
 * Finds the edit text, the sure button and the unit-name text view under the given root and stores
 * them in DiaoDuActivity's fields. It also routes debounced clicks on the button to onViewClicked.
 * unbind clears those fields and the listener, and it can run only once.
 */
package com.velrevia.android.ZZModule.shangbaomodule.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrevia.android.R;

public class DiaoDuActivity_ViewBinding implements Unbinder {
  private DiaoDuActivity target;

  private View view2131297219;

  public DiaoDuActivity_ViewBinding(DiaoDuActivity target) {
    // The activity's window decor view serves as the root that all three views are searched under.
    this(target, target.getWindow().getDecorView());
  }

  public DiaoDuActivity_ViewBinding(final DiaoDuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so layout
    // and activity must agree.
    target.mEdt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'mEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sure, "field 'mSure' and method 'onViewClicked'");
    target.mSure = Utils.castView(view, R.id.sure, "field 'mSure'", Button.class);
    // The button view is kept so that unbind can detach its click listener.
    view2131297219 = view;
    // DebouncingOnClickListener ignores further clicks that arrive right after an accepted one,
    // which guards against double submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvDanweimingcheng = Utils.findRequiredViewAsType(source, R.id.tv_danweimingcheng, "field 'mTvDanweimingcheng'", TextView.class);
  }

  @Override
  public void unbind() {
    DiaoDuActivity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdt = null;
    target.mSure = null;
    target.mTvDanweimingcheng = null;

    view2131297219.setOnClickListener(null);
    view2131297219 = null;
  }
}
