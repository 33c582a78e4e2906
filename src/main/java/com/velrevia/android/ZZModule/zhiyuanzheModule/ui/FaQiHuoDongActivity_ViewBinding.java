/*
 * Connects FaQiHuoDongActivity to its layout. The constructor first assigns the plain fields, then
 * handles each tappable view in turn. It finds the view, casts it into a field when the activity
 * has one, keeps it in a binding field and installs a listener that calls onViewClicked with the
 * tapped view. Because all of them share one method, the activity must switch on the view id.
 * unbind nulls every field, detaches each listener and may run only once.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.weldevex.base.view.NestedGridView;
import com.velrevia.android.R;

/**
 * Binds the 24 view fields and the taps on 11 views (to onViewClicked) of FaQiHuoDongActivity, in
 * the form of the committed bindings (no annotation processor runs in this build).
 */
@UiThread
public class FaQiHuoDongActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is the guard against a second unbind.
   */
  private FaQiHuoDongActivity target;

  /**
   * The binding keeps these rather than the activity because five of them (rel_jskssj, img_add,
   * rel_kssj, rel_jssj, rel_bmkssj) have no activity field. They still need their listeners
   * removed in unbind.
   */
  private View rightTextView;
  private View tvHdlbView;
  private View linAddressView;
  private View relJskssjView;
  private View tvSszzView;
  private View relSszzView;
  private View imgAddView;
  private View relKssjView;
  private View relJssjView;
  private View relHdlbView;
  private View relBmkssjView;

  @UiThread
  public FaQiHuoDongActivity_ViewBinding(FaQiHuoDongActivity target) {
    // Looks up ids in the decor view, so the binding must be created after setContentView; before
    // that, every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaQiHuoDongActivity_ViewBinding(final FaQiHuoDongActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is missing from
    // the layout or the view is not the given class, for example if mapview were not a MapView. A
    // changed layout fails here rather than later, on use.
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    target.idToolBar = Utils.findRequiredViewAsType(source, R.id.id_toolBar, "field 'idToolBar'", Toolbar.class);
    target.hdTitle = Utils.findRequiredViewAsType(source, R.id.hd_title, "field 'hdTitle'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.tvKssj = Utils.findRequiredViewAsType(source, R.id.tv_kssj, "field 'tvKssj'", TextView.class);
    target.tvJssj = Utils.findRequiredViewAsType(source, R.id.tv_jssj, "field 'tvJssj'", TextView.class);
    target.bmKssj = Utils.findRequiredViewAsType(source, R.id.bm_kssj, "field 'bmKssj'", TextView.class);
    target.bmJssj = Utils.findRequiredViewAsType(source, R.id.bm_jssj, "field 'bmJssj'", TextView.class);
    target.edtLianxiren = Utils.findRequiredViewAsType(source, R.id.edt_lianxiren, "field 'edtLianxiren'", EditText.class);
    target.edtHdnr = Utils.findRequiredViewAsType(source, R.id.edt_hdnr, "field 'edtHdnr'", EditText.class);
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.xiangxi = Utils.findRequiredViewAsType(source, R.id.xiangxi, "field 'xiangxi'", EditText.class);
    target.linxiangxi = Utils.findRequiredViewAsType(source, R.id.linxiangxi, "field 'linxiangxi'", RelativeLayout.class);
    target.linName = Utils.findRequiredViewAsType(source, R.id.lin_name, "field 'linName'", RelativeLayout.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.linPhone = Utils.findRequiredViewAsType(source, R.id.lin_phone, "field 'linPhone'", RelativeLayout.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", NestedGridView.class);
    // Two steps: findRequiredView fetches the view once so the same object can be cast into the
    // field and receive the listener. The message names both uses, which gives a clearer error.
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    rightTextView = view;
    // DebouncingOnClickListener ignores a tap that comes before the previous one has been handled,
    // so a fast double tap on any of these views yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hdlb, "field 'tvHdlb' and method 'onViewClicked'");
    target.tvHdlb = Utils.castView(view, R.id.tv_hdlb, "field 'tvHdlb'", TextView.class);
    tvHdlbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id and tvSszz are written in camel case in R.id, unlike the others. Renaming either in
    // the layout means changing the R.id reference here.
    view = Utils.findRequiredView(source, R.id.linAddress, "field 'linAddress' and method 'onViewClicked'");
    target.linAddress = Utils.castView(view, R.id.linAddress, "field 'linAddress'", RelativeLayout.class);
    linAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No activity field: the view is reachable only through onViewClicked's argument, so its id is
    // the sole way the activity recognises it.
    view = Utils.findRequiredView(source, R.id.rel_jskssj, "method 'onViewClicked'");
    relJskssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tvSszz text and the rel_sszz row are both clickable and bound separately. Each passes
    // its own view, so onViewClicked sees two different ids for them.
    view = Utils.findRequiredView(source, R.id.tvSszz, "field 'tvSszz' and method 'onViewClicked'");
    target.tvSszz = Utils.castView(view, R.id.tvSszz, "field 'tvSszz'", TextView.class);
    tvSszzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_sszz, "field 'relSszz' and method 'onViewClicked'");
    target.relSszz = Utils.castView(view, R.id.rel_sszz, "field 'relSszz'", RelativeLayout.class);
    relSszzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "method 'onViewClicked'");
    imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_kssj, "method 'onViewClicked'");
    relKssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_jssj, "method 'onViewClicked'");
    relJssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_hdlb, "field 'relHdlb' and method 'onViewClicked'");
    target.relHdlb = Utils.castView(view, R.id.rel_hdlb, "field 'relHdlb'", RelativeLayout.class);
    relHdlbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_bmkssj, "method 'onViewClicked'");
    relBmkssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FaQiHuoDongActivity target = this.target;
    // Throws on a repeated unbind rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds views after unbind; any later use of them
    // throws NullPointerException.
    target.centerText = null;
    target.idToolBar = null;
    target.rightText = null;
    target.hdTitle = null;
    target.tvHdlb = null;
    target.tvSszz = null;
    target.relSszz = null;
    target.address = null;
    target.tvKssj = null;
    target.tvJssj = null;
    target.bmKssj = null;
    target.bmJssj = null;
    target.edtLianxiren = null;
    target.edtHdnr = null;
    target.mapview = null;
    target.textView7 = null;
    target.linAddress = null;
    target.xiangxi = null;
    target.linxiangxi = null;
    target.relHdlb = null;
    target.linName = null;
    target.phone = null;
    target.linPhone = null;
    target.gridview = null;

    // Detaching the listeners stops a tap after unbind from calling onViewClicked on an activity
    // whose fields are already null.
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    tvHdlbView.setOnClickListener(null);
    tvHdlbView = null;
    linAddressView.setOnClickListener(null);
    linAddressView = null;
    relJskssjView.setOnClickListener(null);
    relJskssjView = null;
    tvSszzView.setOnClickListener(null);
    tvSszzView = null;
    relSszzView.setOnClickListener(null);
    relSszzView = null;
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    relKssjView.setOnClickListener(null);
    relKssjView = null;
    relJssjView.setOnClickListener(null);
    relJssjView = null;
    relHdlbView.setOnClickListener(null);
    relHdlbView = null;
    relBmkssjView.setOnClickListener(null);
    relBmkssjView = null;
  }
}
