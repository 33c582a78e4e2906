/*
 * Connects PasswordChangeActivity to its layout. The constructor looks up each required view by
 * id, assigns it to the activity's fields, attaches debounced click listeners that call
 * showHidePassword or attemptConfirm, and loads the api code string from resources. unbind
 * reverses this by nulling the activity's fields and detaching every listener, and it may run only
 * once per binding.
 */
package com.velrevia.android.setting.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrevia.android.R;

public class PasswordChangeActivity_ViewBinding implements Unbinder {
    private PasswordChangeActivity target;

    /**
     * These clickable views are kept only so unbind can remove their listeners.
     */
    private View showPasswordConfirmImgView;
    private View showPasswordNewImgView;
    private View showPasswordOldImgView;
    private View confirmBtnView;

    public PasswordChangeActivity_ViewBinding(PasswordChangeActivity target) {
        // Binds against the window's decor view, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public PasswordChangeActivity_ViewBinding(final PasswordChangeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is of another type, and
        // the description string names the field in that error.
        target.passwordOldEt = Utils.findRequiredViewAsType(source, R.id.password_old_et, "field 'passwordOldEt'", EditText.class);
        // The same view serves both as the PasswordOldImg field and as the click source, so it is
        // found once and then cast.
        view = Utils.findRequiredView(source, R.id.show_password_old_img, "field 'PasswordOldImg' and method 'showHidePassword'");
        target.PasswordOldImg = Utils.castView(view, R.id.show_password_old_img, "field 'PasswordOldImg'", ImageView.class);
        showPasswordOldImgView = view;
        // DebouncingOnClickListener filters out rapid repeat taps; each icon passes the clicked
        // view so showHidePassword can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showHidePassword(p0);
            }
        });
        target.passwordNewEt = Utils.findRequiredViewAsType(source, R.id.password_new_et, "field 'passwordNewEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.show_password_new_img, "field 'PasswordNewImg' and method 'showHidePassword'");
        target.PasswordNewImg = Utils.castView(view, R.id.show_password_new_img, "field 'PasswordNewImg'", ImageView.class);
        showPasswordNewImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showHidePassword(p0);
            }
        });
        target.passwordConfirmEt = Utils.findRequiredViewAsType(source, R.id.password_confirm_et, "field 'passwordConfirmEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.show_password_confirm_img, "field 'PasswordConfirmImg' and method 'showHidePassword'");
        target.PasswordConfirmImg = Utils.castView(view, R.id.show_password_confirm_img, "field 'PasswordConfirmImg'", ImageView.class);
        showPasswordConfirmImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showHidePassword(p0);
            }
        });
        // The confirm button is not stored on the activity; only its listener is bound, and that
        // listener calls attemptConfirm.
        view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'attemptConfirm'");
        confirmBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.attemptConfirm();
            }
        });

        // The string resource is read through the context of the source view.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.passwordChangeApiCode = res.getString(R.string.changepassword_apicode);
    }

    @Override
    public void unbind() {
        PasswordChangeActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.passwordOldEt = null;
        target.PasswordOldImg = null;
        target.passwordNewEt = null;
        target.PasswordNewImg = null;
        target.passwordConfirmEt = null;
        target.PasswordConfirmImg = null;

        // Detaching the listeners drops the anonymous listeners, each of which references the
        // activity.
        showPasswordOldImgView.setOnClickListener(null);
        showPasswordOldImgView = null;
        showPasswordNewImgView.setOnClickListener(null);
        showPasswordNewImgView = null;
        showPasswordConfirmImgView.setOnClickListener(null);
        showPasswordConfirmImgView = null;
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
    }
}
