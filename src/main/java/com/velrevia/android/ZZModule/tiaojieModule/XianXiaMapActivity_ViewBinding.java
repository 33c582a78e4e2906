/*
 * Connects the map activity's layout to its fields and routes clicks on the daohang image to the
 * activity's onViewClicked through a debouncing listener. The constructor looks each required view
 * up by id in the source view and casts it to the field's type. unbind clears every field and the
 * listener, so it may run only once per binding.
 */
package com.velrevia.android.ZZModule.tiaojieModule;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.velrevia.android.R;

public class XianXiaMapActivity_ViewBinding implements Unbinder {
    private XianXiaMapActivity target;

    /**
     * Held apart from target.daohang so that unbind can still detach the listener after that field
     * has been cleared.
     */
    private View daohangView;

    public XianXiaMapActivity_ViewBinding(XianXiaMapActivity target) {
        // With no explicit root, the window's decor view is the lookup source, so the activity's
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public XianXiaMapActivity_ViewBinding(final XianXiaMapActivity target, View source) {
        this.target = target;

        target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
        target.idToolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'idToolBar'", Toolbar.class);
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", LinearLayout.class);
        target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        // The view is fetched untyped because it serves both the field and the click listener.
        View view = Utils.findRequiredView(source, R.id.daohang, "field 'daohang' and method 'onViewClicked'");
        target.daohang = Utils.castView(view, R.id.daohang, "field 'daohang'", ImageView.class);
        daohangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bottomlay = Utils.findRequiredViewAsType(source, R.id.bottomlay, "field 'bottomlay'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        XianXiaMapActivity target = this.target;
        // A second call finds target null and throws before it reaches the listener removal.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.centerText = null;
        target.idToolBar = null;
        target.toolbarLayout = null;
        target.mapview = null;
        target.address = null;
        target.daohang = null;
        target.bottomlay = null;

        daohangView.setOnClickListener(null);
        daohangView = null;
    }
}
