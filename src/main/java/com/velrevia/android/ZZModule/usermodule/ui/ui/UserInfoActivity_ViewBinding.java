/*
 * Connects UserInfoActivity's annotated fields to views in its layout and routes clicks on the
 * avatar, name, sex and phone rows to onViewClicked. The constructor finds each required view by
 * id under the source view and casts it to the field's type. unbind clears every field and
 * listener and works only once.
 */
package com.velrevia.android.ZZModule.usermodule.ui.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrevia.android.R;
import com.velrevia.android.main.util.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  /**
   * The four clickable views are kept so unbind can remove their listeners.
   */
  private View iconValueView;

  private View userNameRlView;

  private View userSexRlView;

  private View userPhoneRlView;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // The decor view is the default source, so binding only works after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    // Throws with the quoted description if the id is missing or the view is of another type.
    target.mTvInfoIcon = Utils.findRequiredViewAsType(source, R.id.tv_info_icon, "field 'mTvInfoIcon'", TextView.class);
    target.mImgIconRight = Utils.findRequiredViewAsType(source, R.id.img_icon_right, "field 'mImgIconRight'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_icon_value, "field 'mTvIconValue' and method 'onViewClicked'");
    target.mTvIconValue = Utils.castView(view, R.id.tv_icon_value, "field 'mTvIconValue'", CircleImageView.class);
    iconValueView = view;
    // A debouncing listener ignores rapid repeat taps, so one tap cannot open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'mUserNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_name_rl, "field 'mUserNameRl' and method 'onViewClicked'");
    target.mUserNameRl = Utils.castView(view, R.id.user_name_rl, "field 'mUserNameRl'", RelativeLayout.class);
    userNameRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mUserSexTv = Utils.findRequiredViewAsType(source, R.id.user_sex_tv, "field 'mUserSexTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_sex_rl, "field 'mUserSexRl' and method 'onViewClicked'");
    target.mUserSexRl = Utils.castView(view, R.id.user_sex_rl, "field 'mUserSexRl'", RelativeLayout.class);
    userSexRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mUserPhoneTv = Utils.findRequiredViewAsType(source, R.id.user_phone_tv, "field 'mUserPhoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_phone_rl, "field 'mUserPhoneRl' and method 'onViewClicked'");
    target.mUserPhoneRl = Utils.castView(view, R.id.user_phone_rl, "field 'mUserPhoneRl'", RelativeLayout.class);
    userPhoneRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvInfoIcon = null;
    target.mImgIconRight = null;
    target.mTvIconValue = null;
    target.mUserNameTv = null;
    target.mUserNameRl = null;
    target.mUserSexTv = null;
    target.mUserSexRl = null;
    target.mUserPhoneTv = null;
    target.mUserPhoneRl = null;

    // Removing the listeners stops the views from keeping the activity reachable through the click
    // handlers.
    iconValueView.setOnClickListener(null);
    iconValueView = null;
    userNameRlView.setOnClickListener(null);
    userNameRlView = null;
    userSexRlView.setOnClickListener(null);
    userSexRlView = null;
    userPhoneRlView.setOnClickListener(null);
    userPhoneRlView = null;
  }
}
