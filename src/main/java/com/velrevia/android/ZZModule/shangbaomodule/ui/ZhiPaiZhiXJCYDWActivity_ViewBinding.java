/*
 * Finds the activity's list, search box, search button and no-data layout by id and stores them in
 * its fields. It also wires the search button's click to onViewClicked. unbind reverses this once
 * and clears the fields and the click listener.
 */
package com.velrevia.android.ZZModule.shangbaomodule.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrevia.android.R;

public class ZhiPaiZhiXJCYDWActivity_ViewBinding implements Unbinder {
    private ZhiPaiZhiXJCYDWActivity target;

    private View tvSousuoView;

    public ZhiPaiZhiXJCYDWActivity_ViewBinding(ZhiPaiZhiXJCYDWActivity target) {
        // The window's decor view serves as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    public ZhiPaiZhiXJCYDWActivity_ViewBinding(final ZhiPaiZhiXJCYDWActivity target, View source) {
        this.target = target;

        target.mRecycleviewLv = Utils.findRequiredViewAsType(source, R.id.recycleview_lv, "field 'mRecycleviewLv'", RecyclerView.class);
        target.mEdt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'mEdt'", EditText.class);
        // A missing view makes the lookup throw, with this text naming the field and method in the
        // error.
        View view = Utils.findRequiredView(source, R.id.tv_sousuo, "field 'mTvSousuo' and method 'onViewClicked'");
        target.mTvSousuo = Utils.castView(view, R.id.tv_sousuo, "field 'mTvSousuo'", TextView.class);
        // Kept so unbind can detach the click listener later.
        tvSousuoView = view;
        // Debounced, so a quick double tap runs the search only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mLinNodata = Utils.findRequiredViewAsType(source, R.id.lin_nodata, "field 'mLinNodata'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ZhiPaiZhiXJCYDWActivity target = this.target;
        // A second call to unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycleviewLv = null;
        target.mEdt = null;
        target.mTvSousuo = null;
        target.mLinNodata = null;

        // Detaching the listener drops the button's reference back to the activity.
        tvSousuoView.setOnClickListener(null);
        tvSousuoView = null;
    }
}
