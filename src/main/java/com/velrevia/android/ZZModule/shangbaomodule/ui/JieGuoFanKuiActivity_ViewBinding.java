/*
 * Binds the activity's widgets by id into its fields. It routes submit-button clicks to
 * onViewClicked through a debouncing listener, which drops clicks that arrive in quick succession.
 * unbind reverses this by clearing the fields and the listener; a second call throws because
 * target is already null.
 */
package com.velrevia.android.ZZModule.shangbaomodule.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldevex.base.view.NestedGridView;
import com.velrevia.android.R;

public class JieGuoFanKuiActivity_ViewBinding implements Unbinder {
  private JieGuoFanKuiActivity target;

  private View viewBtnShangBao;

  /**
   * Uses the window's decor view as the root, so any view in the activity's layout can be found.
   */
  public JieGuoFanKuiActivity_ViewBinding(JieGuoFanKuiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JieGuoFanKuiActivity_ViewBinding(final JieGuoFanKuiActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the field name if the id is missing or the view has another type.
    target.mEdtShuoming = Utils.findRequiredViewAsType(source, R.id.edt_shuoming, "field 'mEdtShuoming'", EditText.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    target.mRelJiean = Utils.findRequiredViewAsType(source, R.id.rel_jiean, "field 'mRelJiean'", RelativeLayout.class);
    target.mGridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'mGridview'", NestedGridView.class);
    target.mTupianRelativelayout = Utils.findRequiredViewAsType(source, R.id.tupian_relativelayout, "field 'mTupianRelativelayout'", RelativeLayout.class);
    // The button is looked up once, stored in the field and kept in viewBtnShangBao so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_shangBao, "field 'mBtnShangBao' and method 'onViewClicked'");
    target.mBtnShangBao = Utils.castView(view, R.id.btn_shangBao, "field 'mBtnShangBao'", Button.class);
    viewBtnShangBao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinDaibanShangbao = Utils.findRequiredViewAsType(source, R.id.lin_daiban_shangbao, "field 'mLinDaibanShangbao'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JieGuoFanKuiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtShuoming = null;
    target.mRg = null;
    target.mRelJiean = null;
    target.mGridview = null;
    target.mTupianRelativelayout = null;
    target.mBtnShangBao = null;
    target.mLinDaibanShangbao = null;

    viewBtnShangBao.setOnClickListener(null);
    viewBtnShangBao = null;
  }
}
