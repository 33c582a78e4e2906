/*
 * Connects ExerciseActivity to its layout. The constructor looks up each id in the source view and
 * assigns the found view to the matching activity field. For the tappable views it also installs a
 * listener that forwards the tapped view to onViewClicked, and the activity tells them apart by
 * its id. unbind undoes both steps. Every bound view must exist in the hierarchy when the binding
 * is built, and unbind may run only once.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.velrevia.android.R;

/**
 * Binds the 19 view fields and the taps on 5 views (to onViewClicked) of ExerciseActivity, in the
 * form of the committed bindings (no annotation processor runs in this build).
 */
@UiThread
public class ExerciseActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value is how a second unbind is detected.
   */
  private ExerciseActivity target;

  /**
   * The binding keeps the clickable views apart from the activity's fields so unbind can detach
   * their listeners. This covers zhiyuanzhe_quanbu and pinglun_quanbu too, which have no field.
   */
  private View tvZhuangtaiView;
  private View tvShoucangView;
  private View tvPinglunView;
  private View zhiyuanzheQuanbuView;
  private View pinglunQuanbuView;

  @UiThread
  public ExerciseActivity_ViewBinding(ExerciseActivity target) {
    // Searches the whole window from its decor view, so this must run after the activity's content
    // view is set; otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExerciseActivity_ViewBinding(final ExerciseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view has another type. A layout change therefore surfaces here, at bind time.
    target.centerText = Utils.findRequiredViewAsType(source, R.id.centerText, "field 'centerText'", TextView.class);
    target.idToolBar = Utils.findRequiredViewAsType(source, R.id.id_toolBar, "field 'idToolBar'", Toolbar.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.contentview = Utils.findRequiredViewAsType(source, R.id.contentview, "field 'contentview'", TextView.class);
    target.timeview = Utils.findRequiredViewAsType(source, R.id.timeview, "field 'timeview'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.tvZhuangtais = Utils.findRequiredViewAsType(source, R.id.tv_zhuangtais, "field 'tvZhuangtais'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvBt = Utils.findRequiredViewAsType(source, R.id.tv_bt, "field 'tvBt'", TextView.class);
    target.tvBmsj = Utils.findRequiredViewAsType(source, R.id.tv_bmsj, "field 'tvBmsj'", TextView.class);
    target.tvHdsj = Utils.findRequiredViewAsType(source, R.id.tv_hdsj, "field 'tvHdsj'", TextView.class);
    target.tvHddz = Utils.findRequiredViewAsType(source, R.id.tv_hddz, "field 'tvHddz'", TextView.class);
    target.tvLxr = Utils.findRequiredViewAsType(source, R.id.tv_lxr, "field 'tvLxr'", TextView.class);
    target.tvChakancishu = Utils.findRequiredViewAsType(source, R.id.tv_chakancishu, "field 'tvChakancishu'", TextView.class);
    target.tvNeirong = Utils.findRequiredViewAsType(source, R.id.tv_neirong, "field 'tvNeirong'", TextView.class);
    // The view is fetched untyped first because the same object is both cast into the field and
    // given the listener. The description names both uses, so a missing id reports the field and
    // the method.
    view = Utils.findRequiredView(source, R.id.tv_zhuangtai, "field 'tvZhuangtai' and method 'onViewClicked'");
    target.tvZhuangtai = Utils.castView(view, R.id.tv_zhuangtai, "field 'tvZhuangtai'", TextView.class);
    tvZhuangtaiView = view;
    // The debouncing listener drops a tap that arrives before the previous one has been
    // dispatched, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shoucang, "field 'tvShoucang' and method 'onViewClicked'");
    target.tvShoucang = Utils.castView(view, R.id.tv_shoucang, "field 'tvShoucang'", TextView.class);
    tvShoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pinglun, "field 'tvPinglun' and method 'onViewClicked'");
    target.tvPinglun = Utils.castView(view, R.id.tv_pinglun, "field 'tvPinglun'", TextView.class);
    tvPinglunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Listener only: the activity receives this view solely through onViewClicked's argument.
    view = Utils.findRequiredView(source, R.id.zhiyuanzhe_quanbu, "method 'onViewClicked'");
    zhiyuanzheQuanbuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pinglun_quanbu, "method 'onViewClicked'");
    pinglunQuanbuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExerciseActivity target = this.target;
    // A second unbind throws instead of silently repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerText = null;
    target.idToolBar = null;
    target.imgBg = null;
    target.contentview = null;
    target.timeview = null;
    target.recyclerView = null;
    target.recyclerView2 = null;
    target.tvZhuangtai = null;
    target.tvShoucang = null;
    target.tvZhuangtais = null;
    target.banner = null;
    target.tvBt = null;
    target.tvBmsj = null;
    target.tvHdsj = null;
    target.tvHddz = null;
    target.tvLxr = null;
    target.tvPinglun = null;
    target.tvChakancishu = null;
    target.tvNeirong = null;

    // Listeners are removed so a tap after unbind cannot reach onViewClicked on an activity whose
    // fields are now null.
    tvZhuangtaiView.setOnClickListener(null);
    tvZhuangtaiView = null;
    tvShoucangView.setOnClickListener(null);
    tvShoucangView = null;
    tvPinglunView.setOnClickListener(null);
    tvPinglunView = null;
    zhiyuanzheQuanbuView.setOnClickListener(null);
    zhiyuanzheQuanbuView = null;
    pinglunQuanbuView.setOnClickListener(null);
    pinglunQuanbuView = null;
  }
}
