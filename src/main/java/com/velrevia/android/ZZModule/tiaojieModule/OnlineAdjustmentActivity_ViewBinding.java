/*
 * Binds OnlineAdjustmentActivity's toolbar, title text and five menu rows to views found in a root
 * view. Clicks on the five rows go to the activity's onViewClicked, which tells them apart by id.
 * All lookups are required, so the layout must contain each id with a matching view type or the
 * constructor throws. Separate references to the clickable views let unbind remove their listeners
 * after it nulls the activity's fields; unbind works only once.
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

public class OnlineAdjustmentActivity_ViewBinding implements Unbinder {
  private OnlineAdjustmentActivity target;

  private View zhinengLinView;

  private View rengonglinView;

  private View shenqingLinView;

  private View myLinView;

  private View onlineLinView;

  @UiThread
  public OnlineAdjustmentActivity_ViewBinding(OnlineAdjustmentActivity target) {
    // The decor view is the search root, so this must run after setContentView; ButterKnife.bind
    // does this in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineAdjustmentActivity_ViewBinding(final OnlineAdjustmentActivity target,
      View source) {
    this.target = target;

    View view;
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    target.idToolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'idToolBar'", Toolbar.class);
    // Each row is found once as a View, cast to LinearLayout for the field, and kept in its own
    // reference for unbind. The message string names the field and method for errors.
    view = Utils.findRequiredView(source, R.id.zhinengLin, "field 'mZhinengLin' and method 'onViewClicked'");
    target.mZhinengLin = Utils.castView(view, R.id.zhinengLin, "field 'mZhinengLin'", LinearLayout.class);
    zhinengLinView = view;
    // Repeat clicks arriving before the previous one is dispatched are dropped, so a double tap
    // does not start two screens or send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rengonglin, "field 'mRengonglin' and method 'onViewClicked'");
    target.mRengonglin = Utils.castView(view, R.id.rengonglin, "field 'mRengonglin'", LinearLayout.class);
    rengonglinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shenqingLin, "field 'mShenqingLin' and method 'onViewClicked'");
    target.mShenqingLin = Utils.castView(view, R.id.shenqingLin, "field 'mShenqingLin'", LinearLayout.class);
    shenqingLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myLin, "field 'mMyLin' and method 'onViewClicked'");
    target.mMyLin = Utils.castView(view, R.id.myLin, "field 'mMyLin'", LinearLayout.class);
    myLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.onlineLin, "field 'mOnlineLin' and method 'onViewClicked'");
    target.mOnlineLin = Utils.castView(view, R.id.onlineLin, "field 'mOnlineLin'", LinearLayout.class);
    onlineLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineAdjustmentActivity target = this.target;
    // target also serves as the bound flag: it is null after the first call, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerText = null;
    target.idToolBar = null;
    target.mZhinengLin = null;
    target.mRengonglin = null;
    target.mShenqingLin = null;
    target.mMyLin = null;
    target.mOnlineLin = null;

    // Listeners are removed and references dropped so the views no longer hold the activity
    // through their listeners.
    zhinengLinView.setOnClickListener(null);
    zhinengLinView = null;
    rengonglinView.setOnClickListener(null);
    rengonglinView = null;
    shenqingLinView.setOnClickListener(null);
    shenqingLinView = null;
    myLinView.setOnClickListener(null);
    myLinView = null;
    onlineLinView.setOnClickListener(null);
    onlineLinView = null;
  }
}
