/*
 * Binds TemporaryListActivity's toolbar, record list, SmartRefreshLayout and no_data_view, then
 * makes right_text call the activity's no-argument onViewClicked through a debouncing listener.
 * The tapped view is not passed, since only one view is bound to that method. unbind clears the
 * fields and the listener, once only.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrevia.android.R;

/**
 * Binds the 4 view fields of TemporaryListActivity and its 筛选 text (right_text) to onViewClicked, in
 * the form of the committed bindings (no annotation processor runs in this build).
 */
@UiThread
public class TemporaryListActivity_ViewBinding implements Unbinder {
  private TemporaryListActivity target;

  /**
   * Held here because the activity has no field for right_text, yet unbind must remove its
   * listener.
   */
  private View rightTextView;

  @UiThread
  public TemporaryListActivity_ViewBinding(TemporaryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemporaryListActivity_ViewBinding(TemporaryListActivity target, View source) {
    this.target = target;

    target.idToolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'idToolBar'", Toolbar.class);
    target.recordListView = Utils.findRequiredViewAsType(source, R.id.record_list_view, "field 'recordListView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", RelativeLayout.class);
    View view;
    // The lookup still throws if right_text is missing, even though no field receives the view.
    view = Utils.findRequiredView(source, R.id.right_text, "method 'onViewClicked'");
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TemporaryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolBar = null;
    target.recordListView = null;
    target.refreshLayout = null;
    target.noDataView = null;

    // Detaching the listener stops taps after unbind from reaching the activity.
    rightTextView.setOnClickListener(null);
    rightTextView = null;
  }
}
