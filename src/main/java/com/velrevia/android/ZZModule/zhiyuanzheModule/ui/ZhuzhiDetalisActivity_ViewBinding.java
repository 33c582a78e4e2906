/*
 * Looks up the detail screen's views inside a root view and stores them on the
 * ZhuzhiDetalisActivity fields. Taps on four of those views go to the activity's onViewClicked
 * method through debounced listeners. The constructor does every lookup and all the wiring at
 * once, and unbind reverses it, so unbind may run only after construction and only once.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrevia.android.R;
import com.velrevia.android.main.util.CircleImageView;

public class ZhuzhiDetalisActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, where it is set to null to mark that the bindings are already cleared.
   */
  private ZhuzhiDetalisActivity target;

  /**
   * These clickable views are kept so unbind can detach their listeners; img_fanhui, rel_yrzzyz
   * and rel_yrzzyhd are kept here even though the activity has no field for them.
   */
  private View tvSqjrView;
  private View imgFanhuiView;
  private View relYrzzyzView;
  private View relYrzzyhdView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public ZhuzhiDetalisActivity_ViewBinding(ZhuzhiDetalisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhuzhiDetalisActivity_ViewBinding(final ZhuzhiDetalisActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // text names the field in that error.
    target.zhiyuanImg = Utils.findRequiredViewAsType(source, R.id.zhiyuan_img, "field 'zhiyuanImg'", CircleImageView.class);
    target.zhiyuanName = Utils.findRequiredViewAsType(source, R.id.zhiyuan_name, "field 'zhiyuanName'", TextView.class);
    target.topLin = Utils.findRequiredViewAsType(source, R.id.top_lin, "field 'topLin'", RelativeLayout.class);
    target.tvClrq = Utils.findRequiredViewAsType(source, R.id.tv_clrq, "field 'tvClrq'", TextView.class);
    target.tvSsjg = Utils.findRequiredViewAsType(source, R.id.tv_ssjg, "field 'tvSsjg'", TextView.class);
    target.tvLianxixinxi = Utils.findRequiredViewAsType(source, R.id.tv_lianxixinxi, "field 'tvLianxixinxi'", TextView.class);
    target.tvDizhi = Utils.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'tvDizhi'", TextView.class);
    target.tvYrzzyz = Utils.findRequiredViewAsType(source, R.id.tv_yrzzyz, "field 'tvYrzzyz'", TextView.class);
    target.tvYzzzyhd = Utils.findRequiredViewAsType(source, R.id.tv_yzzzyhd, "field 'tvYzzzyhd'", TextView.class);
    target.tvMiaoshu = Utils.findRequiredViewAsType(source, R.id.tv_miaoshu, "field 'tvMiaoshu'", TextView.class);
    // tv_sqjr is both a field and a click target, so the one view found here is cast for the field
    // and also kept for listener removal.
    View view = Utils.findRequiredView(source, R.id.tv_sqjr, "field 'tvSqjr' and method 'onViewClicked'");
    target.tvSqjr = Utils.castView(view, R.id.tv_sqjr, "field 'tvSqjr'", TextView.class);
    tvSqjrView = view;
    // All four listeners call the same onViewClicked, which has to tell the views apart by the
    // view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_fanhui, "method 'onViewClicked'");
    imgFanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_yrzzyz, "method 'onViewClicked'");
    relYrzzyzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_yrzzyhd, "method 'onViewClicked'");
    relYrzzyhdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhuzhiDetalisActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhiyuanImg = null;
    target.zhiyuanName = null;
    target.topLin = null;
    target.tvClrq = null;
    target.tvSsjg = null;
    target.tvLianxixinxi = null;
    target.tvDizhi = null;
    target.tvYrzzyz = null;
    target.tvYzzzyhd = null;
    target.tvMiaoshu = null;
    target.tvSqjr = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer hold a path to it.
    tvSqjrView.setOnClickListener(null);
    tvSqjrView = null;
    imgFanhuiView.setOnClickListener(null);
    imgFanhuiView = null;
    relYrzzyzView.setOnClickListener(null);
    relYrzzyzView = null;
    relYrzzyhdView.setOnClickListener(null);
    relYrzzyhdView = null;
  }
}
