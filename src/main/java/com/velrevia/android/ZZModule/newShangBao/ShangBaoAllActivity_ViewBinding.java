/*
 * Connects ShangBaoAllActivity's view fields to views in its layout and routes clicks on ten of
 * those views to the activity's single onViewClicked(View) method. The two-argument constructor
 * does every lookup at once and stores each clickable view in a private field here as well as on
 * the target. unbind later clears the target's fields and removes each listener through those
 * stored views. unbind may run only once per instance; after that the target reference is gone.
 */
package com.velrevia.android.ZZModule.newShangBao;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.weldevex.base.view.NestedGridView;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.yinshipin.other.RecordButton;

public class ShangBaoAllActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses null here to detect a second call.
   */
  private ShangBaoAllActivity target;

  /**
   * Each of these view fields keeps a clickable view only so that unbind can remove its listener.
   */
  private View tvDingweiView;

  private View imageShanchuView;

  private View relYinpinView;

  private View paizhaoView;

  private View zhaopianView;

  private View btnFabuView;

  private View imageShanchuShipinView;

  private View relShipinView;

  private View shipinView;

  /**
   * Holds the back image, which has a click handler but no matching field on the activity.
   */
  private View fanhuiView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public ShangBaoAllActivity_ViewBinding(ShangBaoAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id used here that is missing from source, or that names a view of the wrong class, makes
   * the lookup throw, and the quoted text names the field or method involved.
   */
  public ShangBaoAllActivity_ViewBinding(final ShangBaoAllActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_dingwei, "field 'mTvDingwei' and method 'onViewClicked'");
    target.mTvDingwei = Utils.castView(view, R.id.tv_dingwei, "field 'mTvDingwei'", TextView.class);
    tvDingweiView = view;
    // Clicks that arrive before the posted re-enable runs are dropped, and that flag is shared by
    // all debouncing listeners, so a double tap or two of these views tapped together produce one
    // onViewClicked call; the clicked view is passed on so the activity can tell the sources apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one step and keep no local reference, since there
    // is no listener to remove later.
    target.mIdFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mIdFlowlayout'", TagFlowLayout.class);
    target.mGridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'mGridview'", NestedGridView.class);
    target.mItemGridImage = Utils.findRequiredViewAsType(source, R.id.item_grid_image, "field 'mItemGridImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_shanchu, "field 'mImageShanchu' and method 'onViewClicked'");
    target.mImageShanchu = Utils.castView(view, R.id.image_shanchu, "field 'mImageShanchu'", ImageView.class);
    imageShanchuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_yinpin, "field 'mRelYinpin' and method 'onViewClicked'");
    target.mRelYinpin = Utils.castView(view, R.id.rel_yinpin, "field 'mRelYinpin'", RelativeLayout.class);
    relYinpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.paizhao, "field 'mPaizhao' and method 'onViewClicked'");
    target.mPaizhao = Utils.castView(view, R.id.paizhao, "field 'mPaizhao'", TextView.class);
    paizhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhaopian, "field 'mZhaopian' and method 'onViewClicked'");
    target.mZhaopian = Utils.castView(view, R.id.zhaopian, "field 'mZhaopian'", TextView.class);
    zhaopianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The record button gets no click binding here; only its reference is assigned.
    target.mYinpin = Utils.findRequiredViewAsType(source, R.id.yinpin, "field 'mYinpin'", RecordButton.class);
    target.mLinBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'mLinBottom'", LinearLayout.class);
    target.mEdtMiaoshu = Utils.findRequiredViewAsType(source, R.id.edt_miaoshu, "field 'mEdtMiaoshu'", EditText.class);
    // Only the reference is assigned; nothing here calls into the map view.
    target.mMapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapview'", MapView.class);
    view = Utils.findRequiredView(source, R.id.btn_fabu, "field 'mBtnFabu' and method 'onViewClicked'");
    target.mBtnFabu = Utils.castView(view, R.id.btn_fabu, "field 'mBtnFabu'", Button.class);
    btnFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.mIdToolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'mIdToolBar'", Toolbar.class);
    target.mTitleText2 = Utils.findRequiredViewAsType(source, R.id.title_text2, "field 'mTitleText2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_shanchu_shipin, "field 'mImageShanchuShipin' and method 'onViewClicked'");
    target.mImageShanchuShipin = Utils.castView(view, R.id.image_shanchu_shipin, "field 'mImageShanchuShipin'", ImageView.class);
    imageShanchuShipinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_shipin, "field 'mRelShipin' and method 'onViewClicked'");
    target.mRelShipin = Utils.castView(view, R.id.rel_shipin, "field 'mRelShipin'", RelativeLayout.class);
    relShipinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinYinshipin = Utils.findRequiredViewAsType(source, R.id.lin_yinshipin, "field 'mLinYinshipin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shipin, "field 'mShipin' and method 'onViewClicked'");
    target.mShipin = Utils.castView(view, R.id.shipin, "field 'mShipin'", TextView.class);
    shipinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mshipin_img = Utils.findRequiredViewAsType(source, R.id.shipin_img, "field 'mshipin_img'", ImageView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    // The back image is bound for its click alone, so no target field is set and only fanhuiView
    // keeps it.
    view = Utils.findRequiredView(source, R.id.img_fanhui, "method 'onViewClicked'");
    fanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShangBaoAllActivity target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any of the steps below, so the check above also stops a later call if one of
    // those steps throws.
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.mTvDingwei = null;
    target.mIdFlowlayout = null;
    target.mGridview = null;
    target.mItemGridImage = null;
    target.mImageShanchu = null;
    target.mRelYinpin = null;
    target.mPaizhao = null;
    target.mZhaopian = null;
    target.mYinpin = null;
    target.mLinBottom = null;
    target.mEdtMiaoshu = null;
    target.mMapview = null;
    target.mBtnFabu = null;
    target.mTitleText = null;
    target.mIdToolBar = null;
    target.mTitleText2 = null;
    target.mImageShanchuShipin = null;
    target.mRelShipin = null;
    target.mLinYinshipin = null;
    target.mShipin = null;
    target.mshipin_img = null;
    target.mTvNum = null;

    // Each listener captured the constructor's final target parameter, so the views would keep the
    // activity reachable even after the target field was nulled; removing the listeners breaks
    // that link.
    tvDingweiView.setOnClickListener(null);
    tvDingweiView = null;
    imageShanchuView.setOnClickListener(null);
    imageShanchuView = null;
    relYinpinView.setOnClickListener(null);
    relYinpinView = null;
    paizhaoView.setOnClickListener(null);
    paizhaoView = null;
    zhaopianView.setOnClickListener(null);
    zhaopianView = null;
    btnFabuView.setOnClickListener(null);
    btnFabuView = null;
    imageShanchuShipinView.setOnClickListener(null);
    imageShanchuShipinView = null;
    relShipinView.setOnClickListener(null);
    relShipinView = null;
    shipinView.setOnClickListener(null);
    shipinView = null;
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
  }
}
