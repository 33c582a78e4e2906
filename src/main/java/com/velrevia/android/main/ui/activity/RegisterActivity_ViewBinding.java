/*
 * Fills a RegisterActivity's view fields from a root view and routes two of them to its onClick
 * method. The constructor looks up and casts nine required views. It keeps the send-code text and
 * the login button in fields of this class and gives both a DebouncingOnClickListener that calls
 * onClick(View). unbind clears the target's fields, detaches both listeners and drops the kept
 * views; calling it a second time throws.
 */
package com.velrevia.android.main.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrevia.android.R;
import com.velrevia.android.main.ui.view.CustomEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here means the bindings were already released.
     */
    private RegisterActivity target;

    /**
     * Only the two views with click listeners are kept, so unbind can remove those listeners.
     */
    private View view2131297046;
    private View view2131296843;

    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Uses the window's decor view as the search root, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.usernameEt = Utils.findRequiredViewAsType(source, R.id.username_et, "field 'usernameEt'", AutoCompleteTextView.class);
        target.valideCodeTv = Utils.findRequiredViewAsType(source, R.id.valideCode_tv, "field 'valideCodeTv'", AutoCompleteTextView.class);
        // Both clickable views forward to the same onClick(View), which tells them apart by view
        // id.
        view = Utils.findRequiredView(source, R.id.registerSendCode_tv, "field 'registerSendCodeTv' and method 'onClick'");
        target.registerSendCodeTv = Utils.castView(view, R.id.registerSendCode_tv, "field 'registerSendCodeTv'", TextView.class);
        view2131297046 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The cast fails if the layout's view at this id is not a CustomEditText.
        target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", CustomEditText.class);
        target.password2Et = Utils.findRequiredViewAsType(source, R.id.password2_et, "field 'password2Et'", CustomEditText.class);
        view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClick'");
        target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
        view2131296843 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.usernameLoginForm = Utils.findRequiredViewAsType(source, R.id.username_login_form, "field 'usernameLoginForm'", LinearLayout.class);
        target.loginForm = Utils.findRequiredViewAsType(source, R.id.login_form, "field 'loginForm'", ScrollView.class);
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // Prevents clearing the same bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity keeps no references to the bound views.
        target.toolbar = null;
        target.usernameEt = null;
        target.valideCodeTv = null;
        target.registerSendCodeTv = null;
        target.passwordEt = null;
        target.password2Et = null;
        target.loginBtn = null;
        target.usernameLoginForm = null;
        target.loginForm = null;

        // Both kept views were set by the constructor, so neither is null on the first unbind.
        view2131297046.setOnClickListener(null);
        view2131297046 = null;
        view2131296843.setOnClickListener(null);
        view2131296843 = null;
    }
}
