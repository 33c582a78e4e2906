/*
 * Looks up eight views of ApplyXActivity by id, assigns them to its fields with type checks, and
 * clears them again on unbind.
 */
package com.velrevia.android.ZZModule.tiaojieModule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrevia.android.R;

public class ApplyXActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ApplyXActivity target;

  /**
   * Uses the window's decor view as the root, so it must run after setContentView, or the lookups
   * find nothing.
   */
  @UiThread
  public ApplyXActivity_ViewBinding(ApplyXActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyXActivity_ViewBinding(ApplyXActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, naming the field in the message, instead
    // of leaving the field null.
    target.idToolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'idToolBar'", Toolbar.class);
    target.shenqingRecycler = Utils.findRequiredViewAsType(source, R.id.shenqingRecycler, "field 'shenqingRecycler'", RecyclerView.class);
    target.beishenqingRecycler = Utils.findRequiredViewAsType(source, R.id.beishenqingRecycler, "field 'beishenqingRecycler'", RecyclerView.class);
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", LinearLayout.class);
    target.addShenqing = Utils.findRequiredViewAsType(source, R.id.add_shenqing, "field 'addShenqing'", ImageView.class);
    target.addBeishenqing = Utils.findRequiredViewAsType(source, R.id.add_beishenqing, "field 'addBeishenqing'", ImageView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyXActivity target = this.target;
    // A second unbind fails loudly rather than silently clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views; the activity must not touch them after this point.
    target.idToolBar = null;
    target.shenqingRecycler = null;
    target.beishenqingRecycler = null;
    target.centerText = null;
    target.toolbarLayout = null;
    target.addShenqing = null;
    target.addBeishenqing = null;
    target.next = null;
  }
}
