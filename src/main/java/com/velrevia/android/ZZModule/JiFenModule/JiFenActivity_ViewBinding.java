/*
 * Finds JiFenActivity's views in a root view and stores them in its fields. Taps on the check-in
 * button and on the "more" text both go to onViewClicked(View), which can tell them apart by the
 * view it receives. unbind() undoes this once: it nulls the fields and detaches both listeners,
 * and a second call throws. The one-argument constructor searches the window's decor view, so the
 * activity's content view must already be set.
 */
package com.velrevia.android.ZZModule.JiFenModule;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrevia.android.R;
import com.velrevia.android.main.util.MyRecycleView;

/**
 * Binds the 7 view fields and the taps on 2 views (to onViewClicked) of JiFenActivity, in the form
 * of the committed bindings (no annotation processor runs in this build).
 */
@UiThread
public class JiFenActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live. unbind() sets it to null, which is how it detects a
   * repeated call.
   */
  private JiFenActivity target;

  /**
   * The two tappable views are kept here so unbind() can detach their listeners after the
   * activity's own fields are nulled.
   */
  private View btnQiandaoView;
  private View txtMoreView;

  @UiThread
  public JiFenActivity_ViewBinding(JiFenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiFenActivity_ViewBinding(final JiFenActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type. The string names the field in that
    // error message.
    target.txtIntegralCount = Utils.findRequiredViewAsType(source, R.id.txt_integral_count, "field 'txtIntegralCount'", TextView.class);
    target.recycleviewGr = Utils.findRequiredViewAsType(source, R.id.recycleview_gr, "field 'recycleviewGr'", MyRecycleView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.t1 = Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 't1'", TextView.class);
    target.mMapview = Utils.findRequiredViewAsType(source, R.id.mMapview, "field 'mMapview'", MapView.class);
    // Looked up as a plain View first because the same view both fills a field and gets a
    // listener. The cast follows on the next line.
    view = Utils.findRequiredView(source, R.id.btn_qiandao, "field 'btnQiandao' and method 'onViewClicked'");
    target.btnQiandao = Utils.castView(view, R.id.btn_qiandao, "field 'btnQiandao'", TextView.class);
    btnQiandaoView = view;
    // The debouncing listener ignores taps that come in quick succession, so a double tap does not
    // run the check-in twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_more, "field 'txtMore' and method 'onViewClicked'");
    target.txtMore = Utils.castView(view, R.id.txt_more, "field 'txtMore'", TextView.class);
    txtMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JiFenActivity target = this.target;
    // A second unbind() fails loudly instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtIntegralCount = null;
    target.btnQiandao = null;
    target.recycleviewGr = null;
    target.mRefreshLayout = null;
    target.t1 = null;
    target.mMapview = null;
    target.txtMore = null;

    // Removing the listener drops the anonymous class that refers to the activity, so the view no
    // longer holds it.
    btnQiandaoView.setOnClickListener(null);
    btnQiandaoView = null;
    txtMoreView.setOnClickListener(null);
    txtMoreView = null;
  }
}
