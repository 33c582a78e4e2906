/*
 * Connects the password-setting screen's views to fields of the activity and routes clicks on
 * three of them to its onViewClicked handlers; unbind reverses this. The constructor looks up each
 * required view by id under the given root, stores it on the target and keeps its own reference to
 * each clickable view so the listener can be cleared later. A missing view, or one of the wrong
 * type, fails at construction with the quoted field name in the message. unbind works once; a
 * second call throws.
 */
package com.velrevia.android.main.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.velrevia.android.R;

public class SheZhiDengLuMiMaActivity_ViewBinding implements Unbinder {
    private SheZhiDengLuMiMaActivity target;
    private View imgXiayibuView;
    private View imgFanhuiView;
    private View imgMimaView;

    public SheZhiDengLuMiMaActivity_ViewBinding(SheZhiDengLuMiMaActivity target) {
        // Searches the whole window's decor view, so the activity's layout must already be set, or
        // the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public SheZhiDengLuMiMaActivity_ViewBinding(final SheZhiDengLuMiMaActivity target, View source) {
        this.target = target;

        target.mEdtMima = Utils.findRequiredViewAsType(source, R.id.edt_mima, "field 'mEdtMima'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.img_xiayibu, "field 'mImgXiayibu' and method 'onViewClicked'");
        target.mImgXiayibu = Utils.castView(view, R.id.img_xiayibu, "field 'mImgXiayibu'", Button.class);
        imgXiayibuView = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, so fast double taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mMapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapview'", MapView.class);
        view = Utils.findRequiredView(source, R.id.img_fanhui, "field 'mImgFanhui' and method 'onViewClicked'");
        target.mImgFanhui = Utils.castView(view, R.id.img_fanhui, "field 'mImgFanhui'", ImageView.class);
        imgFanhuiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_mima, "field 'mImgMima' and method 'onViewClicked'");
        target.mImgMima = Utils.castView(view, R.id.img_mima, "field 'mImgMima'", ImageView.class);
        imgMimaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This view calls the parameterless onViewClicked, while the other two pass the
                // clicked view to the overload that takes it.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SheZhiDengLuMiMaActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means any later call fails the check above instead of clearing
        // fields a second time.
        this.target = null;

        target.mEdtMima = null;
        target.mImgXiayibu = null;
        target.mMapview = null;
        target.mImgFanhui = null;
        target.mImgMima = null;

        // Each anonymous listener holds the activity, so it is removed from its view before the
        // reference is dropped.
        imgXiayibuView.setOnClickListener(null);
        imgXiayibuView = null;
        imgFanhuiView.setOnClickListener(null);
        imgFanhuiView = null;
        imgMimaView.setOnClickListener(null);
        imgMimaView = null;
    }
}
