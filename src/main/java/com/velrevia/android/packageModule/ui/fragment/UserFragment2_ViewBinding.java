/*
 * Connects the views of an inflated user layout to a UserFragment2, routes their taps to it, and
 * undoes both on request. The constructor looks up six required views by id and stores them in the
 * target's fields. It then gives ten more views a debouncing click listener: three forward to
 * target.onViewClicked2 and seven to target.onViewClicked, each passing the tapped view. The ten
 * clicked views are kept in this object's own fields so unbind can detach their listeners. unbind
 * clears everything and may run once; a second call throws IllegalStateException.
 */
package com.velrevia.android.packageModule.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrevia.android.R;
import com.velrevia.android.main.util.CircleImageView;

public class UserFragment2_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind sets it to null, so a null here marks the bindings as
   * already cleared.
   */
  private UserFragment2 target;

  /**
   * Kept so unbind can remove this view's listener; the fragment gets no field for it, and the
   * nine fields below follow the same pattern.
   */
  private View linWodebaoguangClickView;

  private View linZhengzaibanliClickView;

  private View linYijingbanjieClickView;

  private View layJifenClickView;

  private View layXunzhangClickView;

  private View layZhiyuanClickView;

  private View layXueliangClickView;

  private View layShouchangClickView;

  private View laySettingClickView;

  private View imgLayoutClickView;

  public UserFragment2_ViewBinding(final UserFragment2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view is not of the given class, and the message quotes the description string, so the layout
    // must supply every id bound here.
    target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.titleimg, "field 'mIvUserHead'", CircleImageView.class);
    target.mTvXm = Utils.findRequiredViewAsType(source, R.id.title_Name, "field 'mTvXm'", TextView.class);
    target.mTvSjh = Utils.findRequiredViewAsType(source, R.id.title_Phone, "field 'mTvSjh'", TextView.class);
    target.wodebaoguang = Utils.findRequiredViewAsType(source, R.id.wodebaoguang, "field 'wodebaoguang'", TextView.class);
    target.zhengzaibanli = Utils.findRequiredViewAsType(source, R.id.zhengzaibanli, "field 'zhengzaibanli'", TextView.class);
    target.yijingbanjie = Utils.findRequiredViewAsType(source, R.id.yijingbanjie, "field 'yijingbanjie'", TextView.class);
    // One local is reused for each click view in turn, and each value is copied to its own field
    // before the next lookup overwrites it.
    View view;
    // The three lin_ rows share onViewClicked2 and receive the tapped view, so the fragment has to
    // tell them apart by its id.
    view = Utils.findRequiredView(source, R.id.lin_wodebaoguang, "method 'onViewClicked2'");
    linWodebaoguangClickView = view;
    // The debouncing listener drops a tap that arrives before the re-enable posted by the previous
    // accepted tap has run, so a quick double tap yields one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_zhengzaibanli, "method 'onViewClicked2'");
    linZhengzaibanliClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_yijingbanjie, "method 'onViewClicked2'");
    linYijingbanjieClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    // From here the seven remaining views all route to onViewClicked, again with the tapped view
    // as the argument.
    view = Utils.findRequiredView(source, R.id.lay_jifen, "method 'onViewClicked'");
    layJifenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_xunzhang, "method 'onViewClicked'");
    layXunzhangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_zhiyuan, "method 'onViewClicked'");
    layZhiyuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_xueliang, "method 'onViewClicked'");
    layXueliangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_shouchang, "method 'onViewClicked'");
    layShouchangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_setting, "method 'onViewClicked'");
    laySettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_layout, "method 'onViewClicked'");
    imgLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the clearing below can still reach the
    // fragment.
    UserFragment2 target = this.target;
    // Without this guard, a second call would go on to dereference the null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvUserHead = null;
    target.mTvXm = null;
    target.mTvSjh = null;
    target.wodebaoguang = null;
    target.zhengzaibanli = null;
    target.yijingbanjie = null;

    // Each anonymous listener captures target, so it is removed from its view before the reference
    // is dropped; otherwise a view that outlives the binding would keep the fragment reachable.
    linWodebaoguangClickView.setOnClickListener(null);
    linWodebaoguangClickView = null;
    linZhengzaibanliClickView.setOnClickListener(null);
    linZhengzaibanliClickView = null;
    linYijingbanjieClickView.setOnClickListener(null);
    linYijingbanjieClickView = null;
    layJifenClickView.setOnClickListener(null);
    layJifenClickView = null;
    layXunzhangClickView.setOnClickListener(null);
    layXunzhangClickView = null;
    layZhiyuanClickView.setOnClickListener(null);
    layZhiyuanClickView = null;
    layXueliangClickView.setOnClickListener(null);
    layXueliangClickView = null;
    layShouchangClickView.setOnClickListener(null);
    layShouchangClickView = null;
    laySettingClickView.setOnClickListener(null);
    laySettingClickView = null;
    imgLayoutClickView.setOnClickListener(null);
    imgLayoutClickView = null;
  }
}
