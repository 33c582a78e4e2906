/*
 * Connects ButtonFragment's fields to the views in its inflated layout and routes their clicks
 * back to it. The constructor looks up each view by id and casts it into the matching fragment
 * field; for five of them it also keeps the view and sets a listener that calls onViewClicked,
 * while the chronometer is only bound. unbind reverses this once: it nulls the fragment's fields,
 * removes every stored listener and drops the stored views.
 */
package com.velrevia.android.ZZModule.tiaojieModule.fragment;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrevia.android.R;

public class ButtonFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second call is detected and
   * rejected.
   */
  private ButtonFragment target;

  /**
   * Kept only so unbind can remove the listeners set on these views.
   */
  private View timeClickView;
  private View yuyinClickView;
  private View shexiangtouClickView;
  private View zhuanhuanClickView;
  private View guaduanClickView;

  public ButtonFragment_ViewBinding(final ButtonFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.time, "field 'mTime' and method 'onViewClicked'");
    target.mTime = Utils.castView(view, R.id.time, "field 'mTime'", TextView.class);
    timeClickView = view;
    // Each listener forwards the clicked view, so onViewClicked chooses the action by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_yuyin, "field 'mImgYuyin' and method 'onViewClicked'");
    target.mImgYuyin = Utils.castView(view, R.id.img_yuyin, "field 'mImgYuyin'", ImageView.class);
    yuyinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_shexiangtou, "field 'mImgShexiangtou' and method 'onViewClicked'");
    target.mImgShexiangtou = Utils.castView(view, R.id.img_shexiangtou, "field 'mImgShexiangtou'", ImageView.class);
    shexiangtouClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_zhuanhuanshexiangtou, "field 'mImgZhuanhuanshexiangtou' and method 'onViewClicked'");
    target.mImgZhuanhuanshexiangtou = Utils.castView(view, R.id.img_zhuanhuanshexiangtou, "field 'mImgZhuanhuanshexiangtou'", ImageView.class);
    zhuanhuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guaduan, "field 'mGuaduan' and method 'onViewClicked'");
    target.mGuaduan = Utils.castView(view, R.id.guaduan, "field 'mGuaduan'", ImageView.class);
    guaduanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a click listener, so it has no stored view for unbind to clear.
    target.mChronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'mChronometer'", Chronometer.class);
  }

  @Override
  public void unbind() {
    ButtonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTime = null;
    target.mImgYuyin = null;
    target.mImgShexiangtou = null;
    target.mImgZhuanhuanshexiangtou = null;
    target.mGuaduan = null;
    target.mChronometer = null;

    // Removing each listener drops the view's reference to the anonymous class, which holds the
    // fragment.
    timeClickView.setOnClickListener(null);
    timeClickView = null;
    yuyinClickView.setOnClickListener(null);
    yuyinClickView = null;
    shexiangtouClickView.setOnClickListener(null);
    shexiangtouClickView = null;
    zhuanhuanClickView.setOnClickListener(null);
    zhuanhuanClickView = null;
    guaduanClickView.setOnClickListener(null);
    guaduanClickView = null;
  }
}
