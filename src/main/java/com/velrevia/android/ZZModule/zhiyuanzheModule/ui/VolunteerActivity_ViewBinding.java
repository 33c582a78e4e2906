/*
 * Wires VolunteerActivity's views. It fills the title and toolbar fields and routes clicks on four
 * entry views to onViewClicked. The entry views are kept in fields so that unbind can detach their
 * listeners.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrevia.android.R;

@UiThread
public class VolunteerActivity_ViewBinding implements Unbinder {
  private VolunteerActivity target;

  /**
   * These views are held only so that unbind can remove their click listeners.
   */
  private View linearRwzxView;
  private View linearLzqkView;
  private View linearZyzzView;
  private View linearHzclsView;

  @UiThread
  public VolunteerActivity_ViewBinding(VolunteerActivity target) {
    // Without an explicit root, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VolunteerActivity_ViewBinding(final VolunteerActivity target, View source) {
    this.target = target;

    View view;
    target.mCenterText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'mCenterText'", TextView.class);
    target.mIdToolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'mIdToolBar'", Toolbar.class);
    // findRequiredView throws if the id is absent; the text names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.linear_rwzx, "method 'onViewClicked'");
    linearRwzxView = view;
    // ButterKnife's debouncing listener ignores repeated clicks in quick succession, so a fast
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_lzqk, "method 'onViewClicked'");
    linearLzqkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_zyzz, "method 'onViewClicked'");
    linearZyzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_hzcls, "method 'onViewClicked'");
    linearHzclsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VolunteerActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCenterText = null;
    target.mIdToolBar = null;

    // Each listener is removed before its view reference is dropped, so the views can no longer
    // call into the activity.
    linearRwzxView.setOnClickListener(null);
    linearRwzxView = null;
    linearLzqkView.setOnClickListener(null);
    linearLzqkView = null;
    linearZyzzView.setOnClickListener(null);
    linearZyzzView = null;
    linearHzclsView.setOnClickListener(null);
    linearHzclsView = null;
  }
}
