/*
 * Fills the bound view fields of JoinPartyActivity and later clears them. Each field is looked up
 * by id in the source view and cast to its declared type, and the quoted field name is used in the
 * error raised when a view is missing. unbind nulls the same fields and the stored target, so a
 * second call throws IllegalStateException.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrevia.android.R;
import com.velrevia.android.ZZModule.zhiyuanzheModule.dropdownmenu.DropDownMenu;

public class JoinPartyActivity_ViewBinding implements Unbinder {
    private JoinPartyActivity target;

    @UiThread
    public JoinPartyActivity_ViewBinding(JoinPartyActivity target) {
        // Uses the window's decor view as the source, so each id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JoinPartyActivity_ViewBinding(JoinPartyActivity target, View source) {
        this.target = target;

        target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
        target.idToolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'idToolBar'", Toolbar.class);
        target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.imgNodata = Utils.findRequiredViewAsType(source, R.id.img_nodata, "field 'imgNodata'", ImageView.class);
        target.nodataLin = Utils.findRequiredViewAsType(source, R.id.nodataLin, "field 'nodataLin'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JoinPartyActivity target = this.target;
        // A null target means unbind already ran once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.centerText = null;
        target.idToolBar = null;
        target.mDropDownMenu = null;
        target.recycleview = null;
        target.swipeLayout = null;
        target.imgNodata = null;
        target.nodataLin = null;
    }
}
