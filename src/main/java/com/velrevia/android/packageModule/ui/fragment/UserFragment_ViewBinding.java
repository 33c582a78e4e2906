/*
 * Binds a UserFragment to its inflated layout: twelve required views are looked up by id and
 * written into the fragment's fields, and four of them also get debouncing click listeners that
 * call onViewClicked. The img_sfrz listener calls the no-argument onViewClicked, while the three
 * lin_ rows call the overload that takes the tapped view. Views that serve as both fields and
 * click targets are fetched once and then cast, so one lookup covers both uses. unbind nulls all
 * twelve fields, detaches the four listeners, and throws if called again.
 */
package com.velrevia.android.packageModule.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatevel.library.BaseItemLayout;
import com.velrevia.android.R;
import com.velrevia.android.main.util.CircleImageView;

public class UserFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value makes any later unbind throw.
   */
  private UserFragment target;

  private View imgSfrzClickView;

  private View linWodebaoguangClickView;

  private View linZhengzaibanliClickView;

  private View linYijingbanjieClickView;

  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    // The required lookups throw IllegalStateException, naming the field, if the layout lacks the
    // id or holds a different view class there.
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", BaseItemLayout.class);
    target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.titleimg, "field 'mIvUserHead'", CircleImageView.class);
    target.mTvXm = Utils.findRequiredViewAsType(source, R.id.title_Name, "field 'mTvXm'", TextView.class);
    target.mTvSjh = Utils.findRequiredViewAsType(source, R.id.title_Phone, "field 'mTvSjh'", TextView.class);
    target.wodebaoguang = Utils.findRequiredViewAsType(source, R.id.wodebaoguang, "field 'wodebaoguang'", TextView.class);
    target.zhengzaibanli = Utils.findRequiredViewAsType(source, R.id.zhengzaibanli, "field 'zhengzaibanli'", TextView.class);
    target.yijingbanjie = Utils.findRequiredViewAsType(source, R.id.yijingbanjie, "field 'yijingbanjie'", TextView.class);
    View view;
    // castView checks the found view against ImageView and throws with the same field name on a
    // mismatch; the uncast view is what keeps the listener.
    view = Utils.findRequiredView(source, R.id.img_sfrz, "field 'imgSfrz' and method 'onViewClicked'");
    target.imgSfrz = Utils.castView(view, R.id.img_sfrz, "field 'imgSfrz'", ImageView.class);
    imgSfrzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the three rows below, this tap reaches the overload without parameters, so the
        // fragment receives no view for it.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_wodebaoguang, "field 'linWodebaoguang' and method 'onViewClicked'");
    target.linWodebaoguang = Utils.castView(view, R.id.lin_wodebaoguang, "field 'linWodebaoguang'", LinearLayout.class);
    linWodebaoguangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_zhengzaibanli, "field 'linZhengzaibanli' and method 'onViewClicked'");
    target.linZhengzaibanli = Utils.castView(view, R.id.lin_zhengzaibanli, "field 'linZhengzaibanli'", LinearLayout.class);
    linZhengzaibanliClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_yijingbanjie, "field 'linYijingbanjie' and method 'onViewClicked'");
    target.linYijingbanjie = Utils.castView(view, R.id.lin_yijingbanjie, "field 'linYijingbanjie'", LinearLayout.class);
    linYijingbanjieClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound after the listeners, but every lookup reads the same source, so this order does not
    // change the result.
    target.yunajiaolayout = Utils.findRequiredViewAsType(source, R.id.yunajiaolayout, "field 'yunajiaolayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mIvUserHead = null;
    target.mTvXm = null;
    target.mTvSjh = null;
    target.wodebaoguang = null;
    target.zhengzaibanli = null;
    target.yijingbanjie = null;
    target.imgSfrz = null;
    target.linWodebaoguang = null;
    target.linZhengzaibanli = null;
    target.linYijingbanjie = null;
    target.yunajiaolayout = null;

    // The listeners are anonymous classes that capture target, so they are detached before the
    // references go, leaving the views holding nothing of the fragment.
    imgSfrzClickView.setOnClickListener(null);
    imgSfrzClickView = null;
    linWodebaoguangClickView.setOnClickListener(null);
    linWodebaoguangClickView = null;
    linZhengzaibanliClickView.setOnClickListener(null);
    linZhengzaibanliClickView = null;
    linYijingbanjieClickView.setOnClickListener(null);
    linYijingbanjieClickView = null;
  }
}
