/*
 * Binds the ZhuCeActivity layout to the activity's view fields and routes clicks on the right text
 * and on seven layout rows to the activity's onViewClicked methods. The constructor must run after
 * the activity's content view is set, because every lookup is required and fails if its id is
 * missing from the view tree. Views that carry a click handler are also kept in this class's
 * fields, so that unbind can detach those listeners after it clears the activity's fields. unbind
 * may run only once per instance.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.uniquestudio.library.CircleCheckBox;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.velrevia.android.R;

public class ZhuCeActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null and then uses that null to reject a second unbind.
   */
  private ZhuCeActivity target;

  /**
   * Holds the clicked view so unbind can remove its listener; each of the eight click fields here
   * follows the same pattern.
   */
  private View rightTextClickView;
  private View sexLayoutClickView;
  private View xueliLayoutClickView;
  private View zhengzhimianmaoLayoutClickView;
  private View zhiyetypeLayoutClickView;
  private View hangyeLayoutClickView;
  private View jiguanLauoutClickView;
  private View juzhuLayoutClickView;

  /**
   * Uses the window's decor view as the search root, so every id below must be reachable from the
   * activity's whole window.
   */
  public ZhuCeActivity_ViewBinding(ZhuCeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * ButterKnife's findRequiredView and findRequiredViewAsType throw IllegalStateException, with
   * the quoted description in the message, when an id is absent or the view has the wrong type.
   * Any layout change that drops one of these ids therefore breaks the screen at bind time rather
   * than later.
   */
  public ZhuCeActivity_ViewBinding(final ZhuCeActivity target, View source) {
    this.target = target;

    View view;
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    // For views that have both a field and a click handler, the view is looked up once, cast into
    // the field, stored for unbind, and then given a DebouncingOnClickListener, which filters
    // rapid repeated clicks before doClick runs.
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    rightTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The right text calls the no-argument onViewClicked, unlike the layout rows below, which
        // pass the clicked view.
        target.onViewClicked();
      }
    });
    target.idToolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'idToolBar'", Toolbar.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
    target.mFlowLayout2 = Utils.findRequiredViewAsType(source, R.id.id_flowlayout2, "field 'mFlowLayout2'", TagFlowLayout.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sex_tv, "field 'sexTv'", TextView.class);
    // This row and the six layout rows after it all call the same onViewClicked(View), so the
    // activity must tell them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.sex_layout, "field 'sexLayout' and method 'onViewClicked'");
    target.sexLayout = Utils.castView(view, R.id.sex_layout, "field 'sexLayout'", RelativeLayout.class);
    sexLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shenfenEdit = Utils.findRequiredViewAsType(source, R.id.shenfen_edit, "field 'shenfenEdit'", EditText.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.email_edit, "field 'emailEdit'", EditText.class);
    target.xueliTv = Utils.findRequiredViewAsType(source, R.id.xueli_tv, "field 'xueliTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xueli_layout, "field 'xueliLayout' and method 'onViewClicked'");
    target.xueliLayout = Utils.castView(view, R.id.xueli_layout, "field 'xueliLayout'", RelativeLayout.class);
    xueliLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zhengzhimianmaoTv = Utils.findRequiredViewAsType(source, R.id.zhengzhimianmao_tv, "field 'zhengzhimianmaoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhengzhimianmao_layout, "field 'zhengzhimianmaoLayout' and method 'onViewClicked'");
    target.zhengzhimianmaoLayout = Utils.castView(view, R.id.zhengzhimianmao_layout, "field 'zhengzhimianmaoLayout'", RelativeLayout.class);
    zhengzhimianmaoLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zhiyetypeTv = Utils.findRequiredViewAsType(source, R.id.zhiyetype_tv, "field 'zhiyetypeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhiyetype_layout, "field 'zhiyetypeLayout' and method 'onViewClicked'");
    target.zhiyetypeLayout = Utils.castView(view, R.id.zhiyetype_layout, "field 'zhiyetypeLayout'", RelativeLayout.class);
    zhiyetypeLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hangyeTv = Utils.findRequiredViewAsType(source, R.id.hangye_tv, "field 'hangyeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hangye_layout, "field 'hangyeLayout' and method 'onViewClicked'");
    target.hangyeLayout = Utils.castView(view, R.id.hangye_layout, "field 'hangyeLayout'", RelativeLayout.class);
    hangyeLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jiguanTv = Utils.findRequiredViewAsType(source, R.id.jiguan_tv, "field 'jiguanTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jiguan_lauout, "field 'jiguanLauout' and method 'onViewClicked'");
    target.jiguanLauout = Utils.castView(view, R.id.jiguan_lauout, "field 'jiguanLauout'", RelativeLayout.class);
    jiguanLauoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.juzhuTv = Utils.findRequiredViewAsType(source, R.id.juzhu_tv, "field 'juzhuTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.juzhu_layout, "field 'juzhuLayout' and method 'onViewClicked'");
    target.juzhuLayout = Utils.castView(view, R.id.juzhu_layout, "field 'juzhuLayout'", RelativeLayout.class);
    juzhuLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xiangxiEdit = Utils.findRequiredViewAsType(source, R.id.xiangxi_edit, "field 'xiangxiEdit'", EditText.class);
    target.circleCheckBox = Utils.findRequiredViewAsType(source, R.id.circle_check_box, "field 'circleCheckBox'", CircleCheckBox.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so the field is null before the
    // views are released; a second call reaches the throw.
    ZhuCeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the activity with no references to these views once
    // unbinding is done.
    target.centerText = null;
    target.rightText = null;
    target.idToolBar = null;
    target.mFlowLayout = null;
    target.mFlowLayout2 = null;
    target.nameEdit = null;
    target.sexTv = null;
    target.sexLayout = null;
    target.shenfenEdit = null;
    target.phoneEdit = null;
    target.emailEdit = null;
    target.xueliTv = null;
    target.xueliLayout = null;
    target.zhengzhimianmaoTv = null;
    target.zhengzhimianmaoLayout = null;
    target.zhiyetypeTv = null;
    target.zhiyetypeLayout = null;
    target.hangyeTv = null;
    target.hangyeLayout = null;
    target.jiguanTv = null;
    target.jiguanLauout = null;
    target.juzhuTv = null;
    target.juzhuLayout = null;
    target.xiangxiEdit = null;
    target.circleCheckBox = null;

    // Each anonymous listener captures the target, so the listener is removed before the stored
    // view reference is dropped.
    rightTextClickView.setOnClickListener(null);
    rightTextClickView = null;
    sexLayoutClickView.setOnClickListener(null);
    sexLayoutClickView = null;
    xueliLayoutClickView.setOnClickListener(null);
    xueliLayoutClickView = null;
    zhengzhimianmaoLayoutClickView.setOnClickListener(null);
    zhengzhimianmaoLayoutClickView = null;
    zhiyetypeLayoutClickView.setOnClickListener(null);
    zhiyetypeLayoutClickView = null;
    hangyeLayoutClickView.setOnClickListener(null);
    hangyeLayoutClickView = null;
    jiguanLauoutClickView.setOnClickListener(null);
    jiguanLauoutClickView = null;
    juzhuLayoutClickView.setOnClickListener(null);
    juzhuLayoutClickView = null;
  }
}
