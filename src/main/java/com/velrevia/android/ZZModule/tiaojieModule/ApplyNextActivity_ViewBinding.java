/*
 * Binds the views of ApplyNextActivity by id into its fields and wires their clicks. Both the
 * address row and the dispute type row call onViewClicked with the clicked view, and the next
 * image calls onViewClicked2. Each required lookup throws if its id is missing or has the wrong
 * type, naming the field in the message. unbind clears every field and listener once, and a second
 * call throws.
 */
package com.velrevia.android.ZZModule.tiaojieModule;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrevia.android.R;

public class ApplyNextActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private ApplyNextActivity target;

    /**
     * The three clickable views are kept so unbind can remove their listeners after the target's
     * fields are nulled.
     */
    private View linaddressView;
    private View nextView;
    private View linjiufenView;

    public ApplyNextActivity_ViewBinding(ApplyNextActivity target) {
        // Uses the window's decor view as root, so ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public ApplyNextActivity_ViewBinding(final ApplyNextActivity target, View source) {
        this.target = target;

        target.jiufenAddress = Utils.findRequiredViewAsType(source, R.id.jiufen_address, "field 'jiufenAddress'", TextView.class);
        View view;
        // The view is found once and kept as a plain View for the listener, then cast separately
        // for the typed field.
        view = Utils.findRequiredView(source, R.id.linaddress, "field 'linaddress' and method 'onViewClicked'");
        target.linaddress = Utils.castView(view, R.id.linaddress, "field 'linaddress'", RelativeLayout.class);
        linaddressView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // does not open the map screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
        target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.tainjieyuna = Utils.findRequiredViewAsType(source, R.id.tainjieyuna, "field 'tainjieyuna'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked2'");
        target.next = Utils.castView(view, R.id.next, "field 'next'", ImageView.class);
        nextView = view;
        // Same debounce on the next button, so a double tap does not start ApplyMeansActivity
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked2();
            }
        });
        target.jiufenTv = Utils.findRequiredViewAsType(source, R.id.jiufen_tv, "field 'jiufenTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linjiufen, "field 'linjiufen' and method 'onViewClicked'");
        target.linjiufen = Utils.castView(view, R.id.linjiufen, "field 'linjiufen'", RelativeLayout.class);
        linjiufenView = view;
        // Shares onViewClicked with the address row; the method tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
        target.idToolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'idToolBar'", Toolbar.class);
        target.miaoshu = Utils.findRequiredViewAsType(source, R.id.miaoshu, "field 'miaoshu'", EditText.class);
        target.shuqiu = Utils.findRequiredViewAsType(source, R.id.shuqiu, "field 'shuqiu'", EditText.class);
        target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
        target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    }

    @Override
    public void unbind() {
        ApplyNextActivity target = this.target;
        // Reading target into a local and nulling the field first makes a repeated unbind fail at
        // once, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.jiufenAddress = null;
        target.linaddress = null;
        target.textView5 = null;
        target.textView6 = null;
        target.address = null;
        target.tainjieyuna = null;
        target.next = null;
        target.jiufenTv = null;
        target.linjiufen = null;
        target.centerText = null;
        target.idToolBar = null;
        target.miaoshu = null;
        target.shuqiu = null;
        target.img1 = null;
        target.img2 = null;

        // Listeners are removed so the views no longer hold a reference back to the activity.
        linaddressView.setOnClickListener(null);
        linaddressView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        linjiufenView.setOnClickListener(null);
        linjiufenView = null;
    }
}
