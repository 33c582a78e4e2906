/*
 * Binds the name and idCard inputs, their containers, the phone text and the next button to the
 * activity, and sends taps on that button to the activity's onViewClicked. unbind undoes this
 * once.
 */
package com.velrevia.android.ZZModule.tiaojieModule;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrevia.android.R;

public class ShiMingRZActivity_ViewBinding implements Unbinder {
  private ShiMingRZActivity target;

  private View viewNext;

  public ShiMingRZActivity_ViewBinding(ShiMingRZActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShiMingRZActivity_ViewBinding(final ShiMingRZActivity target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.linName = Utils.findRequiredViewAsType(source, R.id.lin_name, "field 'linName'", RelativeLayout.class);
    // edt_phone is typed as TextView, so an EditText in the layout passes the cast while the
    // activity only gets TextView methods.
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", TextView.class);
    target.IdCard = Utils.findRequiredViewAsType(source, R.id.idCard, "field 'IdCard'", EditText.class);
    target.linIdCard = Utils.findRequiredViewAsType(source, R.id.lin_id_card, "field 'linIdCard'", RelativeLayout.class);
    // Required: a layout without next throws IllegalStateException at bind time instead of failing
    // on the first tap.
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Takes no view argument, since next is the only view wired to the handler.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShiMingRZActivity target = this.target;
    // Reading target into a local before nulling the field lets the clearing below proceed and
    // makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.linName = null;
    target.edtPhone = null;
    target.IdCard = null;
    target.linIdCard = null;
    target.next = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
