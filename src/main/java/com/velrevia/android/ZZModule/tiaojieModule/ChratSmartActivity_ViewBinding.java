/*
 * Connects ChratSmartActivity's annotated fields to views found under a source view and routes
 * send button clicks to onViewClicked; unbind reverses both and may run only once.
 */
package com.velrevia.android.ZZModule.tiaojieModule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrevia.android.R;

public class ChratSmartActivity_ViewBinding implements Unbinder {
  private ChratSmartActivity target;

  private View sendBtnView;

  /**
   * With no source given, lookups search the activity's whole decor view.
   */
  @UiThread
  public ChratSmartActivity_ViewBinding(ChratSmartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChratSmartActivity_ViewBinding(final ChratSmartActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    target.idToolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'idToolBar'", Toolbar.class);
    target.msgRecyclerView = Utils.findRequiredViewAsType(source, R.id.msg_recycler_view, "field 'msgRecyclerView'", RecyclerView.class);
    target.titlelay = Utils.findRequiredViewAsType(source, R.id.titlelay, "field 'titlelay'", LinearLayout.class);
    target.chartEdit = Utils.findRequiredViewAsType(source, R.id.chart_edit, "field 'chartEdit'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onViewClicked'");
    target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", TextView.class);
    // The send view is kept so unbind can remove its click listener after the field has been
    // cleared.
    sendBtnView = view;
    // The debouncing listener filters repeat taps in quick succession before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChratSmartActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerText = null;
    target.idToolBar = null;
    target.msgRecyclerView = null;
    target.titlelay = null;
    target.chartEdit = null;
    target.sendBtn = null;

    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
  }
}
