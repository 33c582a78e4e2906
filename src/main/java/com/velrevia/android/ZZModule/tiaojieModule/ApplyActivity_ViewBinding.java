/*
 * Connects ApplyActivity's fields to views found under a root view and sends clicks on next,
 * add_shenqing and add_beishenqing to onViewClicked. unbind reverses this and may run only once.
 */
package com.velrevia.android.ZZModule.tiaojieModule;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrevia.android.R;

public class ApplyActivity_ViewBinding implements Unbinder {
  private ApplyActivity target;

  /**
   * These numerically named fields keep each clicked view so unbind can remove its listener.
   */
  private View view2131296928;

  private View view2131296347;

  private View view2131296345;

  public ApplyActivity_ViewBinding(ApplyActivity target) {
    // Searches the whole window's decor view, so the content view must already be set, as onCreate
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyActivity_ViewBinding(final ApplyActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws at once, with a message naming the field.
    target.idToolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'idToolBar'", Toolbar.class);
    target.shenqingRecycler = Utils.findRequiredViewAsType(source, R.id.shenqingRecycler, "field 'shenqingRecycler'", RecyclerView.class);
    target.beishenqingRecycler = Utils.findRequiredViewAsType(source, R.id.beishenqingRecycler, "field 'beishenqingRecycler'", RecyclerView.class);
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", ImageView.class);
    view2131296928 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap on next starts ApplyNextActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_shenqing, "method 'onViewClicked'");
    view2131296347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_beishenqing, "method 'onViewClicked'");
    view2131296345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolBar = null;
    target.shenqingRecycler = null;
    target.beishenqingRecycler = null;
    target.centerText = null;
    target.next = null;

    // Clearing the listeners removes the last references from these views back to the activity.
    view2131296928.setOnClickListener(null);
    view2131296928 = null;
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131296345.setOnClickListener(null);
    view2131296345 = null;
  }
}
