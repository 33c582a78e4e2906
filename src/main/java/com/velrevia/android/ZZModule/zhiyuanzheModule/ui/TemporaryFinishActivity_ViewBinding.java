/*
 * Connects TemporaryFinishActivity's view fields and commit button to its inflated layout in the
 * ButterKnife binding style. Construction looks up the required views by id, and unbind clears
 * them again.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldevex.base.view.NestedGridView;
import com.velrevia.android.R;

public class TemporaryFinishActivity_ViewBinding implements Unbinder {
  private TemporaryFinishActivity target;

  private View view2131296409;

  public TemporaryFinishActivity_ViewBinding(TemporaryFinishActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TemporaryFinishActivity_ViewBinding(final TemporaryFinishActivity target, View source) {
    this.target = target;

    View view;
    // Throws when a view is missing or has the wrong type, naming the field in the message.
    target.shangbaoMiaoshu = Utils.findRequiredViewAsType(source, R.id.shangbao_miaoshu, "field 'shangbaoMiaoshu'", EditText.class);
    target.mGridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'mGridview'", NestedGridView.class);
    target.idToolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'idToolBar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    // Keeps the button so unbind can detach its listener.
    view2131296409 = view;
    // Ignores rapid repeat taps, so a double tap does not start two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TemporaryFinishActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shangbaoMiaoshu = null;
    target.mGridview = null;
    target.idToolBar = null;

    view2131296409.setOnClickListener(null);
    view2131296409 = null;
  }
}
