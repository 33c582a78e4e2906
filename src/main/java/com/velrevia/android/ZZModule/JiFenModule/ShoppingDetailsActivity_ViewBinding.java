/*
 * Finds ShoppingDetailsActivity's image, its three text fields and its list in a root view and
 * stores them in its fields. A tap on the exchange button calls the activity's onViewClicked()
 * with no arguments. The button itself is not stored on the activity; only this binding keeps it,
 * so that unbind() can detach its listener. unbind() works once and throws on a second call.
 */
package com.velrevia.android.ZZModule.JiFenModule;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrevia.android.R;
import com.velrevia.android.main.util.MyRecycleView;

/**
 * Binds the 5 view fields and the taps on 1 view (to onViewClicked) of ShoppingDetailsActivity, in
 * the form of the committed bindings (no annotation processor runs in this build).
 */
@UiThread
public class ShoppingDetailsActivity_ViewBinding implements Unbinder {
  private ShoppingDetailsActivity target;

  /**
   * The only reference to the exchange button, since the activity has no field for it.
   */
  private View btnDuihuanView;

  @UiThread
  public ShoppingDetailsActivity_ViewBinding(ShoppingDetailsActivity target) {
    // Uses the decor view as the search root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingDetailsActivity_ViewBinding(final ShoppingDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field, if the id is missing from the layout or the view has another type.
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtJifen = Utils.findRequiredViewAsType(source, R.id.txt_jifen, "field 'txtJifen'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecycleView.class);
    // The error text names only the method, because the view fills no field.
    view = Utils.findRequiredView(source, R.id.btn_duihuan, "method 'onViewClicked'");
    btnDuihuanView = view;
    // The debouncing listener ignores taps that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The no-argument call means the handler cannot tell which view was tapped; only this one
        // is wired to it.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingDetailsActivity target = this.target;
    // A second unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBg = null;
    target.txtName = null;
    target.txtJifen = null;
    target.txtAddress = null;
    target.recyclerView = null;

    // Detaching the listener drops the anonymous class that refers to the activity.
    btnDuihuanView.setOnClickListener(null);
    btnDuihuanView = null;
  }
}
