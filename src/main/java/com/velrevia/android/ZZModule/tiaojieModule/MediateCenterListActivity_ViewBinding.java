/*
 * Finds the activity's annotated views inside a source view, assigns them to its fields, and wires
 * the linear_allot click to onViewClicked. unbind() clears those fields and the click listener
 * again.
 */
package com.velrevia.android.ZZModule.tiaojieModule;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrevia.android.R;

public class MediateCenterListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind call be detected.
   */
  private MediateCenterListActivity target;

  /**
   * Keeps the clicked view so unbind can detach its listener.
   */
  private View view2131296810;

  @UiThread
  public MediateCenterListActivity_ViewBinding(MediateCenterListActivity target) {
    // Uses the window's decor view as the source for finding views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MediateCenterListActivity_ViewBinding(final MediateCenterListActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'etSearch'", EditText.class);
    // The same lookup both fills linearAllot and supplies the view that gets the click handler.
    View view = Utils.findRequiredView(source, R.id.linear_allot, "field 'linearAllot' and method 'onViewClicked'");
    target.linearAllot = Utils.castView(view, R.id.linear_allot, "field 'linearAllot'", LinearLayout.class);
    view2131296810 = view;
    // DebouncingOnClickListener forwards clicks to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecycleview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.idToolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'idToolBar'", Toolbar.class);
    target.mImgNodata = Utils.findRequiredViewAsType(source, R.id.nodataLin, "field 'mImgNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MediateCenterListActivity target = this.target;
    // A second unbind call throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.linearAllot = null;
    target.mRecycleview = null;
    target.refreshLayout = null;
    target.idToolBar = null;
    target.mImgNodata = null;

    view2131296810.setOnClickListener(null);
    view2131296810 = null;
  }
}
