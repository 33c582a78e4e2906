/*
 * Connects MyHomeFragment's view fields to views in its inflated layout and routes clicks on
 * img_qiandao to onViewClicked. The constructor looks up each required view by id, failing with a
 * message naming the field when one is missing or of the wrong type, and keeps the clicked view so
 * unbind can detach its listener. unbind is meant to run once: it nulls every field it set and the
 * kept view, and a second call throws IllegalStateException.
 */
package com.velrevia.android.packageModule.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.velrevia.android.R;

public class MyHomeFragment_ViewBinding implements Unbinder {
  private MyHomeFragment target;

  private View imgQiandaoView;

  @UiThread
  public MyHomeFragment_ViewBinding(final MyHomeFragment target, View source) {
    this.target = target;

    target.mTvDizhi = Utils.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'mTvDizhi'", TextView.class);
    target.middleTitleTv = Utils.findRequiredViewAsType(source, R.id.middle_title_tv, "field 'middleTitleTv'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.img_qiandao, "field 'imgQiandao' and method 'onViewClicked'");
    target.imgQiandao = Utils.castView(view, R.id.img_qiandao, "field 'imgQiandao'", ImageView.class);
    imgQiandaoView = view;
    // DebouncingOnClickListener drops further clicks while one is being handled, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyleview = Utils.findRequiredViewAsType(source, R.id.recyleview, "field 'mRecyleview'", RecyclerView.class);
    target.mMapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapview'", MapView.class);
  }

  @Override
  public void unbind() {
    MyHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDizhi = null;
    target.middleTitleTv = null;
    target.imgQiandao = null;
    target.mRecyleview = null;
    target.mMapview = null;

    // Detaching the listener drops the view's reference to target, so the view no longer holds on
    // to the fragment after unbinding.
    imgQiandaoView.setOnClickListener(null);
    imgQiandaoView = null;
  }
}
