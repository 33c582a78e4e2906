/*
 * Wires RegisteredActivity's fields and click handling to the views in its layout, and undoes that
 * wiring in unbind. The constructor finds each required view under source, casts it to the field's
 * type and assigns it. Seven of those views also get a DebouncingOnClickListener that forwards the
 * tapped view to onViewClicked, and each is kept in one of the view fields so unbind can detach
 * its listener. unbind works once: it clears target, nulls all twelve bound fields and removes the
 * seven listeners.
 */
package com.velrevia.android.packageModule.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrevia.android.R;
import com.velrevia.android.packageModule.ui.view.checkBox.SmoothCheckBox;

public class RegisteredActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how a second unbind is detected.
   */
  private RegisteredActivity target;

  /**
   * Each of the seven view fields, used by name as they stand, keeps one clickable view so unbind
   * can reach it after the activity's fields are nulled.
   */
  private View view2131296677;

  private View view2131296678;

  private View view2131296664;

  private View view2131296650;

  private View view2131297323;

  private View view2131297403;

  private View view2131296679;

  @UiThread
  public RegisteredActivity_ViewBinding(RegisteredActivity target) {
    // Uses the window's decor view as the lookup root, so every view placed by setContentView is
    // found; onCreate binds only after calling setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisteredActivity_ViewBinding(final RegisteredActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is missing from the layout, so a
    // missing view stops binding instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.img_weibo, "field 'mImgWeibo' and method 'onViewClicked'");
    // castView checks that the found view is of the field's declared type before it is assigned.
    target.mImgWeibo = Utils.castView(view, R.id.img_weibo, "field 'mImgWeibo'", ImageView.class);
    view2131296677 = view;
    // The listener filters rapid repeat taps, then hands the view to onViewClicked, which switches
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_weixin, "field 'mImgWeixin' and method 'onViewClicked'");
    target.mImgWeixin = Utils.castView(view, R.id.img_weixin, "field 'mImgWeixin'", ImageView.class);
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_qq, "field 'mImgQq' and method 'onViewClicked'");
    target.mImgQq = Utils.castView(view, R.id.img_qq, "field 'mImgQq'", ImageView.class);
    view2131296664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_fanhui, "field 'mImgFanhui' and method 'onViewClicked'");
    target.mImgFanhui = Utils.castView(view, R.id.img_fanhui, "field 'mImgFanhui'", ImageView.class);
    view2131296650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_denglu, "field 'mTvDenglu' and method 'onViewClicked'");
    target.mTvDenglu = Utils.castView(view, R.id.tv_denglu, "field 'mTvDenglu'", TextView.class);
    view2131297323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single call, and no reference is kept
    // for unbind.
    target.mEdtShoujihao = Utils.findRequiredViewAsType(source, R.id.edt_shoujihao, "field 'mEdtShoujihao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'mTvXieyi' and method 'onViewClicked'");
    target.mTvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'mTvXieyi'", TextView.class);
    view2131297403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_xiayibu, "field 'mImgXiayibu' and method 'onViewClicked'");
    target.mImgXiayibu = Utils.castView(view, R.id.img_xiayibu, "field 'mImgXiayibu'", Button.class);
    view2131296679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like mEdtShoujihao, these four get a field only and no listener.
    target.mMyCheckbox = Utils.findRequiredViewAsType(source, R.id.my_checkbox, "field 'mMyCheckbox'", SmoothCheckBox.class);
    target.mTvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'mTvClass'", TextView.class);
    target.mLinDisanfang = Utils.findRequiredViewAsType(source, R.id.lin_disanfang, "field 'mLinDisanfang'", LinearLayout.class);
    target.mLinXieyi = Utils.findRequiredViewAsType(source, R.id.lin_xieyi, "field 'mLinXieyi'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisteredActivity target = this.target;
    // A repeated call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views of a layout that is going away.
    target.mImgWeibo = null;
    target.mImgWeixin = null;
    target.mImgQq = null;
    target.mImgFanhui = null;
    target.mTvDenglu = null;
    target.mEdtShoujihao = null;
    target.mTvXieyi = null;
    target.mImgXiayibu = null;
    target.mMyCheckbox = null;
    target.mTvClass = null;
    target.mLinDisanfang = null;
    target.mLinXieyi = null;

    // Each listener captured target, so removing them stops the views from keeping the activity
    // reachable through their click handlers.
    view2131296677.setOnClickListener(null);
    view2131296677 = null;
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131296664.setOnClickListener(null);
    view2131296664 = null;
    view2131296650.setOnClickListener(null);
    view2131296650 = null;
    view2131297323.setOnClickListener(null);
    view2131297323 = null;
    view2131297403.setOnClickListener(null);
    view2131297403 = null;
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
  }
}
