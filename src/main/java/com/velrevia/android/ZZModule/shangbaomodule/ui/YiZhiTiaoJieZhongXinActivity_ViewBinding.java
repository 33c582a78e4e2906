/*
 * Binds the activity's four annotated view fields by looking up each id under a source view and
 * casting the result to the field's type. The two clickable views get DebouncingOnClickListeners
 * that forward to onViewClicked. unbind undoes this by clearing the fields and listeners.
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

public class YiZhiTiaoJieZhongXinActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared.
   */
  private YiZhiTiaoJieZhongXinActivity target;

  /**
   * Holds the tv_shijianleixing view so unbind can remove its listener.
   */
  private View view2131297376;

  private View view2131297219;

  public YiZhiTiaoJieZhongXinActivity_ViewBinding(YiZhiTiaoJieZhongXinActivity target) {
    // Uses the window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  public YiZhiTiaoJieZhongXinActivity_ViewBinding(final YiZhiTiaoJieZhongXinActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_shijianleixing, "field 'mTvShijianleixing' and method 'onViewClicked'");
    target.mTvShijianleixing = Utils.castView(view, R.id.tv_shijianleixing, "field 'mTvShijianleixing'", TextView.class);
    view2131297376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTiaojiezhongxin = Utils.findRequiredViewAsType(source, R.id.tv_tiaojiezhongxin, "field 'mTvTiaojiezhongxin'", TextView.class);
    target.mEdt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'mEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sure, "field 'mSure' and method 'onViewClicked'");
    target.mSure = Utils.castView(view, R.id.sure, "field 'mSure'", Button.class);
    view2131297219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YiZhiTiaoJieZhongXinActivity target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvShijianleixing = null;
    target.mTvTiaojiezhongxin = null;
    target.mEdt = null;
    target.mSure = null;

    // The listeners are removed before the view references are dropped, because afterwards there
    // is no reference left to reach them.
    view2131297376.setOnClickListener(null);
    view2131297376 = null;
    view2131297219.setOnClickListener(null);
    view2131297219 = null;
  }
}
