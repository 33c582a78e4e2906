/*
 * Connects VolunteerOrganizationActivity to its layout. The constructor looks up each view by id,
 * stores the five tiles and three other views in the activity's fields, and gives all eight
 * clickable ids a listener that forwards to onViewClicked. It also keeps each clickable view so
 * that unbind can later remove its listener. unbind nulls the activity's fields, detaches every
 * listener, and may run only once.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.velrevia.android.R;

public class VolunteerOrganizationActivity_ViewBinding implements Unbinder {
  /**
   * This is set to null by unbind, and that null is what marks the bindings as cleared.
   */
  private VolunteerOrganizationActivity target;

  /**
   * Each of these keeps a clickable view so its listener can be removed in unbind. The last three
   * have no matching field in the activity.
   */
  private View faqihuodongView;
  private View xunzhaohuodongView;
  private View jiaRuZuZhiView;
  private View zuzhiChuangjianView;
  private View huoDongDaKaView;
  private View wodehuodongView;
  private View wodezuzhiView;
  private View gerenzhongxinView;

  public VolunteerOrganizationActivity_ViewBinding(VolunteerOrganizationActivity target) {
    // Uses the window's decor view as the lookup root. It only finds views after setContentView
    // has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  public VolunteerOrganizationActivity_ViewBinding(final VolunteerOrganizationActivity target,
      View source) {
    this.target = target;

    // Lookup fails with an exception if the id is missing or the view is not of the given type.
    // The quoted text names the field in that error message.
    target.mCenterText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'mCenterText'", TextView.class);
    target.mIdToolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'mIdToolBar'", Toolbar.class);
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
    View view;
    // The same view is first found as a click target and then cast into the field, so one lookup
    // serves both bindings.
    view = Utils.findRequiredView(source, R.id.faqihuodong, "field 'faqihuodong' and method 'onViewClicked'");
    target.faqihuodong = Utils.castView(view, R.id.faqihuodong, "field 'faqihuodong'", LinearLayout.class);
    faqihuodongView = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous one is still
    // pending, so a quick double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xunzhaohuodong, "field 'xunzhaohuodong' and method 'onViewClicked'");
    target.xunzhaohuodong = Utils.castView(view, R.id.xunzhaohuodong, "field 'xunzhaohuodong'", LinearLayout.class);
    xunzhaohuodongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiaRuZuZhi, "field 'jiaRuZuZhi' and method 'onViewClicked'");
    target.jiaRuZuZhi = Utils.castView(view, R.id.jiaRuZuZhi, "field 'jiaRuZuZhi'", LinearLayout.class);
    jiaRuZuZhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zuzhi_chuangjian, "field 'zuzhiChuangjian' and method 'onViewClicked'");
    target.zuzhiChuangjian = Utils.castView(view, R.id.zuzhi_chuangjian, "field 'zuzhiChuangjian'", LinearLayout.class);
    zuzhiChuangjianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.huoDongDaKa, "field 'huoDongDaKa' and method 'onViewClicked'");
    target.huoDongDaKa = Utils.castView(view, R.id.huoDongDaKa, "field 'huoDongDaKa'", LinearLayout.class);
    huoDongDaKaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three ids are bound only for clicks, so nothing is written into the activity here.
    view = Utils.findRequiredView(source, R.id.wodehuodong, "method 'onViewClicked'");
    wodehuodongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wodezuzhi, "method 'onViewClicked'");
    wodezuzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gerenzhongxin, "method 'onViewClicked'");
    gerenzhongxinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VolunteerOrganizationActivity target = this.target;
    // A second call to unbind throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other step, so later calls fail fast even if a step below
    // throws.
    this.target = null;

    target.mCenterText = null;
    target.mIdToolBar = null;
    target.mapview = null;
    target.faqihuodong = null;
    target.xunzhaohuodong = null;
    target.jiaRuZuZhi = null;
    target.zuzhiChuangjian = null;
    target.huoDongDaKa = null;

    // Removing each listener drops the anonymous class that holds target. This keeps the views
    // from referring back to the activity after unbinding.
    faqihuodongView.setOnClickListener(null);
    faqihuodongView = null;
    xunzhaohuodongView.setOnClickListener(null);
    xunzhaohuodongView = null;
    jiaRuZuZhiView.setOnClickListener(null);
    jiaRuZuZhiView = null;
    zuzhiChuangjianView.setOnClickListener(null);
    zuzhiChuangjianView = null;
    huoDongDaKaView.setOnClickListener(null);
    huoDongDaKaView = null;
    wodehuodongView.setOnClickListener(null);
    wodehuodongView = null;
    wodezuzhiView.setOnClickListener(null);
    wodezuzhiView = null;
    gerenzhongxinView.setOnClickListener(null);
    gerenzhongxinView = null;
  }
}
