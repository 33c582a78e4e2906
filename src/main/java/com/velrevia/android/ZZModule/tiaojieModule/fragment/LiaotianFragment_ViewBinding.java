/*
 * Fills LiaotianFragment's list, input and channel-label fields from its view and sends taps on
 * the send control to onViewClicked(), which takes no view argument; unbind undoes all of it.
 */
package com.velrevia.android.ZZModule.tiaojieModule.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrevia.android.R;

public class LiaotianFragment_ViewBinding implements Unbinder {
  private LiaotianFragment target;

  private View viewSendChannel;

  /**
   * source must be the fragment's inflated view; every lookup is required and throws
   * IllegalStateException if its id is missing or the view has another type.
   */
  public LiaotianFragment_ViewBinding(final LiaotianFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edt, "field 'editText'", EditText.class);
    target.selectChannelButton = Utils.findRequiredViewAsType(source, R.id.select_channel, "field 'selectChannelButton'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send_channel, "method 'onViewClicked'");
    // Kept so unbind can remove the listener again.
    viewSendChannel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LiaotianFragment target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.editText = null;
    target.selectChannelButton = null;

    viewSendChannel.setOnClickListener(null);
    viewSendChannel = null;
  }
}
