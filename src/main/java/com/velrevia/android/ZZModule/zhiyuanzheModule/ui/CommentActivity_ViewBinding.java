/*
 * Connects CommentActivity to its layout: the constructor finds each required view under the given
 * root, casts it, stores it in the activity's fields, and routes right_text clicks to
 * onViewClicked. unbind undoes this once by nulling those fields and detaching the click listener;
 * a second call throws.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrevia.android.R;

public class CommentActivity_ViewBinding implements Unbinder {
    private CommentActivity target;

    /**
     * Kept so unbind can remove the click listener from right_text.
     */
    private View view2131297097;

    @UiThread
    public CommentActivity_ViewBinding(CommentActivity target) {
        // Uses the window's decor view as root, so views anywhere in the activity's window are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommentActivity_ViewBinding(final CommentActivity target, View source) {
        this.target = target;

        target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
        View view;
        // findRequiredView fails with the given description when the id is not in the layout.
        view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
        target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
        view2131297097 = view;
        // DebouncingOnClickListener ignores a repeat click that arrives before the main thread has
        // processed the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.idToolBar = Utils.findRequiredViewAsType(source, R.id.id_tool_bar, "field 'idToolBar'", Toolbar.class);
        target.nr = Utils.findRequiredViewAsType(source, R.id.nr, "field 'nr'", EditText.class);
    }

    @Override
    public void unbind() {
        CommentActivity target = this.target;
        // A second unbind call is rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.centerText = null;
        target.rightText = null;
        target.idToolBar = null;
        target.nr = null;

        view2131297097.setOnClickListener(null);
        view2131297097 = null;
    }
}
