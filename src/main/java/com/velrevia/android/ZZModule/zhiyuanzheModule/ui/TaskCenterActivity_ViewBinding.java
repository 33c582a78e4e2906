/*
 * Binds TaskCenterActivity's toolbar from id_tool_bar and its RecyclerView from rv_list, taking
 * them from the window's decor view unless a source view is given. unbind clears both fields.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrevia.android.R;

/**
 * Binds the 2 view fields of TaskCenterActivity, in the form of the committed bindings (no
 * annotation processor runs in this build).
 */
@UiThread
public class TaskCenterActivity_ViewBinding implements Unbinder {
  private TaskCenterActivity target;

  @UiThread
  public TaskCenterActivity_ViewBinding(TaskCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskCenterActivity_ViewBinding(TaskCenterActivity target, View source) {
    this.target = target;

    target.mIdToolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'mIdToolBar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TaskCenterActivity target = this.target;
    // Guards against unbinding twice: target is null after the first call, so the second throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIdToolBar = null;
    target.recyclerView = null;
  }
}
