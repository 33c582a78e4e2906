/*
 * Looks up each view of the log form in the activity's view tree, stores it in the activity's
 * fields, and wires three tappable views to the activity's click handler. Every lookup here is
 * required, so the layout must already hold all these views or binding fails. unbind reverses the
 * work once: it clears the twelve fields and detaches the three listeners.
 */
package com.velrevia.android.ZZModule.rizhimodule.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.velrevia.android.R;
import com.weldevex.base.view.NestedGridView;

/**
 * Binds the log form's views to RiZhiShangBaoActivity; taps on img_add, rel_jjcd and rel_sbrq
 * reach onViewClicked.
 */
public class RiZhiShangBaoActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind call is detected.
     */
    private RiZhiShangBaoActivity target;
    /**
     * These three hold the clickable views so unbind can detach their listeners after the
     * activity's own fields are cleared.
     */
    private View viewImgAdd;
    private View viewRelJjcd;
    private View viewRelSbrq;

    @UiThread
    public RiZhiShangBaoActivity_ViewBinding(RiZhiShangBaoActivity target) {
        // Searches the window's decor view, so setContentView must already have been called.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RiZhiShangBaoActivity_ViewBinding(final RiZhiShangBaoActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another class throws IllegalStateException naming the field,
        // rather than leaving the field null.
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEditText'", EditText.class);
        // The view is looked up once, then cast for the field and saved for the listener, because
        // it serves both the field and the click method.
        view = Utils.findRequiredView(source, R.id.img_add, "field 'mImgAdd' and method 'onViewClicked'");
        target.mImgAdd = Utils.castView(view, R.id.img_add, "field 'mImgAdd'", ImageView.class);
        viewImgAdd = view;
        // The debouncing listener drops a second tap that is delivered before the main thread has
        // run again after the first tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed on so the single handler can tell the three views
                // apart by id.
                target.onViewClicked(p0);
            }
        });
        // NestedGridView is the project's own grid class, so the layout must declare that class
        // for the cast to pass.
        target.mGridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'mGridview'", NestedGridView.class);
        target.mTvJjcd = Utils.findRequiredViewAsType(source, R.id.tv_jjcd, "field 'mTvJjcd'", TextView.class);
        target.mImgR = Utils.findRequiredViewAsType(source, R.id.img_r, "field 'mImgR'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rel_jjcd, "field 'mRelJjcd' and method 'onViewClicked'");
        target.mRelJjcd = Utils.castView(view, R.id.rel_jjcd, "field 'mRelJjcd'", RelativeLayout.class);
        viewRelJjcd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_sbrq, "field 'mRelSbrq' and method 'onViewClicked'");
        target.mRelSbrq = Utils.castView(view, R.id.rel_sbrq, "field 'mRelSbrq'", RelativeLayout.class);
        viewRelSbrq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvSbrq = Utils.findRequiredViewAsType(source, R.id.tv_sbrq, "field 'mTvSbrq'", TextView.class);
        target.mImgR2 = Utils.findRequiredViewAsType(source, R.id.img_r2, "field 'mImgR2'", ImageView.class);
        target.mMapview = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapview'", MapView.class);
        target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
        target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RiZhiShangBaoActivity target = this.target;
        // A second unbind throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is read into a local first so the fields can still be cleared after the
        // binding forgets it.
        this.target = null;

        target.mEditText = null;
        target.mImgAdd = null;
        target.mGridview = null;
        target.mTvJjcd = null;
        target.mImgR = null;
        target.mRelJjcd = null;
        target.mRelSbrq = null;
        target.mTvSbrq = null;
        target.mImgR2 = null;
        target.mMapview = null;
        target.mTvNum = null;
        target.mTv = null;

        // These views are non-null here because the constructor looked them up as required;
        // nulling them drops the listeners that reference the activity.
        viewImgAdd.setOnClickListener(null);
        viewImgAdd = null;
        viewRelJjcd.setOnClickListener(null);
        viewRelJjcd = null;
        viewRelSbrq.setOnClickListener(null);
        viewRelSbrq = null;
    }
}
