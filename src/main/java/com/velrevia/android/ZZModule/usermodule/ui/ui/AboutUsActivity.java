/*
 * Fills the about screen from the package's own ApplicationInfo, through the package manager, and
 * a version line prefixed 版本号：.
 */
package com.velrevia.android.ZZModule.usermodule.ui.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrevia.android.R;
import com.velrevia.android.common.ui.activity.CommonWithToolbarActivity;
import com.weldevex.base.util.MobileUtil;

/**
 * "About us": the app's icon, name and version; opened from the settings screen.
 */
public class AboutUsActivity extends CommonWithToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below, which cast the found views to ImageView
        // and TextView.
        setContentView(R.layout.activity_about_us);
        setTitle("关于我们");
        ((ImageView) findViewById(R.id.img_about_icon)).setImageDrawable(getApplicationInfo().loadIcon(getPackageManager()));
        ((TextView) findViewById(R.id.tv_about_name)).setText(getApplicationInfo().loadLabel(getPackageManager()));
        ((TextView) findViewById(R.id.tv_about_version)).setText("版本号：" + MobileUtil.getVersionName(this));
    }
}
