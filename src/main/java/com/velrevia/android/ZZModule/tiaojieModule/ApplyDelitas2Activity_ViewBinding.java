/*
 * Fills the view fields of an ApplyDelitas2Activity from its layout and routes four views' clicks
 * to the activity's handlers, then releases it all in unbind. The constructor looks up each view
 * by resource id under a source view, casts it to the field's type and stores it on the target.
 * The four clickable views are also kept in this object, so unbind can detach their listeners.
 * unbind clears the target reference, nulls every bound field and removes the four listeners, and
 * may run only once per binding.
 */
package com.velrevia.android.ZZModule.tiaojieModule;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrevia.android.R;

public class ApplyDelitas2Activity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private ApplyDelitas2Activity target;
    /**
     * Each of these four fields holds one view that got a click listener (minzu_edit,
     * people_type_lin, right_text and sex_edit, in the order they are assigned below), kept only
     * so unbind can detach that listener.
     */
    private View view2131296905;
    private View view2131296967;
    private View view2131297097;
    private View view2131297147;

    /**
     * Searches the whole window's decor view for every id. It must run after the activity has set
     * its content view, or the required lookups fail.
     */
    public ApplyDelitas2Activity_ViewBinding(ApplyDelitas2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ApplyDelitas2Activity_ViewBinding(final ApplyDelitas2Activity target, View source) {
        this.target = target;
        // findRequiredView throws when the id is absent from the source tree. The description
        // string names the field and method so that error says which binding failed.
        View view = Utils.findRequiredView(source, R.id.right_text, "field 'righttext' and method 'onViewClicked'");
        target.righttext = Utils.castView(view, R.id.right_text, "field 'righttext'", TextView.class);
        this.view2131297097 = view;
        // The debouncing listener ignores further clicks that arrive in quick succession, so a
        // rapid double tap calls onViewClicked once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and cast in one step and are not kept here,
        // since unbind only has to null the target's field for them.
        target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
        target.idToolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'idToolBar'", Toolbar.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
        target.linName = Utils.findRequiredViewAsType(source, R.id.linName, "field 'linName'", RelativeLayout.class);
        target.IdCard = Utils.findRequiredViewAsType(source, R.id.IdCard, "field 'IdCard'", EditText.class);
        target.linIdCard = Utils.findRequiredViewAsType(source, R.id.linIdCard, "field 'linIdCard'", RelativeLayout.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
        target.linPhone = Utils.findRequiredViewAsType(source, R.id.linPhone, "field 'linPhone'", RelativeLayout.class);
        target.xiangxi = Utils.findRequiredViewAsType(source, R.id.xiangxi, "field 'xiangxi'", EditText.class);
        target.linxiangxi = Utils.findRequiredViewAsType(source, R.id.linxiangxi, "field 'linxiangxi'", RelativeLayout.class);
        target.peopleType = Utils.findRequiredViewAsType(source, R.id.people_type, "field 'peopleType'", TextView.class);
        // The people type row, minzu_edit and sex_edit all call the same onViewClicked2, which
        // must tell them apart by the clicked view's id.
        View view2 = Utils.findRequiredView(source, R.id.people_type_lin, "field 'peopleTypeLin' and method 'onViewClicked2'");
        target.peopleTypeLin = Utils.castView(view2, R.id.people_type_lin, "field 'peopleTypeLin'", RelativeLayout.class);
        this.view2131296967 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked2(p0);
            }
        });
        target.danwei = Utils.findRequiredViewAsType(source, R.id.danwei, "field 'danwei'", EditText.class);
        target.linDanwei = Utils.findRequiredViewAsType(source, R.id.linDanwei, "field 'linDanwei'", RelativeLayout.class);
        // danweiline and minzuLine are bound as plain View with no cast, so any view type in the
        // layout satisfies them.
        target.danweiline = Utils.findRequiredView(source, R.id.danweiline, "field 'danweiline'");
        target.nameValue = Utils.findRequiredViewAsType(source, R.id.name_value, "field 'nameValue'", TextView.class);
        target.addressValue = Utils.findRequiredViewAsType(source, R.id.address_value, "field 'addressValue'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.minzu_edit, "field 'minzuEdit' and method 'onViewClicked2'");
        target.minzuEdit = Utils.castView(view3, R.id.minzu_edit, "field 'minzuEdit'", TextView.class);
        this.view2131296905 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked2(p0);
            }
        });
        target.minzuLin = Utils.findRequiredViewAsType(source, R.id.minzu_lin, "field 'minzuLin'", RelativeLayout.class);
        target.minzuLine = Utils.findRequiredView(source, R.id.minzu_line, "field 'minzuLine'");
        target.zhiyeValue = Utils.findRequiredViewAsType(source, R.id.zhiye_value, "field 'zhiyeValue'", TextView.class);
        target.zhiye = Utils.findRequiredViewAsType(source, R.id.zhiye, "field 'zhiye'", EditText.class);
        target.zhiyetypeLayout = Utils.findRequiredViewAsType(source, R.id.zhiyetype_layout, "field 'zhiyetypeLayout'", RelativeLayout.class);
        View view4 = Utils.findRequiredView(source, R.id.sex_edit, "field 'sexEdit' and method 'onViewClicked2'");
        target.sexEdit = Utils.castView(view4, R.id.sex_edit, "field 'sexEdit'", TextView.class);
        this.view2131297147 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked2(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target to a local before clearing this.target, so the fields can still be
        // nulled after the binding is marked as cleared.
        ApplyDelitas2Activity target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.righttext = null;
        target.centerText = null;
        target.idToolBar = null;
        target.name = null;
        target.linName = null;
        target.IdCard = null;
        target.linIdCard = null;
        target.phone = null;
        target.linPhone = null;
        target.xiangxi = null;
        target.linxiangxi = null;
        target.peopleType = null;
        target.peopleTypeLin = null;
        target.danwei = null;
        target.linDanwei = null;
        target.danweiline = null;
        target.nameValue = null;
        target.addressValue = null;
        target.minzuEdit = null;
        target.minzuLin = null;
        target.minzuLine = null;
        target.zhiyeValue = null;
        target.zhiye = null;
        target.zhiyetypeLayout = null;
        target.sexEdit = null;
        // Setting each listener to null drops the anonymous listener, which holds the activity,
        // and then the view reference itself is released.
        this.view2131297097.setOnClickListener(null);
        this.view2131297097 = null;
        this.view2131296967.setOnClickListener(null);
        this.view2131296967 = null;
        this.view2131296905.setOnClickListener(null);
        this.view2131296905 = null;
        this.view2131297147.setOnClickListener(null);
        this.view2131297147 = null;
    }
}
