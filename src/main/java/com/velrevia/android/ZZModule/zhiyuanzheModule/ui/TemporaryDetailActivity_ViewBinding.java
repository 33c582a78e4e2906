/*
 * Connects TemporaryDetailActivity to its layout. The constructor finds fourteen views under a
 * root, casts each one to the type of the activity field it fills, and sends clicks on the
 * attachment label, the finish button and the thumbnail to onViewClicked. unbind can run only
 * once; it nulls those fields and removes the three listeners. ButterKnife.bind(activity) reaches
 * this class through the activity's class name plus _ViewBinding.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrevia.android.R;

public class TemporaryDetailActivity_ViewBinding implements Unbinder {
  private TemporaryDetailActivity target;

  /**
   * This view is kept only so unbind can remove its click listener. The other views are reached
   * through the activity fields.
   */
  private View txtFujianView;

  private View btnFinishView;

  private View ivCasedetailsCasepicView;

  public TemporaryDetailActivity_ViewBinding(TemporaryDetailActivity target) {
    // Searches from the window's decor view, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public TemporaryDetailActivity_ViewBinding(final TemporaryDetailActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required. A missing id throws with the quoted field name, and castView
    // throws if the view is not of the named class, so a layout mismatch fails at bind time rather
    // than as a null later on.
    view = Utils.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
    target.txtTitle = Utils.castView(view, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_content, "field 'txtContent'");
    target.txtContent = Utils.castView(view, R.id.txt_content, "field 'txtContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_fbr, "field 'txtFbr'");
    target.txtFbr = Utils.castView(view, R.id.txt_fbr, "field 'txtFbr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_address, "field 'txtAddress'");
    target.txtAddress = Utils.castView(view, R.id.txt_address, "field 'txtAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_start_time, "field 'txtStartTime'");
    target.txtStartTime = Utils.castView(view, R.id.txt_start_time, "field 'txtStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_end_time, "field 'txtEndTime'");
    target.txtEndTime = Utils.castView(view, R.id.txt_end_time, "field 'txtEndTime'", TextView.class);
    // This view both fills a field and takes a click, so the description names both and an error
    // points at either one.
    view = Utils.findRequiredView(source, R.id.txt_fujian, "field 'txtFujian' and method 'onViewClicked'");
    target.txtFujian = Utils.castView(view, R.id.txt_fujian, "field 'txtFujian'", TextView.class);
    txtFujianView = view;
    // The debouncing listener passes one click through and ignores others until it re-enables on
    // the main thread. A quick double tap therefore opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onViewClicked'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
    btnFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_description, "field 'txtDescription'");
    target.txtDescription = Utils.castView(view, R.id.txt_description, "field 'txtDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_casedetails_casepic, "field 'ivCasedetailsCasepic' and method 'onViewClicked'");
    target.ivCasedetailsCasepic = Utils.castView(view, R.id.iv_casedetails_casepic, "field 'ivCasedetailsCasepic'", ImageView.class);
    ivCasedetailsCasepicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_casedetails_casepicnum, "field 'tvCasedetailsCasepicnum'");
    target.tvCasedetailsCasepicnum = Utils.castView(view, R.id.tv_casedetails_casepicnum, "field 'tvCasedetailsCasepicnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_detail, "field 'linearDetail'");
    target.linearDetail = Utils.castView(view, R.id.linear_detail, "field 'linearDetail'", LinearLayout.class);
    // This is the frame whose visibility onSuccess switches according to the number of image URLs
    // collected.
    view = Utils.findRequiredView(source, R.id.fl_casedetails_casepic, "field 'flCasedetailsCasepic'");
    target.flCasedetailsCasepic = Utils.castView(view, R.id.fl_casedetails_casepic, "field 'flCasedetailsCasepic'", FrameLayout.class);
    // idToolBar is bound last, but still before onCreate sets its navigation listener, because all
    // of this runs inside ButterKnife.bind.
    view = Utils.findRequiredView(source, R.id.id_tool_bar, "field 'idToolBar'");
    target.idToolBar = Utils.castView(view, R.id.id_tool_bar, "field 'idToolBar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    TemporaryDetailActivity target = this.target;
    // A second unbind throws, because the first one has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtContent = null;
    target.txtFbr = null;
    target.txtAddress = null;
    target.txtStartTime = null;
    target.txtEndTime = null;
    target.txtFujian = null;
    target.btnFinish = null;
    target.txtDescription = null;
    target.ivCasedetailsCasepic = null;
    target.tvCasedetailsCasepicnum = null;
    target.linearDetail = null;
    target.flCasedetailsCasepic = null;
    target.idToolBar = null;

    // Clearing the listeners drops the anonymous classes that capture the activity, so these views
    // stop referencing it.
    txtFujianView.setOnClickListener(null);
    txtFujianView = null;
    btnFinishView.setOnClickListener(null);
    btnFinishView = null;
    ivCasedetailsCasepicView.setOnClickListener(null);
    ivCasedetailsCasepicView = null;
  }
}
