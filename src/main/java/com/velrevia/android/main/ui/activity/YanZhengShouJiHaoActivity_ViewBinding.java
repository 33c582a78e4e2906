/*
 * Connects the activity's view fields to views found by id and routes clicks on the back image,
 * the resend label and the next button to its onViewClicked. The constructor looks up each
 * required view, failing if one is missing or of the wrong type, and assigns it to the target
 * field. It also keeps the clickable views so that unbind can detach their listeners. unbind
 * clears every field and listener and can run only once.
 */
package com.velrevia.android.main.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrevia.android.R;

public class YanZhengShouJiHaoActivity_ViewBinding implements Unbinder {
  private YanZhengShouJiHaoActivity target;

  private View viewImgFanhui;
  private View viewTvDaojishi;
  private View viewImgXiayibu;

  public YanZhengShouJiHaoActivity_ViewBinding(YanZhengShouJiHaoActivity target) {
    // Uses the window's decor view as the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public YanZhengShouJiHaoActivity_ViewBinding(final YanZhengShouJiHaoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_fanhui, "field 'mImgFanhui' and method 'onViewClicked'");
    target.mImgFanhui = Utils.castView(view, R.id.img_fanhui, "field 'mImgFanhui'", ImageView.class);
    viewImgFanhui = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, which
    // limits duplicate requests from the next and resend views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvYudaowenti = Utils.findRequiredViewAsType(source, R.id.tv_yudaowenti, "field 'mTvYudaowenti'", TextView.class);
    target.mEdtYanzhengma = Utils.findRequiredViewAsType(source, R.id.edt_yanzhengma, "field 'mEdtYanzhengma'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_daojishi, "field 'mTvDaojishi' and method 'onViewClicked'");
    target.mTvDaojishi = Utils.castView(view, R.id.tv_daojishi, "field 'mTvDaojishi'", TextView.class);
    viewTvDaojishi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvShoujihao = Utils.findRequiredViewAsType(source, R.id.tv_shoujihao, "field 'mTvShoujihao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_xiayibu, "field 'mImgXiayibu' and method 'onViewClicked'");
    target.mImgXiayibu = Utils.castView(view, R.id.img_xiayibu, "field 'mImgXiayibu'", Button.class);
    viewImgXiayibu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YanZhengShouJiHaoActivity target = this.target;
    // A second call throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgFanhui = null;
    target.mTvYudaowenti = null;
    target.mEdtYanzhengma = null;
    target.mTvDaojishi = null;
    target.mTvShoujihao = null;
    target.mImgXiayibu = null;

    // Removing the listeners drops their references to the activity, which the anonymous listener
    // classes hold through target.
    viewImgFanhui.setOnClickListener(null);
    viewImgFanhui = null;
    viewTvDaojishi.setOnClickListener(null);
    viewTvDaojishi = null;
    viewImgXiayibu.setOnClickListener(null);
    viewImgXiayibu = null;
  }
}
