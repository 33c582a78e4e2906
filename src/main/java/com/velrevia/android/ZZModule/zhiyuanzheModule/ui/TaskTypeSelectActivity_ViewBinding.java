/*
 * Connects TaskTypeSelectActivity to its layout. The constructor looks up the toolbar and seven
 * row views under a root view, stores the toolbar in the activity's field, and routes clicks on
 * each row to onViewClicked. unbind undoes this once, clearing the activity field and removing
 * each stored listener. ButterKnife.bind(activity) reaches this class through the activity's class
 * name plus _ViewBinding.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrevia.android.R;

public class TaskTypeSelectActivity_ViewBinding implements Unbinder {
  /**
   * This field is set to null by unbind, and that is how a repeated unbind is detected.
   */
  private TaskTypeSelectActivity target;

  /**
   * The row views are kept only so unbind can remove their listeners.
   */
  private View linFourView;

  private View linThreeView;

  private View linTwoView;

  private View linTwoJjsjView;

  private View linTwoSfxfView;

  private View linOneView;

  private View linPhoneView;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  public TaskTypeSelectActivity_ViewBinding(TaskTypeSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskTypeSelectActivity_ViewBinding(final TaskTypeSelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the quoted description names
    // the field or method in the message. castView also throws if the view is not a Toolbar.
    view = Utils.findRequiredView(source, R.id.id_tool_bar, "field 'mIdToolBar'");
    target.mIdToolBar = Utils.castView(view, R.id.id_tool_bar, "field 'mIdToolBar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.lin_four, "method 'onViewClicked'");
    linFourView = view;
    // The debouncing listener passes one click to doClick and then ignores further clicks until it
    // re-enables on the main thread. As a result, a quick double tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_three, "method 'onViewClicked'");
    linThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_two, "method 'onViewClicked'");
    linTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_two_jjsj, "method 'onViewClicked'");
    linTwoJjsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_two_sfxf, "method 'onViewClicked'");
    linTwoSfxfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_one, "method 'onViewClicked'");
    linOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_phone, "method 'onViewClicked'");
    linPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the target to a local before clearing the field lets the rest of the method use it
    // while the field already marks the binding as cleared.
    TaskTypeSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIdToolBar = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reference it.
    linFourView.setOnClickListener(null);
    linFourView = null;
    linThreeView.setOnClickListener(null);
    linThreeView = null;
    linTwoView.setOnClickListener(null);
    linTwoView = null;
    linTwoJjsjView.setOnClickListener(null);
    linTwoJjsjView = null;
    linTwoSfxfView.setOnClickListener(null);
    linTwoSfxfView = null;
    linOneView.setOnClickListener(null);
    linOneView = null;
    linPhoneView.setOnClickListener(null);
    linPhoneView = null;
  }
}
