/*
 * Finds the home screen's views by resource id inside a given root view, writes them into the
 * activity's fields, and gives sixteen of them a click listener that forwards to the activity's
 * single onViewClicked method. Eight views are both stored and clickable. Eight are clickable but
 * kept only in this object's own fields. The remaining twelve are stored without a listener. The
 * constructor does all the binding at once, and unbind later reverses it by nulling the activity's
 * fields and detaching every listener; it may run only once.
 */
package com.velrevia.android.packageModule.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.velrevia.android.R;
import com.velrevia.android.packageModule.adapter.NoScrollViewPager;

/**
 * Keeps the activity reference only from construction until unbind, plus one reference per
 * clickable view so that unbind can detach the listeners it added.
 */
public class CommonHomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind; unbind treats a null value as a sign that it has
   * already run.
   */
  private CommonHomeActivity target;

  /**
   * Each of these sixteen fields is a view that received a click listener. tvOneView through
   * fbTwoSfxfView have no matching field on the activity, so these references are the only way
   * unbind can reach them.
   */
  private View fab01AddView;
  private View fbFourView;
  private View fbThreeView;
  private View fbTwoView;
  private View fbOneView;
  private View rlAddBillView;
  private View fbPhoneView;
  private View tvPhoneView;
  private View tvOneView;
  private View tvTwoView;
  private View tvTwoJjsjView;
  private View tvTwoSfxfView;
  private View tvThreeView;
  private View tvFourView;
  private View fbTwoJjsjView;
  private View fbTwoSfxfView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the required lookups below find nothing and throw.
   */
  public CommonHomeActivity_ViewBinding(CommonHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view whose subtree contains every id used here. target is final because each
   * anonymous listener below captures it.
   */
  public CommonHomeActivity_ViewBinding(final CommonHomeActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent or the view has another type, findRequiredViewAsType throws
    // IllegalStateException quoting the description string. A layout change therefore fails here
    // rather than as a later null field.
    target.mTabLayoutFather = Utils.findRequiredViewAsType(source, R.id.tabLayout_father, "field 'mTabLayoutFather'", CommonTabLayout.class);
    target.mMainViewPager = Utils.findRequiredViewAsType(source, R.id.main_viewPager, "field 'mMainViewPager'", NoScrollViewPager.class);
    target.mFloatBtn = Utils.findRequiredViewAsType(source, R.id.float_btn, "field 'mFloatBtn'", ImageView.class);
    target.mActivityCommonHome = Utils.findRequiredViewAsType(source, R.id.activity_common_home, "field 'mActivityCommonHome'", FrameLayout.class);
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    // A view that needs both a field and a click handler is looked up once as a plain View and
    // then cast. The same instance is kept in fab01AddView so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.fab01Add, "field 'mFab01Add' and method 'onViewClicked'");
    target.mFab01Add = Utils.castView(view, R.id.fab01Add, "field 'mFab01Add'", ImageView.class);
    fab01AddView = view;
    // DebouncingOnClickListener ignores any click that arrives before the re-enable it posts to
    // the main thread has run, and that flag is shared by all such listeners. Every handler here
    // passes the clicked view to the same onViewClicked, so any distinction between buttons must
    // come from that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fb_four, "field 'mFbFour' and method 'onViewClicked'");
    target.mFbFour = Utils.castView(view, R.id.fb_four, "field 'mFbFour'", ImageView.class);
    fbFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinFour = Utils.findRequiredViewAsType(source, R.id.lin_four, "field 'mLinFour'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fb_three, "field 'mFbThree' and method 'onViewClicked'");
    target.mFbThree = Utils.castView(view, R.id.fb_three, "field 'mFbThree'", ImageView.class);
    fbThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinThree = Utils.findRequiredViewAsType(source, R.id.lin_three, "field 'mLinThree'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fb_two, "field 'mFbTwo' and method 'onViewClicked'");
    target.mFbTwo = Utils.castView(view, R.id.fb_two, "field 'mFbTwo'", ImageView.class);
    fbTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinTwo = Utils.findRequiredViewAsType(source, R.id.lin_two, "field 'mLinTwo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fb_one, "field 'mFbOne' and method 'onViewClicked'");
    target.mFbOne = Utils.castView(view, R.id.fb_one, "field 'mFbOne'", ImageView.class);
    fbOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinOne = Utils.findRequiredViewAsType(source, R.id.lin_one, "field 'mLinOne'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rlAddBill, "field 'mRlAddBill' and method 'onViewClicked'");
    target.mRlAddBill = Utils.castView(view, R.id.rlAddBill, "field 'mRlAddBill'", LinearLayout.class);
    rlAddBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinTwoJjsj = Utils.findRequiredViewAsType(source, R.id.lin_two_jjsj, "field 'mLinTwoJjsj'", RelativeLayout.class);
    target.mLinTwoSfxf = Utils.findRequiredViewAsType(source, R.id.lin_two_sfxf, "field 'mLinTwoSfxf'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fb_phone, "field 'fbPhone' and method 'onViewClicked'");
    target.fbPhone = Utils.castView(view, R.id.fb_phone, "field 'fbPhone'", ImageView.class);
    fbPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linPhone = Utils.findRequiredViewAsType(source, R.id.lin_phone, "field 'linPhone'", RelativeLayout.class);
    // From here on, views only get a listener and no activity field is assigned. That is why the
    // description string names just the method.
    view = Utils.findRequiredView(source, R.id.tv_one, "method 'onViewClicked'");
    tvOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two, "method 'onViewClicked'");
    tvTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two_jjsj, "method 'onViewClicked'");
    tvTwoJjsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two_sfxf, "method 'onViewClicked'");
    tvTwoSfxfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_three, "method 'onViewClicked'");
    tvThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_four, "method 'onViewClicked'");
    tvFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fb_two_jjsj, "method 'onViewClicked'");
    fbTwoJjsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fb_two_sfxf, "method 'onViewClicked'");
    fbTwoSfxfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the steps below can still reach the
    // activity's fields.
    CommonHomeActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these twenty fields means the activity no longer holds the views once bindings are
    // cleared.
    target.mTabLayoutFather = null;
    target.mMainViewPager = null;
    target.mFloatBtn = null;
    target.mActivityCommonHome = null;
    target.mView = null;
    target.mFab01Add = null;
    target.mFbFour = null;
    target.mLinFour = null;
    target.mFbThree = null;
    target.mLinThree = null;
    target.mFbTwo = null;
    target.mLinTwo = null;
    target.mFbOne = null;
    target.mLinOne = null;
    target.mRlAddBill = null;
    target.mLinTwoJjsj = null;
    target.mLinTwoSfxf = null;
    target.fbPhone = null;
    target.tvPhone = null;
    target.linPhone = null;

    // Removing each listener drops the anonymous listener, together with the activity reference it
    // captured; nulling the field then releases the view itself.
    fab01AddView.setOnClickListener(null);
    fab01AddView = null;
    fbFourView.setOnClickListener(null);
    fbFourView = null;
    fbThreeView.setOnClickListener(null);
    fbThreeView = null;
    fbTwoView.setOnClickListener(null);
    fbTwoView = null;
    fbOneView.setOnClickListener(null);
    fbOneView = null;
    rlAddBillView.setOnClickListener(null);
    rlAddBillView = null;
    fbPhoneView.setOnClickListener(null);
    fbPhoneView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvOneView.setOnClickListener(null);
    tvOneView = null;
    tvTwoView.setOnClickListener(null);
    tvTwoView = null;
    tvTwoJjsjView.setOnClickListener(null);
    tvTwoJjsjView = null;
    tvTwoSfxfView.setOnClickListener(null);
    tvTwoSfxfView = null;
    tvThreeView.setOnClickListener(null);
    tvThreeView = null;
    tvFourView.setOnClickListener(null);
    tvFourView = null;
    fbTwoJjsjView.setOnClickListener(null);
    fbTwoJjsjView = null;
    fbTwoSfxfView.setOnClickListener(null);
    fbTwoSfxfView = null;
  }
}
