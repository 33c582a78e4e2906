/*
 * Binds the four edit fields, the code button and the submit button of ZhaoHuiPwdActivity by id,
 * and routes clicks on the two buttons to the activity's onClick. It keeps its own references to
 * the two clickable views so that unbind can detach their listeners. Unbind can run only once,
 * because a second call throws.
 */
package com.velrevia.android.packageModule.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrevia.android.R;

public class ZhaoHuiPwdActivity_ViewBinding implements Unbinder {
  private ZhaoHuiPwdActivity target;

  private View yzmButtonView;

  private View forgotPwdView;

  /**
   * Binds against the window's decor view, so setContentView must already have run.
   */
  public ZhaoHuiPwdActivity_ViewBinding(ZhaoHuiPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhaoHuiPwdActivity_ViewBinding(final ZhaoHuiPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mUserPhoneEt = Utils.findRequiredViewAsType(source, R.id.user_phone_et, "field 'mUserPhoneEt'", EditText.class);
    target.mUserYzmEts = Utils.findRequiredViewAsType(source, R.id.user_yzm_ets, "field 'mUserYzmEts'", EditText.class);
    view = Utils.findRequiredView(source, R.id.user_yzm_button_et, "field 'mUserYzmButtonEt' and method 'onClick'");
    target.mUserYzmButtonEt = Utils.castView(view, R.id.user_yzm_button_et, "field 'mUserYzmButtonEt'", TextView.class);
    yzmButtonView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first one has been
    // handled, so a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mUserPwdEt = Utils.findRequiredViewAsType(source, R.id.user_pwd_et, "field 'mUserPwdEt'", EditText.class);
    target.mUserPwd2Et = Utils.findRequiredViewAsType(source, R.id.user_pwd2_et, "field 'mUserPwd2Et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forgotPwd_btn, "field 'mForgotPwdBtn' and method 'onClick'");
    target.mForgotPwdBtn = Utils.castView(view, R.id.forgotPwd_btn, "field 'mForgotPwdBtn'", Button.class);
    forgotPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhaoHuiPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserPhoneEt = null;
    target.mUserYzmEts = null;
    target.mUserYzmButtonEt = null;
    target.mUserPwdEt = null;
    target.mUserPwd2Et = null;
    target.mForgotPwdBtn = null;

    // Detaches the click listeners so that the views no longer reach the activity through them,
    // and then drops the references to the views.
    yzmButtonView.setOnClickListener(null);
    yzmButtonView = null;
    forgotPwdView.setOnClickListener(null);
    forgotPwdView = null;
  }
}
