/*
 * Binds UserActivity's views for Butter Knife: it looks up each required view under the given
 * root, assigns it to the activity's field and routes clicks on the avatar and the sex row to
 * onViewClicked. unbind clears those fields and listeners, and a second call throws.
 */
package com.velrevia.android.packageModule.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrevia.android.R;
import com.velrevia.android.main.util.CircleImageView;

public class UserActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private UserActivity target;

    /**
     * Kept so unbind can detach the click listeners from these two views.
     */
    private View ivUserHeadView;
    private View relSexView;

    @UiThread
    public UserActivity_ViewBinding(UserActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserActivity_ViewBinding(final UserActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout. The message names the field
        // and method that need it.
        view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'mIvUserHead' and method 'onViewClicked'");
        target.mIvUserHead = Utils.castView(view, R.id.iv_user_head, "field 'mIvUserHead'", CircleImageView.class);
        ivUserHeadView = view;
        // The debouncing listener drops rapid repeat clicks, then delegates to onViewClicked,
        // which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        target.mSex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'mSex'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.rel_sex, "field 'mRelSex' and method 'onViewClicked'");
        target.mRelSex = Utils.castView(view, R.id.rel_sex, "field 'mRelSex'", RelativeLayout.class);
        relSexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mSjh = Utils.findRequiredViewAsType(source, R.id.sjh, "field 'mSjh'", AppCompatTextView.class);
        target.mTvDanwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'mTvDanwei'", AppCompatTextView.class);
        target.mGzdw = Utils.findRequiredViewAsType(source, R.id.gzdw, "field 'mGzdw'", AppCompatTextView.class);
        target.mRelGzdw = Utils.findRequiredViewAsType(source, R.id.rel_gzdw, "field 'mRelGzdw'", RelativeLayout.class);
        target.mLinTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'mLinTop'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserActivity target = this.target;
        // A second unbind fails here, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvUserHead = null;
        target.mTvUserName = null;
        target.mSex = null;
        target.mRelSex = null;
        target.mSjh = null;
        target.mTvDanwei = null;
        target.mGzdw = null;
        target.mRelGzdw = null;
        target.mLinTop = null;

        // Listeners are removed so these views stop holding a reference back to the activity.
        ivUserHeadView.setOnClickListener(null);
        ivUserHeadView = null;
        relSexView.setOnClickListener(null);
        relSexView = null;
    }
}
