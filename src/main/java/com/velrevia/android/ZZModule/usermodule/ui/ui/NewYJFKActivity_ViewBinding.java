/*
 * Connects NewYJFKActivity's view fields to views found by id and routes taps to onViewClicked;
 * the constructor must run after the layout is set, and unbind must run once, afterwards, to drop
 * every reference it set.
 */
package com.velrevia.android.ZZModule.usermodule.ui.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrevia.android.R;

/**
 * Binds the 5 view fields and the taps on 3 views (to onViewClicked) of NewYJFKActivity, in the
 * form of the committed bindings (no annotation processor runs in this build).
 */
@UiThread
public class NewYJFKActivity_ViewBinding implements Unbinder {
  private NewYJFKActivity target;

  /**
   * Kept only so unbind can detach their click listeners.
   */
  private View relGongkaiView;
  private View relZijifankuiView;
  private View rightTextView;

  @UiThread
  public NewYJFKActivity_ViewBinding(NewYJFKActivity target) {
    // Searches the window's decor view, so the whole content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewYJFKActivity_ViewBinding(final NewYJFKActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when the id is missing or the view
    // has another type, so a layout change fails here at once.
    target.idToolBar = Utils.findRequiredViewAsType(source, R.id.id_toolBar, "field 'idToolBar'", Toolbar.class);
    target.mTvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'mTvTel'", TextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'mEditText'", EditText.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rel_gongkai, "method 'onViewClicked'");
    relGongkaiView = view;
    // All three taps pass the tapped view, so onViewClicked tells the buttons apart by it; the
    // debouncing listener drops a second tap that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_zijifankui, "method 'onViewClicked'");
    relZijifankuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_text, "method 'onViewClicked'");
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewYJFKActivity target = this.target;
    // A second unbind fails at once instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolBar = null;
    target.mTvTel = null;
    target.mEditText = null;
    target.mTvNum = null;
    target.linBottom = null;

    // Listeners are removed so the views no longer hold the activity.
    relGongkaiView.setOnClickListener(null);
    relGongkaiView = null;
    relZijifankuiView.setOnClickListener(null);
    relZijifankuiView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
  }
}
