/*
 * Binds ApplyMeansActivity's title, toolbar and image grid to its fields, and sends taps on the
 * toolbar and the next button to its onViewClicked method. Both clickable views are kept in fields
 * so that unbind can remove their listeners and clear the activity's fields, and unbind may run
 * only once.
 */
package com.velrevia.android.ZZModule.tiaojieModule;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldevex.base.view.NestedGridView;
import com.velrevia.android.R;

public class ApplyMeansActivity_ViewBinding implements Unbinder {
  private ApplyMeansActivity target;

  private View idToolBarView;

  private View nextView;

  public ApplyMeansActivity_ViewBinding(ApplyMeansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyMeansActivity_ViewBinding(final ApplyMeansActivity target, View source) {
    this.target = target;

    View view;
    target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
    // The toolbar is both stored in a field and given a click listener that passes it to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.id_tool_bar, "field 'idToolBar' and method 'onViewClicked'");
    target.idToolBar = Utils.castView(view, R.id.id_tool_bar, "field 'idToolBar'", Toolbar.class);
    idToolBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'mGridview'", NestedGridView.class);
    // The next button gets only a listener and no field; onViewClicked tells it apart from the
    // toolbar by its id.
    view = Utils.findRequiredView(source, R.id.next, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyMeansActivity target = this.target;
    // A second call finds target already null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centerText = null;
    target.idToolBar = null;
    target.mGridview = null;

    idToolBarView.setOnClickListener(null);
    idToolBarView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
