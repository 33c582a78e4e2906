/*
 * Assigns the toolbar, title text and list views to the activity's fields and nulls them again
 * when unbound.
 */
package com.velrevia.android.ZZModule.tiaojieModule;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrevia.android.R;

/**
 * ApplyMeansXActivity declares its three views without annotations; this binding fills them from
 * activity_apply_means_x when the activity calls ButterKnife.bind(this).
 */
public class ApplyMeansXActivity_ViewBinding implements Unbinder {
  private ApplyMeansXActivity target;

  /**
   * Binds against the decor view, so this constructor only works once the content view is in
   * place.
   */
  public ApplyMeansXActivity_ViewBinding(ApplyMeansXActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyMeansXActivity_ViewBinding(ApplyMeansXActivity target, View source) {
    this.target = target;

    // All three lookups are required and throw IllegalStateException naming the field when the id
    // is absent or the view has another class.
    target.idToolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'idToolBar'", Toolbar.class);
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ApplyMeansXActivity target = this.target;
    // A second call throws, because this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idToolBar = null;
    target.centerText = null;
    target.recyclerView = null;
  }
}
