/*
 * Fills a LoginActivity's view fields from a root view and sends their clicks back to the
 * activity. The constructor looks up each required view by id, casts it to the field's type and
 * stores it in the target. Each clickable view is also kept in a field of this class and given a
 * DebouncingOnClickListener that forwards to one of the activity's onViewClicked overloads. unbind
 * reverses all of this exactly once: it clears the target's fields, detaches the listeners and
 * drops the kept views, and a second call throws.
 */
package com.velrevia.android.main.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.velrevia.android.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity being bound; unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    private LoginActivity target;

    /**
     * These seven fields keep only the views that get click listeners, so unbind can detach them;
     * the two EditTexts and the MapView get no listener and are not kept here.
     */
    private View view2131296677;
    private View view2131296678;
    private View view2131296664;
    private View view2131297408;
    private View view2131296658;
    private View view2131297411;
    private View view2131296659;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set,
     * or the required-view lookups fail.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so a failed lookup reports
        // everything that depended on this id.
        view = Utils.findRequiredView(source, R.id.img_weibo, "field 'mImgWeibo' and method 'onViewClicked'");
        target.mImgWeibo = Utils.castView(view, R.id.img_weibo, "field 'mImgWeibo'", ImageView.class);
        view2131296677 = view;
        // The debouncing listener drops clicks that arrive in quick succession before forwarding
        // one to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_weixin, "field 'mImgWeixin' and method 'onViewClicked'");
        target.mImgWeixin = Utils.castView(view, R.id.img_weixin, "field 'mImgWeixin'", ImageView.class);
        view2131296678 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_qq, "field 'mImgQq' and method 'onViewClicked'");
        target.mImgQq = Utils.castView(view, R.id.img_qq, "field 'mImgQq'", ImageView.class);
        view2131296664 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zhaohuimima, "field 'mTvZhaohuimima' and method 'onViewClicked'");
        target.mTvZhaohuimima = Utils.castView(view, R.id.tv_zhaohuimima, "field 'mTvZhaohuimima'", TextView.class);
        view2131297408 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two text fields are only looked up and cast; they get no listener, so no reference
        // is kept for unbind.
        target.mEdtShoujihao = Utils.findRequiredViewAsType(source, R.id.edt_shoujihao, "field 'mEdtShoujihao'", EditText.class);
        target.mEdtMima = Utils.findRequiredViewAsType(source, R.id.edt_mima, "field 'mEdtMima'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_login, "field 'mImgLogin' and method 'onViewClicked'");
        target.mImgLogin = Utils.castView(view, R.id.img_login, "field 'mImgLogin'", Button.class);
        view2131296658 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zhuce, "field 'mTvZhuce' and method 'onViewClicked'");
        target.mTvZhuce = Utils.castView(view, R.id.tv_zhuce, "field 'mTvZhuce'", TextView.class);
        view2131297411 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_mima, "field 'mImgMima' and method 'onViewClicked'");
        target.mImgMima = Utils.castView(view, R.id.img_mima, "field 'mImgMima'", ImageView.class);
        view2131296659 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This listener calls the no-argument onViewClicked overload, so the clicked view
                // is not passed on, unlike the six listeners above.
                target.onViewClicked();
            }
        });
        // The MapView comes from the Baidu map SDK and, like the EditTexts, is only assigned to
        // the target.
        target.mMapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapview'", MapView.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields leaves the activity holding no references to the unbound views.
        target.mImgWeibo = null;
        target.mImgWeixin = null;
        target.mImgQq = null;
        target.mTvZhaohuimima = null;
        target.mEdtShoujihao = null;
        target.mEdtMima = null;
        target.mImgLogin = null;
        target.mTvZhuce = null;
        target.mImgMima = null;
        target.mMapview = null;

        // The seven kept views are all set by the constructor, so none is null here on the first
        // unbind; each loses its listener and then its reference.
        view2131296677.setOnClickListener(null);
        view2131296677 = null;
        view2131296678.setOnClickListener(null);
        view2131296678 = null;
        view2131296664.setOnClickListener(null);
        view2131296664 = null;
        view2131297408.setOnClickListener(null);
        view2131297408 = null;
        view2131296658.setOnClickListener(null);
        view2131296658 = null;
        view2131297411.setOnClickListener(null);
        view2131297411 = null;
        view2131296659.setOnClickListener(null);
        view2131296659 = null;
    }
}
