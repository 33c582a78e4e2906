/*
 * Binds SettingActivity's two text views and six clickable rows, giving each row a debounced click
 * listener that calls one public method on the activity. The mapping is update_ll to update,
 * logout_btn to logout, password_change_ll to passwordChange, clear_cache_ll to onClick, about_app
 * to onViewClicked and lianxiwomen to onViewClicked2. unbind, which may run only once, nulls the
 * text view fields and detaches every listener.
 */
package com.velrevia.android.setting.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrevia.android.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    /**
     * The rows are kept only so unbind can detach their listeners; none of them is assigned to an
     * activity field.
     */
    private View updateLlView;
    private View logoutBtnView;
    private View passwordChangeLlView;
    private View clearCacheLlView;
    private View aboutAppView;
    private View lianxiwomenView;

    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // These must be bound before onCreate's init and showCache write to them, and
        // ButterKnife.bind running first guarantees that.
        target.mVersionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'mVersionTv'", TextView.class);
        target.mShowCacheTv = Utils.findRequiredViewAsType(source, R.id.show_cache_tv, "field 'mShowCacheTv'", TextView.class);
        // findRequiredView throws if the row id is missing from the layout, naming the target
        // method in the error.
        view = Utils.findRequiredView(source, R.id.update_ll, "method 'update'");
        updateLlView = view;
        // DebouncingOnClickListener filters out rapid repeat taps, so a double tap does not open
        // two pages or two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.update();
            }
        });
        view = Utils.findRequiredView(source, R.id.logout_btn, "method 'logout'");
        logoutBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.logout();
            }
        });
        view = Utils.findRequiredView(source, R.id.password_change_ll, "method 'passwordChange'");
        passwordChangeLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.passwordChange();
            }
        });
        view = Utils.findRequiredView(source, R.id.clear_cache_ll, "method 'onClick'");
        clearCacheLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.about_app, "method 'onViewClicked'");
        aboutAppView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.lianxiwomen, "method 'onViewClicked2'");
        lianxiwomenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked2();
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVersionTv = null;
        target.mShowCacheTv = null;

        // Each row's listener is removed before its reference is dropped, so the row no longer
        // points back to the activity.
        updateLlView.setOnClickListener(null);
        updateLlView = null;
        logoutBtnView.setOnClickListener(null);
        logoutBtnView = null;
        passwordChangeLlView.setOnClickListener(null);
        passwordChangeLlView = null;
        clearCacheLlView.setOnClickListener(null);
        clearCacheLlView = null;
        aboutAppView.setOnClickListener(null);
        aboutAppView = null;
        lianxiwomenView.setOnClickListener(null);
        lianxiwomenView = null;
    }
}
