/*
 * Binds the views of NewSJDetailsActivity's layout into the activity's fields and routes clicks on
 * nine of them to the activity's single onViewClicked handler; unbind undoes both. The constructor
 * looks up every id under a root view and casts each result to the declared widget type. The nine
 * clickable views are also kept in this object's own fields, because unbind needs them to detach
 * listeners after it has cleared the activity's references. Construct it only after the layout is
 * set, and call unbind only once.
 */
package com.velrevia.android.ZZModule.shangbaomodule.ui;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrevia.android.R;
import com.velrevia.android.main.util.MyRecycleView;

/**
 * target holds the activity from construction until unbind, which sets it to null to mark the
 * binding as cleared.
 */
public class NewSJDetailsActivity_ViewBinding implements Unbinder {
  private NewSJDetailsActivity target;

  /**
   * Clickable views are kept here as well as in the activity so unbind can still reach them to
   * remove listeners. Views bound without a listener need no such copy.
   */
  private View backIconView;

  private View locateAddressView;

  private View audioLayoutView;

  private View videoLayoutView;

  private View tijiaoXinzengView;

  private View iconXcxxView;

  private View iconJctpView;

  private View audioLayoutJctpView;

  private View videoLayoutJctpView;

  /**
   * Uses the window's decor view as the lookup root, so setContentView must already have run or
   * every required lookup fails.
   */
  public NewSJDetailsActivity_ViewBinding(NewSJDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws IllegalStateException naming the field when an id is absent under
   * source, and castView throws when the found view has another type. A layout missing any id
   * below therefore fails here instead of leaving a null field.
   */
  public NewSJDetailsActivity_ViewBinding(final NewSJDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views take two steps: find the raw View, keep it in a local field for unbind, then
    // cast it into the activity field. The description names both the field and the method so an
    // error points at either binding.
    view = Utils.findRequiredView(source, R.id.back_icon, "field 'mBackIcon' and method 'onViewClicked'");
    target.mBackIcon = Utils.castView(view, R.id.back_icon, "field 'mBackIcon'", ImageView.class);
    backIconView = view;
    // Every listener forwards to the same onViewClicked, which must tell the sources apart by the
    // clicked view's id. The debouncing base class ignores a click that arrives before the
    // previous one's re-enable has been posted back on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.locate_address, "field 'mLocateAddress' and method 'onViewClicked'");
    target.mLocateAddress = Utils.castView(view, R.id.locate_address, "field 'mLocateAddress'", TextView.class);
    locateAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a handler use findRequiredViewAsType, which does the lookup and the cast in
    // one call and keeps no local copy.
    target.mVerticalRv = Utils.findRequiredViewAsType(source, R.id.vertical_rv, "field 'mVerticalRv'", MyRecycleView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    // mSjms, mCljg, mXcxx and mJctp are bound as CardView, so the elements with these ids must be
    // CardViews or the cast throws.
    target.mSjms = Utils.findRequiredViewAsType(source, R.id.sjms, "field 'mSjms'", CardView.class);
    target.mNameCljg = Utils.findRequiredViewAsType(source, R.id.name_cljg, "field 'mNameCljg'", TextView.class);
    target.mContentCljg = Utils.findRequiredViewAsType(source, R.id.content_cljg, "field 'mContentCljg'", TextView.class);
    target.mCljg = Utils.findRequiredViewAsType(source, R.id.cljg, "field 'mCljg'", CardView.class);
    target.mNameXcxx = Utils.findRequiredViewAsType(source, R.id.name_xcxx, "field 'mNameXcxx'", TextView.class);
    // Only the enclosing audio and video layouts get listeners; the icons inside them are bound as
    // plain ImageViews with no click handling.
    target.mAudioIcon = Utils.findRequiredViewAsType(source, R.id.audio_icon, "field 'mAudioIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.audio_layout, "field 'mAudioLayout' and method 'onViewClicked'");
    target.mAudioLayout = Utils.castView(view, R.id.audio_layout, "field 'mAudioLayout'", LinearLayout.class);
    audioLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVideoIcon = Utils.findRequiredViewAsType(source, R.id.video_icon, "field 'mVideoIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.video_layout, "field 'mVideoLayout' and method 'onViewClicked'");
    target.mVideoLayout = Utils.castView(view, R.id.video_layout, "field 'mVideoLayout'", LinearLayout.class);
    videoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mXcxx = Utils.findRequiredViewAsType(source, R.id.xcxx, "field 'mXcxx'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tijiao_xinzeng, "field 'mTijiaoXinzeng' and method 'onViewClicked'");
    target.mTijiaoXinzeng = Utils.castView(view, R.id.tijiao_xinzeng, "field 'mTijiaoXinzeng'", TextView.class);
    tijiaoXinzengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_xcxx, "field 'mIconXcxx' and method 'onViewClicked'");
    target.mIconXcxx = Utils.castView(view, R.id.icon_xcxx, "field 'mIconXcxx'", ImageView.class);
    iconXcxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNameJctp = Utils.findRequiredViewAsType(source, R.id.name_jctp, "field 'mNameJctp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icon_jctp, "field 'mIconJctp' and method 'onViewClicked'");
    target.mIconJctp = Utils.castView(view, R.id.icon_jctp, "field 'mIconJctp'", ImageView.class);
    iconJctpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAudioIconJctp = Utils.findRequiredViewAsType(source, R.id.audio_icon_jctp, "field 'mAudioIconJctp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.audio_layout_jctp, "field 'mAudioLayoutJctp' and method 'onViewClicked'");
    target.mAudioLayoutJctp = Utils.castView(view, R.id.audio_layout_jctp, "field 'mAudioLayoutJctp'", LinearLayout.class);
    audioLayoutJctpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVideoIconJctp = Utils.findRequiredViewAsType(source, R.id.video_icon_jctp, "field 'mVideoIconJctp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.video_layout_jctp, "field 'mVideoLayoutJctp' and method 'onViewClicked'");
    target.mVideoLayoutJctp = Utils.castView(view, R.id.video_layout_jctp, "field 'mVideoLayoutJctp'", LinearLayout.class);
    videoLayoutJctpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mJctp = Utils.findRequiredViewAsType(source, R.id.jctp, "field 'mJctp'", CardView.class);
  }

  /**
   * Clears in a fixed order: first mark the binding cleared, then null every activity field, then
   * detach and drop the nine listeners.
   */
  @Override
  public void unbind() {
    NewSJDetailsActivity target = this.target;
    // A second call throws. The local copy of target lets the rest of the method keep working
    // after this.target is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIcon = null;
    target.mLocateAddress = null;
    target.mVerticalRv = null;
    target.mName = null;
    target.mContent = null;
    target.mSjms = null;
    target.mNameCljg = null;
    target.mContentCljg = null;
    target.mCljg = null;
    target.mNameXcxx = null;
    target.mAudioIcon = null;
    target.mAudioLayout = null;
    target.mVideoIcon = null;
    target.mVideoLayout = null;
    target.mXcxx = null;
    target.mTijiaoXinzeng = null;
    target.mIconXcxx = null;
    target.mNameJctp = null;
    target.mIconJctp = null;
    target.mAudioIconJctp = null;
    target.mAudioLayoutJctp = null;
    target.mVideoIconJctp = null;
    target.mVideoLayoutJctp = null;
    target.mJctp = null;

    // Each anonymous listener captures target, so leaving it set would keep the activity reachable
    // through any view still referenced elsewhere.
    backIconView.setOnClickListener(null);
    backIconView = null;
    locateAddressView.setOnClickListener(null);
    locateAddressView = null;
    audioLayoutView.setOnClickListener(null);
    audioLayoutView = null;
    videoLayoutView.setOnClickListener(null);
    videoLayoutView = null;
    tijiaoXinzengView.setOnClickListener(null);
    tijiaoXinzengView = null;
    iconXcxxView.setOnClickListener(null);
    iconXcxxView = null;
    iconJctpView.setOnClickListener(null);
    iconJctpView = null;
    audioLayoutJctpView.setOnClickListener(null);
    audioLayoutJctpView = null;
    videoLayoutJctpView.setOnClickListener(null);
    videoLayoutJctpView = null;
  }
}
