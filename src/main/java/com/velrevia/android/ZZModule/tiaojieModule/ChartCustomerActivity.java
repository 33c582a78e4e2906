/*
 * A screen that only shows the activity_chart_customer layout and closes when the toolbar's
 * navigation button is tapped.
 */
package com.velrevia.android.ZZModule.tiaojieModule;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrevia.android.R;
import com.velrevia.android.common.ui.activity.CommonActivity;

public class ChartCustomerActivity extends CommonActivity {

    @BindView(R.id.id_tool_bar)
    Toolbar idToolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart_customer);
        // Binding must follow setContentView, since idToolBar is dereferenced right after.
        ButterKnife.bind(this);

        //工具栏返回键响应
        idToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
