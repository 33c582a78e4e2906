/*
 * Binds FuJianXiaZaiActivity's mAppRecycleView to the appRecycleView view and clears it again on
 * unbind. The one-argument constructor searches the window's decor view, and
 * findRequiredViewAsType makes a missing or wrongly typed view fail at bind time.
 */
package com.velrevia.android.ZZModule.gonggaomodule.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrevia.android.R;

public class FuJianXiaZaiActivity_ViewBinding implements Unbinder {
    private FuJianXiaZaiActivity target;

    @UiThread
    public FuJianXiaZaiActivity_ViewBinding(FuJianXiaZaiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FuJianXiaZaiActivity_ViewBinding(FuJianXiaZaiActivity target, View source) {
        this.target = target;

        target.mAppRecycleView = Utils.findRequiredViewAsType(source, R.id.appRecycleView, "field 'mAppRecycleView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FuJianXiaZaiActivity target = this.target;
        // Because the first unbind sets target to null, a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAppRecycleView = null;
    }
}
