/*
 * Binds MyApplyActivity's view fields to views found in a root view, the way ButterKnife does, and
 * sends clicks on five of them to the activity's onViewClicked. Every lookup is required, so the
 * constructor must run after the layout is set; it fails if an id is absent or the view has
 * another type. The binding keeps its own references to the clickable views so unbind can detach
 * their listeners. unbind then clears both the target's fields and these references, and may be
 * called only once.
 */
package com.velrevia.android.ZZModule.tiaojieModule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrevia.android.R;

public class MyApplyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a second unbind call is detected.
   */
  private MyApplyActivity target;

  /**
   * This field and the four below hold the views that got click listeners. They are kept apart
   * from the activity's fields so unbind can still reach them after nulling those.
   */
  private View dangshirenLinView;

  private View jifenLinView;

  private View zhengmingLinView;

  private View jindubtnView;

  private View chexiaoBtnView;

  @UiThread
  public MyApplyActivity_ViewBinding(MyApplyActivity target) {
    // Uses the window's decor view as the search root, so the views must already be in the content
    // view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyApplyActivity_ViewBinding(final MyApplyActivity target, View source) {
    this.target = target;

    View view;
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    target.idToolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'idToolBar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", LinearLayout.class);
    target.anhao = Utils.findRequiredViewAsType(source, R.id.anhao, "field 'anhao'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.jiufenType = Utils.findRequiredViewAsType(source, R.id.jiufen_type, "field 'jiufenType'", TextView.class);
    target.shenqingren = Utils.findRequiredViewAsType(source, R.id.shenqingren, "field 'shenqingren'", TextView.class);
    target.beishenqingren = Utils.findRequiredViewAsType(source, R.id.beishenqingren, "field 'beishenqingren'", TextView.class);
    // The view is looked up once as a plain View and then cast, so the same instance both fills
    // the field and gets the listener. The description string names both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.dangshiren_lin, "field 'dangshirenLin' and method 'onViewClicked'");
    target.dangshirenLin = Utils.castView(view, R.id.dangshiren_lin, "field 'dangshirenLin'", LinearLayout.class);
    dangshirenLinView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // dispatched, so a fast double tap calls onViewClicked once. The activity tells the five views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jifen_lin, "field 'jifenLin' and method 'onViewClicked'");
    target.jifenLin = Utils.castView(view, R.id.jifen_lin, "field 'jifenLin'", LinearLayout.class);
    jifenLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhengming_lin, "field 'zhengmingLin' and method 'onViewClicked'");
    target.zhengmingLin = Utils.castView(view, R.id.zhengming_lin, "field 'zhengmingLin'", LinearLayout.class);
    zhengmingLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jindubtn, "field 'jindubtn' and method 'onViewClicked'");
    target.jindubtn = Utils.castView(view, R.id.jindubtn, "field 'jindubtn'", TextView.class);
    jindubtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chexiaoBtn, "field 'chexiaoBtn' and method 'onViewClicked'");
    target.chexiaoBtn = Utils.castView(view, R.id.chexiaoBtn, "field 'chexiaoBtn'", TextView.class);
    chexiaoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tjyName is bound without a listener, so unbind only clears the field.
    target.tjyName = Utils.findRequiredViewAsType(source, R.id.tjyName, "field 'tjyName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyApplyActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerText = null;
    target.idToolBar = null;
    target.toolbarLayout = null;
    target.anhao = null;
    target.time = null;
    target.jiufenType = null;
    target.shenqingren = null;
    target.beishenqingren = null;
    target.dangshirenLin = null;
    target.jifenLin = null;
    target.zhengmingLin = null;
    target.jindubtn = null;
    target.chexiaoBtn = null;
    target.tjyName = null;

    // Removing the listeners before dropping the references stops the anonymous listeners, which
    // capture the activity, from outliving the binding.
    dangshirenLinView.setOnClickListener(null);
    dangshirenLinView = null;
    jifenLinView.setOnClickListener(null);
    jifenLinView = null;
    zhengmingLinView.setOnClickListener(null);
    zhengmingLinView = null;
    jindubtnView.setOnClickListener(null);
    jindubtnView = null;
    chexiaoBtnView.setOnClickListener(null);
    chexiaoBtnView = null;
  }
}
