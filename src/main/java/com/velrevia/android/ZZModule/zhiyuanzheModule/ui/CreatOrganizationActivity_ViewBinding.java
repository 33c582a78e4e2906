/*
 * Binds the activity's layout views to its fields by resource id and sends clicks from six of
 * those views to the activity's one onViewClicked handler. The constructor does all lookups at
 * once. Any missing or mistyped view fails there with a message naming the quoted field. The
 * clickable views are also kept in this object's own fields, so that unbind can remove their
 * listeners after it has cleared the activity's fields. unbind is meant to be called once; a
 * second call throws.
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

import com.baidu.mapapi.map.MapView;
import com.velrevia.android.R;
import com.velrevia.android.main.util.CircleImageView;

public class CreatOrganizationActivity_ViewBinding implements Unbinder {
  /**
   * Set on construction and cleared by unbind; null means the bindings are already gone.
   */
  private CreatOrganizationActivity target;

  /**
   * Held apart from the activity's fields so unbind can still reach these views to detach
   * listeners after nulling the target.
   */
  private View rightTextClickView;
  private View titleimgClickView;
  private View weizhiLauoutClickView;
  private View timeLayoutClickView;
  private View typeLayoutClickView;
  private View szqyLauoutClickView;

  public CreatOrganizationActivity_ViewBinding(CreatOrganizationActivity target) {
    // Lookups search the window's decor view, so the activity's layout must already be inflated
    // into the window or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CreatOrganizationActivity_ViewBinding(final CreatOrganizationActivity target,
      View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookup throws if the id is absent or the view is not the stated
    // type; the quoted text only labels that error.
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    // The view is looked up once, then used three ways: cast for the field, stored for unbind, and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    rightTextClickView = view;
    // The debouncing listener ignores further clicks until its reset runs on the main thread, so a
    // rapid double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so one handler can serve all six click targets.
        target.onViewClicked(p0);
      }
    });
    target.idToolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'idToolBar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.titleimg, "field 'titleimg' and method 'onViewClicked'");
    target.titleimg = Utils.castView(view, R.id.titleimg, "field 'titleimg'", CircleImageView.class);
    titleimgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
    target.lianxirenEdit = Utils.findRequiredViewAsType(source, R.id.lianxiren_edit, "field 'lianxirenEdit'", EditText.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    target.jiguanTv = Utils.findRequiredViewAsType(source, R.id.jiguan_tv, "field 'jiguanTv'", TextView.class);
    target.weizhiTv = Utils.findRequiredViewAsType(source, R.id.weizhi_tv, "field 'weizhiTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.weizhi_lauout, "field 'weizhiLauout' and method 'onViewClicked'");
    target.weizhiLauout = Utils.castView(view, R.id.weizhi_lauout, "field 'weizhiLauout'", RelativeLayout.class);
    weizhiLauoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_layout, "field 'timeLayout' and method 'onViewClicked'");
    target.timeLayout = Utils.castView(view, R.id.time_layout, "field 'timeLayout'", RelativeLayout.class);
    timeLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.type_layout, "field 'typeLayout' and method 'onViewClicked'");
    target.typeLayout = Utils.castView(view, R.id.type_layout, "field 'typeLayout'", RelativeLayout.class);
    typeLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtJj = Utils.findRequiredViewAsType(source, R.id.edt_jj, "field 'edtJj'", EditText.class);
    view = Utils.findRequiredView(source, R.id.szqy_lauout, "field 'szqyLauout' and method 'onViewClicked'");
    target.szqyLauout = Utils.castView(view, R.id.szqy_lauout, "field 'szqyLauout'", RelativeLayout.class);
    szqyLauoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The map view is bound as a field only and gets no click listener.
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
  }

  @Override
  public void unbind() {
    CreatOrganizationActivity target = this.target;
    // Checking before clearing makes a repeated unbind fail loudly instead of touching views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding these views after unbind.
    target.centerText = null;
    target.rightText = null;
    target.idToolBar = null;
    target.titleimg = null;
    target.nameEdit = null;
    target.lianxirenEdit = null;
    target.phoneEdit = null;
    target.jiguanTv = null;
    target.weizhiTv = null;
    target.weizhiLauout = null;
    target.timeTv = null;
    target.timeLayout = null;
    target.typeTv = null;
    target.typeLayout = null;
    target.edtJj = null;
    target.szqyLauout = null;
    target.mapview = null;

    // Each anonymous listener captures the activity, so detaching it keeps the views from holding
    // the activity alive.
    rightTextClickView.setOnClickListener(null);
    rightTextClickView = null;
    titleimgClickView.setOnClickListener(null);
    titleimgClickView = null;
    weizhiLauoutClickView.setOnClickListener(null);
    weizhiLauoutClickView = null;
    timeLayoutClickView.setOnClickListener(null);
    timeLayoutClickView = null;
    typeLayoutClickView.setOnClickListener(null);
    typeLayoutClickView = null;
    szqyLauoutClickView.setOnClickListener(null);
    szqyLauoutClickView = null;
  }
}
