/*
 * Connects OneTouchAlarmActivity's annotated fields to views found under a root view, and sends
 * clicks on the address label and both buttons to its onViewClicked. The constructor looks up each
 * view by id and casts it to the field's type. It keeps the clickable views so that unbind can
 * later remove their listeners and clear all five fields.
 */
package com.velrevia.android.ZZModule.baojingmodule.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.velrevia.android.R;
import com.velrevia.android.main.util.MyRecycleView;

public class OneTouchAlarmActivity_ViewBinding implements Unbinder {
    private OneTouchAlarmActivity target;
    /**
     * Views that received click listeners, kept so unbind can remove those listeners.
     */
    private View view2131296841;
    private View view2131296405;
    private View view2131296415;

    @UiThread
    public OneTouchAlarmActivity_ViewBinding(OneTouchAlarmActivity target) {
        // Uses the window's decor view as the root, so every id is looked up across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OneTouchAlarmActivity_ViewBinding(final OneTouchAlarmActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method in the error raised when the id is not
        // found.
        view = Utils.findRequiredView(source, R.id.locate_address, "field 'mLocateAddress' and method 'onViewClicked'");
        target.mLocateAddress = Utils.castView(view, R.id.locate_address, "field 'mLocateAddress'", TextView.class);
        view2131296841 = view;
        // The debouncing listener drops a click that follows another too closely, then forwards
        // the view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The recycler view and map view are bound without any click handling.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", MyRecycleView.class);
        view = Utils.findRequiredView(source, R.id.btn_baojingphone, "field 'mBtnBaojingphone' and method 'onViewClicked'");
        target.mBtnBaojingphone = Utils.castView(view, R.id.btn_baojingphone, "field 'mBtnBaojingphone'", ImageView.class);
        view2131296405 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_icon_hujiao, "field 'mBtnIconHujiao' and method 'onViewClicked'");
        target.mBtnIconHujiao = Utils.castView(view, R.id.btn_icon_hujiao, "field 'mBtnIconHujiao'", ImageView.class);
        view2131296415 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mMapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapview'", MapView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OneTouchAlarmActivity target = this.target;
        // A second call to unbind fails here, because target was already cleared by the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLocateAddress = null;
        target.mRecyclerView = null;
        target.mBtnBaojingphone = null;
        target.mBtnIconHujiao = null;
        target.mMapview = null;

        // The listeners are removed so the views no longer reach the activity through them.
        view2131296841.setOnClickListener(null);
        view2131296841 = null;
        view2131296405.setOnClickListener(null);
        view2131296405 = null;
        view2131296415.setOnClickListener(null);
        view2131296415 = null;
    }
}
