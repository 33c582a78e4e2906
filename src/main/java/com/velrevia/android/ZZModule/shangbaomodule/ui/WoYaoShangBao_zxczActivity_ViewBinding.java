/*
 * Connects the layout views of WoYaoShangBao_zxczActivity to that activity's fields and sends
 * their taps to its single onViewClicked handler. The constructor looks up each view by resource
 * id under a root view and casts it to the field's type. For each clickable view it also installs
 * a debouncing click listener and keeps the raw view in a private field of this class. unbind
 * reverses this: it nulls the activity's view fields, then detaches every listener it installed
 * and drops the kept views. Binding needs the layout to already be under the root view, and unbind
 * may succeed only once per binding object.
 */
package com.velrevia.android.ZZModule.shangbaomodule.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.weldevex.base.view.NestedGridView;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.yinshipin.other.RecordButton;

/**
 * Class: WoYaoShangBao_zxczActivity_ViewBinding
 * Description: Butter Knife view binding for WoYaoShangBao_zxczActivity
 */
public class WoYaoShangBao_zxczActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. The constructor sets it and unbind clears it to null,
   * which is how a second unbind call is detected.
   */
  private WoYaoShangBao_zxczActivity target;

  /**
   * Raw references to every view that got a click listener, one per clickable id. They are kept
   * only so unbind can remove each listener; rel_jsdw is held here even though the activity has no
   * field for it.
   */
  private View imgRsView;
  private View relJjcdView;
  private View imgShipinView;
  private View imgDelShipinView;
  private View imgYuyinView;
  private View imgDelYinpinView;
  private View imgAddXianchangView;
  private View shipinPaizhaoView;
  private View shipinShipinView;
  private View shipinYinpinView;
  private View imgShipinJieguoView;
  private View imgDelJieguoView;
  private View imgYinpinYuyinJieguoView;
  private View imgDelYpJieguoView;
  private View imgAddJieguoView;
  private View paizhaoJieguoView;
  private View shipinJieguoView;
  private View yinpinJieguoView;
  private View relLeiixingView;
  private View tvGuimoView;
  private View relJsdwView;

  /**
   * Uses the activity's window decor view as the search root, so the content view must already be
   * set. Otherwise the first required lookup, the map view, throws and nothing after it is bound.
   */
  public WoYaoShangBao_zxczActivity_ViewBinding(WoYaoShangBao_zxczActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order against source. A missing id under source, or a view of the wrong
   * class, makes the Butter Knife lookup throw IllegalStateException. Fields bound before that
   * point stay set and the rest stay untouched.
   */
  public WoYaoShangBao_zxczActivity_ViewBinding(final WoYaoShangBao_zxczActivity target, View source) {
    this.target = target;

    // Plain fields are found and cast in one call. The quoted description string is used only to
    // build the error message if the lookup or cast fails.
    target.mMapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapview'", MapView.class);
    target.mSzwz = Utils.findRequiredViewAsType(source, R.id.szwz, "field 'mSzwz'", TextView.class);
    target.mTvDw = Utils.findRequiredViewAsType(source, R.id.tv_dw, "field 'mTvDw'", EditText.class);
    // For clickable views the lookup and the cast are split, so the uncast View can be kept for
    // unbind and given the listener. The description names both the field and the handler, so a
    // failure points at either use.
    View view = Utils.findRequiredView(source, R.id.img_rs, "field 'mImgRs' and method 'onViewClicked'");
    target.mImgRs = Utils.castView(view, R.id.img_rs, "field 'mImgRs'", ImageView.class);
    imgRsView = view;
    // Each listener is a Butter Knife DebouncingOnClickListener, which turns click handling off
    // until the view posts a re-enable, so a quick burst of taps reaches doClick once. That on/off
    // switch is shared by all such listeners, so near-simultaneous taps on two different views
    // also yield one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same handler and passes itself, so telling the views
        // apart is left entirely to the activity's onViewClicked.
        target.onViewClicked(p0);
      }
    });
    target.mFindDanwei = Utils.findRequiredViewAsType(source, R.id.find_danwei, "field 'mFindDanwei'", RelativeLayout.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
    target.mTvJjcd = Utils.findRequiredViewAsType(source, R.id.tv_jjcd, "field 'mTvJjcd'", TextView.class);
    target.mImgR = Utils.findRequiredViewAsType(source, R.id.img_r, "field 'mImgR'", ImageView.class);
    // The local variable view is reused for each clickable id. It must be copied into its own kept
    // field before the next reassignment, or that view's listener could no longer be removed in
    // unbind.
    view = Utils.findRequiredView(source, R.id.rel_jjcd, "field 'mRelJjcd' and method 'onViewClicked'");
    target.mRelJjcd = Utils.castView(view, R.id.rel_jjcd, "field 'mRelJjcd'", RelativeLayout.class);
    relJjcdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // isniming, rg and rel_sfnm are bound without any listener, so nothing here reacts to taps or
    // checked-state changes on them.
    target.mIsniming = Utils.findRequiredViewAsType(source, R.id.isniming, "field 'mIsniming'", TextView.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    target.mRelSfnm = Utils.findRequiredViewAsType(source, R.id.rel_sfnm, "field 'mRelSfnm'", RelativeLayout.class);
    target.mLianxiRenEt = Utils.findRequiredViewAsType(source, R.id.lianxiRen_et, "field 'mLianxiRenEt'", EditText.class);
    target.mLianxiRenPhoneEt = Utils.findRequiredViewAsType(source, R.id.lianxiRenPhone_et, "field 'mLianxiRenPhoneEt'", EditText.class);
    target.mLinLianxiren = Utils.findRequiredViewAsType(source, R.id.lin_lianxiren, "field 'mLinLianxiren'", LinearLayout.class);
    target.mShiJMShEt = Utils.findRequiredViewAsType(source, R.id.shiJMSh_et, "field 'mShiJMShEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_shipin, "field 'mImgShipin' and method 'onViewClicked'");
    target.mImgShipin = Utils.castView(view, R.id.img_shipin, "field 'mImgShipin'", ImageView.class);
    imgShipinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_del_shipin, "field 'mImgDelShipin' and method 'onViewClicked'");
    target.mImgDelShipin = Utils.castView(view, R.id.img_del_shipin, "field 'mImgDelShipin'", ImageView.class);
    imgDelShipinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRelShipin = Utils.findRequiredViewAsType(source, R.id.rel_shipin, "field 'mRelShipin'", RelativeLayout.class);
    // view_shipin is fetched with findRequiredView and no cast, so any View class in the layout is
    // accepted for this field. The same holds for view_yinpin and the two plain views in the
    // jieguo block below.
    target.mViewShipin = Utils.findRequiredView(source, R.id.view_shipin, "field 'mViewShipin'");
    view = Utils.findRequiredView(source, R.id.img_yuyin, "field 'mImgYuyin' and method 'onViewClicked'");
    target.mImgYuyin = Utils.castView(view, R.id.img_yuyin, "field 'mImgYuyin'", ImageView.class);
    imgYuyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_del_yinpin, "field 'mImgDelYinpin' and method 'onViewClicked'");
    target.mImgDelYinpin = Utils.castView(view, R.id.img_del_yinpin, "field 'mImgDelYinpin'", ImageView.class);
    imgDelYinpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRelYinpin = Utils.findRequiredViewAsType(source, R.id.rel_yinpin, "field 'mRelYinpin'", RelativeLayout.class);
    target.mViewYinpin = Utils.findRequiredView(source, R.id.view_yinpin, "field 'mViewYinpin'");
    // The cast requires the layout element at gridview to be a NestedGridView from
    // com.weldevex.base.view, or a subclass of it.
    target.mGridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'mGridview'", NestedGridView.class);
    view = Utils.findRequiredView(source, R.id.img_add_xianchang, "field 'mImgAddXianchang' and method 'onViewClicked'");
    target.mImgAddXianchang = Utils.castView(view, R.id.img_add_xianchang, "field 'mImgAddXianchang'", ImageView.class);
    imgAddXianchangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shipin_paizhao, "field 'mShipinPaizhao' and method 'onViewClicked'");
    target.mShipinPaizhao = Utils.castView(view, R.id.shipin_paizhao, "field 'mShipinPaizhao'", ImageView.class);
    shipinPaizhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shipin_shipin, "field 'mShipinShipin' and method 'onViewClicked'");
    target.mShipinShipin = Utils.castView(view, R.id.shipin_shipin, "field 'mShipinShipin'", ImageView.class);
    shipinShipinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // shipin_yinpin is cast to RecordButton rather than ImageView, so the layout must declare that
    // class at this id. It still gets the same debounced click listener as the image views.
    view = Utils.findRequiredView(source, R.id.shipin_yinpin, "field 'mShipinYinpin' and method 'onViewClicked'");
    target.mShipinYinpin = Utils.castView(view, R.id.shipin_yinpin, "field 'mShipinYinpin'", RecordButton.class);
    shipinYinpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinXianchangBottom = Utils.findRequiredViewAsType(source, R.id.lin_xianchang_bottom, "field 'mLinXianchangBottom'", LinearLayout.class);
    // The ids ending in jieguo repeat the mix of the block above: clickable images with listeners,
    // containers, plain views and a NestedGridView. Each clickable one gets its own kept-view
    // field.
    view = Utils.findRequiredView(source, R.id.img_shipin_jieguo, "field 'mImgShipinJieguo' and method 'onViewClicked'");
    target.mImgShipinJieguo = Utils.castView(view, R.id.img_shipin_jieguo, "field 'mImgShipinJieguo'", ImageView.class);
    imgShipinJieguoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_del_jieguo, "field 'mImgDelJieguo' and method 'onViewClicked'");
    target.mImgDelJieguo = Utils.castView(view, R.id.img_del_jieguo, "field 'mImgDelJieguo'", ImageView.class);
    imgDelJieguoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRelShipinJieguo = Utils.findRequiredViewAsType(source, R.id.rel_shipin_jieguo, "field 'mRelShipinJieguo'", RelativeLayout.class);
    // The id view_shinpin_jieguo and the field mViewShinpinJieguo are spelled as they stand. The
    // lookup goes by R.id and the assignment by field name, so renaming one side means changing
    // the layout or activity to match.
    target.mViewShinpinJieguo = Utils.findRequiredView(source, R.id.view_shinpin_jieguo, "field 'mViewShinpinJieguo'");
    view = Utils.findRequiredView(source, R.id.img_yinpin_yuyin_jieguo, "field 'mImgYinpinYuyinJieguo' and method 'onViewClicked'");
    target.mImgYinpinYuyinJieguo = Utils.castView(view, R.id.img_yinpin_yuyin_jieguo, "field 'mImgYinpinYuyinJieguo'", ImageView.class);
    imgYinpinYuyinJieguoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_del_yp_jieguo, "field 'mImgDelYpJieguo' and method 'onViewClicked'");
    target.mImgDelYpJieguo = Utils.castView(view, R.id.img_del_yp_jieguo, "field 'mImgDelYpJieguo'", ImageView.class);
    imgDelYpJieguoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRelYinpinJieguo = Utils.findRequiredViewAsType(source, R.id.rel_yinpin_jieguo, "field 'mRelYinpinJieguo'", RelativeLayout.class);
    target.mViewYinpinJieguo = Utils.findRequiredView(source, R.id.view_yinpin_jieguo, "field 'mViewYinpinJieguo'");
    target.mGridviewJieguo = Utils.findRequiredViewAsType(source, R.id.gridview_jieguo, "field 'mGridviewJieguo'", NestedGridView.class);
    view = Utils.findRequiredView(source, R.id.img_add_jieguo, "field 'mImgAddJieguo' and method 'onViewClicked'");
    target.mImgAddJieguo = Utils.castView(view, R.id.img_add_jieguo, "field 'mImgAddJieguo'", ImageView.class);
    imgAddJieguoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.paizhao_jieguo, "field 'mPaizhaoJieguo' and method 'onViewClicked'");
    target.mPaizhaoJieguo = Utils.castView(view, R.id.paizhao_jieguo, "field 'mPaizhaoJieguo'", ImageView.class);
    paizhaoJieguoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shipin_jieguo, "field 'mShipinJieguo' and method 'onViewClicked'");
    target.mShipinJieguo = Utils.castView(view, R.id.shipin_jieguo, "field 'mShipinJieguo'", ImageView.class);
    shipinJieguoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like shipin_yinpin, yinpin_jieguo is cast to RecordButton; these two are the only
    // RecordButton casts in the binding.
    view = Utils.findRequiredView(source, R.id.yinpin_jieguo, "field 'mYinpinJieguo' and method 'onViewClicked'");
    target.mYinpinJieguo = Utils.castView(view, R.id.yinpin_jieguo, "field 'mYinpinJieguo'", RecordButton.class);
    yinpinJieguoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinJieguoBottom = Utils.findRequiredViewAsType(source, R.id.lin_jieguo_bottom, "field 'mLinJieguoBottom'", LinearLayout.class);
    target.mTvs = Utils.findRequiredViewAsType(source, R.id.tvs, "field 'mTvs'", TextView.class);
    target.mTvLeixing = Utils.findRequiredViewAsType(source, R.id.tv_leixing, "field 'mTvLeixing'", TextView.class);
    target.mImgLeixing = Utils.findRequiredViewAsType(source, R.id.img_leixing, "field 'mImgLeixing'", ImageView.class);
    // rel_leiixing keeps the spelling of its layout id. The resource id, the activity field and
    // the kept view must all agree for this to compile and for the lookup to succeed.
    view = Utils.findRequiredView(source, R.id.rel_leiixing, "field 'mRelLeiixing' and method 'onViewClicked'");
    target.mRelLeiixing = Utils.castView(view, R.id.rel_leiixing, "field 'mRelLeiixing'", RelativeLayout.class);
    relLeiixingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fou and shi are bound as RadioButtons separately from the RadioGroups rg and rg_sfszydsr.
    // Which group holds each button is decided by the layout, not here.
    target.mFou = Utils.findRequiredViewAsType(source, R.id.fou, "field 'mFou'", RadioButton.class);
    target.mShi = Utils.findRequiredViewAsType(source, R.id.shi, "field 'mShi'", RadioButton.class);
    target.mImgYinpin = Utils.findRequiredViewAsType(source, R.id.img_yinpin, "field 'mImgYinpin'", ImageView.class);
    target.mImgYinpinJieguo = Utils.findRequiredViewAsType(source, R.id.img_yinpin_jieguo, "field 'mImgYinpinJieguo'", ImageView.class);
    target.mImgJsdw = Utils.findRequiredViewAsType(source, R.id.img_jsdw, "field 'mImgJsdw'", ImageView.class);
    target.mLeixings = Utils.findRequiredViewAsType(source, R.id.leixings, "field 'mLeixings'", TextView.class);
    // tv_guimo is a TextView that is also clickable, so it goes through the split lookup-then-cast
    // path like the image views.
    view = Utils.findRequiredView(source, R.id.tv_guimo, "field 'mTvGuimo' and method 'onViewClicked'");
    target.mTvGuimo = Utils.castView(view, R.id.tv_guimo, "field 'mTvGuimo'", TextView.class);
    tvGuimoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditShejirenshu = Utils.findRequiredViewAsType(source, R.id.edit_shejirenshu, "field 'mEditShejirenshu'", EditText.class);
    target.mEditShejidanwei = Utils.findRequiredViewAsType(source, R.id.edit_shejidanwei, "field 'mEditShejidanwei'", EditText.class);
    target.mRgSfszydsr = Utils.findRequiredViewAsType(source, R.id.rg_sfszydsr, "field 'mRgSfszydsr'", RadioGroup.class);
    target.mEditXingming = Utils.findRequiredViewAsType(source, R.id.edit_xingming, "field 'mEditXingming'", EditText.class);
    target.mEditShenfenzhenghao = Utils.findRequiredViewAsType(source, R.id.edit_shenfenzhenghao, "field 'mEditShenfenzhenghao'", EditText.class);
    target.mEditJuzhudizhi = Utils.findRequiredViewAsType(source, R.id.edit_juzhudizhi, "field 'mEditJuzhudizhi'", EditText.class);
    target.mLinSfsdsr = Utils.findRequiredViewAsType(source, R.id.lin_sfsdsr, "field 'mLinSfsdsr'", LinearLayout.class);
    target.mIncludeMaoduntiaojie = Utils.findRequiredViewAsType(source, R.id.include_maoduntiaojie, "field 'mIncludeMaoduntiaojie'", LinearLayout.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    // rel_jsdw is looked up only to attach a listener, and no activity field receives it. Only the
    // kept relJsdwView reference lets unbind detach it.
    view = Utils.findRequiredView(source, R.id.rel_jsdw, "method 'onViewClicked'");
    relJsdwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the activity's references to the views and stops the views calling back into it.
   * After this, the activity's bound fields read null.
   */
  @Override
  public void unbind() {
    WoYaoShangBao_zxczActivity target = this.target;
    // A null target means unbind already ran. The repeat call throws before any field or listener
    // is touched, rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work. So if a later step throws, a retry reports the
    // bindings as already cleared instead of running the cleanup twice.
    this.target = null;

    // The activity's fields are nulled first, in the order they were bound. The views themselves
    // stay in the layout; only the activity's references to them go away.
    target.mMapview = null;
    target.mSzwz = null;
    target.mTvDw = null;
    target.mImgRs = null;
    target.mFindDanwei = null;
    target.mTv = null;
    target.mTvJjcd = null;
    target.mImgR = null;
    target.mRelJjcd = null;
    target.mIsniming = null;
    target.mRg = null;
    target.mRelSfnm = null;
    target.mLianxiRenEt = null;
    target.mLianxiRenPhoneEt = null;
    target.mLinLianxiren = null;
    target.mShiJMShEt = null;
    target.mImgShipin = null;
    target.mImgDelShipin = null;
    target.mRelShipin = null;
    target.mViewShipin = null;
    target.mImgYuyin = null;
    target.mImgDelYinpin = null;
    target.mRelYinpin = null;
    target.mViewYinpin = null;
    target.mGridview = null;
    target.mImgAddXianchang = null;
    target.mShipinPaizhao = null;
    target.mShipinShipin = null;
    target.mShipinYinpin = null;
    target.mLinXianchangBottom = null;
    target.mImgShipinJieguo = null;
    target.mImgDelJieguo = null;
    target.mRelShipinJieguo = null;
    target.mViewShinpinJieguo = null;
    target.mImgYinpinYuyinJieguo = null;
    target.mImgDelYpJieguo = null;
    target.mRelYinpinJieguo = null;
    target.mViewYinpinJieguo = null;
    target.mGridviewJieguo = null;
    target.mImgAddJieguo = null;
    target.mPaizhaoJieguo = null;
    target.mShipinJieguo = null;
    target.mYinpinJieguo = null;
    target.mLinJieguoBottom = null;
    target.mTvs = null;
    target.mTvLeixing = null;
    target.mImgLeixing = null;
    target.mRelLeiixing = null;
    target.mFou = null;
    target.mShi = null;
    target.mImgYinpin = null;
    target.mImgYinpinJieguo = null;
    target.mImgJsdw = null;
    target.mLeixings = null;
    target.mTvGuimo = null;
    target.mEditShejirenshu = null;
    target.mEditShejidanwei = null;
    target.mRgSfszydsr = null;
    target.mEditXingming = null;
    target.mEditShenfenzhenghao = null;
    target.mEditJuzhudizhi = null;
    target.mLinSfsdsr = null;
    target.mIncludeMaoduntiaojie = null;
    target.mTextView = null;

    // Setting a null listener drops the anonymous listener, and with it the reference to the
    // activity that its doClick captured. Only then is the kept view reference itself cleared.
    imgRsView.setOnClickListener(null);
    imgRsView = null;
    relJjcdView.setOnClickListener(null);
    relJjcdView = null;
    imgShipinView.setOnClickListener(null);
    imgShipinView = null;
    imgDelShipinView.setOnClickListener(null);
    imgDelShipinView = null;
    imgYuyinView.setOnClickListener(null);
    imgYuyinView = null;
    imgDelYinpinView.setOnClickListener(null);
    imgDelYinpinView = null;
    imgAddXianchangView.setOnClickListener(null);
    imgAddXianchangView = null;
    shipinPaizhaoView.setOnClickListener(null);
    shipinPaizhaoView = null;
    shipinShipinView.setOnClickListener(null);
    shipinShipinView = null;
    shipinYinpinView.setOnClickListener(null);
    shipinYinpinView = null;
    imgShipinJieguoView.setOnClickListener(null);
    imgShipinJieguoView = null;
    imgDelJieguoView.setOnClickListener(null);
    imgDelJieguoView = null;
    imgYinpinYuyinJieguoView.setOnClickListener(null);
    imgYinpinYuyinJieguoView = null;
    imgDelYpJieguoView.setOnClickListener(null);
    imgDelYpJieguoView = null;
    imgAddJieguoView.setOnClickListener(null);
    imgAddJieguoView = null;
    paizhaoJieguoView.setOnClickListener(null);
    paizhaoJieguoView = null;
    shipinJieguoView.setOnClickListener(null);
    shipinJieguoView = null;
    yinpinJieguoView.setOnClickListener(null);
    yinpinJieguoView = null;
    relLeiixingView.setOnClickListener(null);
    relLeiixingView = null;
    tvGuimoView.setOnClickListener(null);
    tvGuimoView = null;
    // relJsdwView is the last kept view and the only one with no matching activity field, so this
    // line is the only place its listener is detached.
    relJsdwView.setOnClickListener(null);
    relJsdwView = null;
  }
}
