/*
 * Binds the views of ShangBaoInfoActivity's layout into the activity's fields and routes clicks on
 * four of them to the activity's onViewClicked. The bound views include a MapView, lists, grids,
 * radio buttons and edit fields. The constructor resolves each id under a root view and casts it
 * to the declared type. The four clickable views are also held here so unbind can detach their
 * listeners after nulling the activity fields. Build it after the layout is set and unbind it
 * exactly once.
 */
package com.velrevia.android.ZZModule.shangbaomodule.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.weldevex.base.view.NestedListView;
import com.velrevia.android.R;

/**
 * target is non-null from construction until unbind, which uses null as the cleared marker.
 */
public class ShangBaoInfoActivity_ViewBinding implements Unbinder {
  private ShangBaoInfoActivity target;

  /**
   * These four fields exist only so unbind can remove listeners; views bound without a listener
   * need no copy.
   */
  private View tvStatueView;

  private View btnHuituiView;

  private View btnJieguofankuiView;

  private View relDiaoduView;

  /**
   * Looks up views under the window's decor view, so the content view must already be set.
   */
  public ShangBaoInfoActivity_ViewBinding(ShangBaoInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or wrong widget type throws during this constructor with a message naming the
   * field. Every field listed here is therefore non-null once it returns.
   */
  public ShangBaoInfoActivity_ViewBinding(final ShangBaoInfoActivity target, View source) {
    this.target = target;

    View view;
    // The MapView comes from the Baidu map SDK. It is bound like any other view, and no map
    // lifecycle calls are made here.
    target.mMapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapview'", MapView.class);
    // Clickable views take two steps: fetch the raw View and keep it in a local field for unbind,
    // then cast it into the activity field.
    view = Utils.findRequiredView(source, R.id.tv_statue, "field 'mTvStatue' and method 'onViewClicked'");
    target.mTvStatue = Utils.castView(view, R.id.tv_statue, "field 'mTvStatue'", TextView.class);
    tvStatueView = view;
    // All four listeners call the same onViewClicked, which must branch on the view's id. The
    // debouncing base class ignores a click that arrives while the previous one is still pending
    // re-enable on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", NestedListView.class);
    target.mTvLianxiren = Utils.findRequiredViewAsType(source, R.id.tv_lianxiren, "field 'mTvLianxiren'", TextView.class);
    target.mTvLianxidianhua = Utils.findRequiredViewAsType(source, R.id.tv_lianxidianhua, "field 'mTvLianxidianhua'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvMiaoshu = Utils.findRequiredViewAsType(source, R.id.tv_miaoshu, "field 'mTvMiaoshu'", TextView.class);
    // mDdyj and mCbyj are RecyclerViews while the picture lists use NestedGridView. Each id must
    // resolve to the named type or castView throws.
    target.mDdyj = Utils.findRequiredViewAsType(source, R.id.ddyj, "field 'mDdyj'", RecyclerView.class);
    target.mCbyj = Utils.findRequiredViewAsType(source, R.id.cbyj, "field 'mCbyj'", RecyclerView.class);
    target.mXianChangPicLV = Utils.findRequiredViewAsType(source, R.id.xianChangPic_LV, "field 'mXianChangPicLV'", NestedGridView.class);
    target.mTvStatusJieguo = Utils.findRequiredViewAsType(source, R.id.tv_status_jieguo, "field 'mTvStatusJieguo'", TextView.class);
    target.mTvJieguo = Utils.findRequiredViewAsType(source, R.id.tv_jieguo, "field 'mTvJieguo'", TextView.class);
    target.mJieguoLV = Utils.findRequiredViewAsType(source, R.id.jieguo_LV, "field 'mJieguoLV'", NestedGridView.class);
    view = Utils.findRequiredView(source, R.id.btn_huitui, "field 'mBtnHuitui' and method 'onViewClicked'");
    target.mBtnHuitui = Utils.castView(view, R.id.btn_huitui, "field 'mBtnHuitui'", Button.class);
    btnHuituiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jieguofankui, "field 'mBtnJieguofankui' and method 'onViewClicked'");
    target.mBtnJieguofankui = Utils.castView(view, R.id.btn_jieguofankui, "field 'mBtnJieguofankui'", Button.class);
    btnJieguofankuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'mLinBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rel_diaodu, "field 'mRelDiaodu' and method 'onViewClicked'");
    target.mRelDiaodu = Utils.castView(view, R.id.rel_diaodu, "field 'mRelDiaodu'", RelativeLayout.class);
    relDiaoduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvGuimo = Utils.findRequiredViewAsType(source, R.id.tv_guimo, "field 'mTvGuimo'", TextView.class);
    // Edit fields, radio buttons and their LinearLayout rows are bound but get no listeners here.
    // Any reaction to typing or to checked changes must be set up by the activity itself.
    target.mEditShejirenshu = Utils.findRequiredViewAsType(source, R.id.edit_shejirenshu, "field 'mEditShejirenshu'", EditText.class);
    target.mEditShejidanwei = Utils.findRequiredViewAsType(source, R.id.edit_shejidanwei, "field 'mEditShejidanwei'", EditText.class);
    target.mFou = Utils.findRequiredViewAsType(source, R.id.fou, "field 'mFou'", RadioButton.class);
    target.mShi = Utils.findRequiredViewAsType(source, R.id.shi, "field 'mShi'", RadioButton.class);
    // mFou and mShi are bound separately from the RadioGroup mRgSfszydsr, so the activity can read
    // either the group or a single button.
    target.mRgSfszydsr = Utils.findRequiredViewAsType(source, R.id.rg_sfszydsr, "field 'mRgSfszydsr'", RadioGroup.class);
    target.mEditXingming = Utils.findRequiredViewAsType(source, R.id.edit_xingming, "field 'mEditXingming'", EditText.class);
    target.mEditShenfenzhenghao = Utils.findRequiredViewAsType(source, R.id.edit_shenfenzhenghao, "field 'mEditShenfenzhenghao'", EditText.class);
    target.mEditJuzhudizhi = Utils.findRequiredViewAsType(source, R.id.edit_juzhudizhi, "field 'mEditJuzhudizhi'", EditText.class);
    target.mLinSfsdsr = Utils.findRequiredViewAsType(source, R.id.lin_sfsdsr, "field 'mLinSfsdsr'", LinearLayout.class);
    target.mIncludeMaoduntiaojie = Utils.findRequiredViewAsType(source, R.id.include_maoduntiaojie, "field 'mIncludeMaoduntiaojie'", LinearLayout.class);
    // mBtnDiaodu is bound as a TextView and gets no listener here; the click handler bound in this
    // file is the one on rel_diaodu.
    target.mBtnDiaodu = Utils.findRequiredViewAsType(source, R.id.btn_diaodu, "field 'mBtnDiaodu'", TextView.class);
    target.mLinSfszydsr = Utils.findRequiredViewAsType(source, R.id.lin_sfszydsr, "field 'mLinSfszydsr'", LinearLayout.class);
    target.mTvMaodunshijian = Utils.findRequiredViewAsType(source, R.id.tv_maodunshijian, "field 'mTvMaodunshijian'", TextView.class);
    // Uses findRequiredView without a type, so any View subclass is accepted for this id and no
    // cast can fail.
    target.mViewMaodunshijian = Utils.findRequiredView(source, R.id.view_maodunshijian, "field 'mViewMaodunshijian'");
    target.mLinGuimo = Utils.findRequiredViewAsType(source, R.id.lin_guimo, "field 'mLinGuimo'", LinearLayout.class);
    target.mLinShejirenshu = Utils.findRequiredViewAsType(source, R.id.lin_shejirenshu, "field 'mLinShejirenshu'", LinearLayout.class);
    target.mLinShejidanwei = Utils.findRequiredViewAsType(source, R.id.lin_shejidanwei, "field 'mLinShejidanwei'", LinearLayout.class);
    target.mLinDangshirenxingming = Utils.findRequiredViewAsType(source, R.id.lin_dangshirenxingming, "field 'mLinDangshirenxingming'", LinearLayout.class);
    target.mLinDangshirenshenfenzhenghao = Utils.findRequiredViewAsType(source, R.id.lin_dangshirenshenfenzhenghao, "field 'mLinDangshirenshenfenzhenghao'", LinearLayout.class);
    target.mLinDangshirenjuzhudizhi = Utils.findRequiredViewAsType(source, R.id.lin_dangshirenjuzhudizhi, "field 'mLinDangshirenjuzhudizhi'", LinearLayout.class);
  }

  /**
   * Nulls the 38 activity fields, then detaches and drops the four listeners. The null check on
   * target must come before either step.
   */
  @Override
  public void unbind() {
    ShangBaoInfoActivity target = this.target;
    // A second unbind throws. The local copy of target keeps the fields reachable after
    // this.target is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapview = null;
    target.mTvStatue = null;
    target.mListview = null;
    target.mTvLianxiren = null;
    target.mTvLianxidianhua = null;
    target.mTvTime = null;
    target.mTvMiaoshu = null;
    target.mDdyj = null;
    target.mCbyj = null;
    target.mXianChangPicLV = null;
    target.mTvStatusJieguo = null;
    target.mTvJieguo = null;
    target.mJieguoLV = null;
    target.mBtnHuitui = null;
    target.mBtnJieguofankui = null;
    target.mLinBottom = null;
    target.mRelDiaodu = null;
    target.mTvGuimo = null;
    target.mEditShejirenshu = null;
    target.mEditShejidanwei = null;
    target.mFou = null;
    target.mShi = null;
    target.mRgSfszydsr = null;
    target.mEditXingming = null;
    target.mEditShenfenzhenghao = null;
    target.mEditJuzhudizhi = null;
    target.mLinSfsdsr = null;
    target.mIncludeMaoduntiaojie = null;
    target.mBtnDiaodu = null;
    target.mLinSfszydsr = null;
    target.mTvMaodunshijian = null;
    target.mViewMaodunshijian = null;
    target.mLinGuimo = null;
    target.mLinShejirenshu = null;
    target.mLinShejidanwei = null;
    target.mLinDangshirenxingming = null;
    target.mLinDangshirenshenfenzhenghao = null;
    target.mLinDangshirenjuzhudizhi = null;

    // Each listener is an anonymous class capturing target, so clearing it here removes the views'
    // path back to the activity.
    tvStatueView.setOnClickListener(null);
    tvStatueView = null;
    btnHuituiView.setOnClickListener(null);
    btnHuituiView = null;
    btnJieguofankuiView.setOnClickListener(null);
    btnJieguofankuiView = null;
    relDiaoduView.setOnClickListener(null);
    relDiaoduView = null;
  }
}
