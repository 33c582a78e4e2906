/*
 * Binds GeRenZhongXinActivity's annotated view fields and routes the five row clicks to
 * onViewClicked; unbind undoes both. The constructor looks up each view under a source view and
 * fails if a required view is missing or has the wrong type. The clickable rows are also kept in
 * private fields so that their listeners can be removed later. unbind works only once; a second
 * call throws.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrevia.android.R;
import com.velrevia.android.main.util.CircleImageView;

public class GeRenZhongXinActivity_ViewBinding implements Unbinder {
  private GeRenZhongXinActivity target;

  /**
   * These are held apart from the target's fields because unbind clears those fields first and
   * still needs the views to remove their listeners.
   */
  private View relGlhdView;
 private View relSchdView;
 private View relHdpjView;
 private View relGlzzView;
 private View relJrzzView;

  @UiThread
  public GeRenZhongXinActivity_ViewBinding(GeRenZhongXinActivity target) {
    // Uses the window's decor view as the source, so the content view must already be set;
    // onCreate binds only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeRenZhongXinActivity_ViewBinding(final GeRenZhongXinActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the given type; the quoted text names the
    // field in that error.
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    target.idToolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'idToolBar'", Toolbar.class);
    target.zhiyuanImg = Utils.findRequiredViewAsType(source, R.id.zhiyuan_img, "field 'zhiyuanImg'", CircleImageView.class);
    target.zhiyuanName = Utils.findRequiredViewAsType(source, R.id.zhiyuan_name, "field 'zhiyuanName'", TextView.class);
    target.tvTxt = Utils.findRequiredViewAsType(source, R.id.tv_txt, "field 'tvTxt'", TextView.class);
    target.topLin = Utils.findRequiredViewAsType(source, R.id.top_lin, "field 'topLin'", RelativeLayout.class);
    View view;
    // Each clickable row is found, cast into its field, stored for unbind, then given a listener;
    // the description names both the field and the method, so a lookup error points at both.
    view = Utils.findRequiredView(source, R.id.rel_glhd, "field 'relGlhd' and method 'onViewClicked'");
    target.relGlhd = Utils.castView(view, R.id.rel_glhd, "field 'relGlhd'", RelativeLayout.class);
    relGlhdView = view;
    // The debouncing listener drops a click that arrives before the previous one is reset, so a
    // quick double tap starts one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_schd, "field 'relSchd' and method 'onViewClicked'");
    target.relSchd = Utils.castView(view, R.id.rel_schd, "field 'relSchd'", RelativeLayout.class);
    relSchdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_hdpj, "field 'relHdpj' and method 'onViewClicked'");
    target.relHdpj = Utils.castView(view, R.id.rel_hdpj, "field 'relHdpj'", RelativeLayout.class);
    relHdpjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_glzz, "field 'relGlzz' and method 'onViewClicked'");
    target.relGlzz = Utils.castView(view, R.id.rel_glzz, "field 'relGlzz'", RelativeLayout.class);
    relGlzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_jrzz, "field 'relJrzz' and method 'onViewClicked'");
    target.relJrzz = Utils.castView(view, R.id.rel_jrzz, "field 'relJrzz'", RelativeLayout.class);
    relJrzzView = view;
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
    GeRenZhongXinActivity target = this.target;
    // The binder is unusable after one unbind, because target is nulled just below and a repeat
    // call reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity without references to its views.
    target.centerText = null;
    target.idToolBar = null;
    target.zhiyuanImg = null;
    target.zhiyuanName = null;
    target.tvTxt = null;
    target.topLin = null;
    target.relGlhd = null;
    target.relSchd = null;
    target.relHdpj = null;
    target.relGlzz = null;
    target.relJrzz = null;

    // Removing each listener drops the view's link to the anonymous listener, which holds the
    // target.
    relGlhdView.setOnClickListener(null);
    relGlhdView = null;
     relSchdView.setOnClickListener(null);
    relSchdView = null;
     relHdpjView.setOnClickListener(null);
    relHdpjView = null;
     relGlzzView.setOnClickListener(null);
    relGlzzView = null;
     relJrzzView.setOnClickListener(null);
    relJrzzView = null;
  }
}
