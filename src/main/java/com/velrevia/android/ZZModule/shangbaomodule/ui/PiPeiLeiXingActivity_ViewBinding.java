package com.velrevia.android.ZZModule.shangbaomodule.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrevia.android.R;

/**
 * Binds the container that receives the type tree to PiPeiLeiXingActivity, which adds the tree to
 * it in onCreate, before its own lookup in the response callback.
 */
public class PiPeiLeiXingActivity_ViewBinding implements Unbinder {
    private PiPeiLeiXingActivity target;

    @UiThread
    public PiPeiLeiXingActivity_ViewBinding(PiPeiLeiXingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PiPeiLeiXingActivity_ViewBinding(PiPeiLeiXingActivity target, View source) {
        this.target = target;

        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.main_relative_layout, "field 'relativeLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PiPeiLeiXingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relativeLayout = null;
    }
}
