/*
 * Shows a menu of report categories. Five rows each open ShangBaoAllActivity with that row's fixed
 * label under the key "name", and the phone row opens JuBaoPhoneActivity with no extras. The
 * toolbar field and the click routing are filled in by TaskTypeSelectActivity_ViewBinding, which
 * ButterKnife.bind finds for this class.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.velrevia.android.R;
import com.velrevia.android.ZZModule.newShangBao.JuBaoPhoneActivity;
import com.velrevia.android.ZZModule.newShangBao.ShangBaoAllActivity;
import com.velrevia.android.common.ui.activity.CommonActivity;

public class TaskTypeSelectActivity extends CommonActivity {


    Toolbar mIdToolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_type_select);
        // This must follow setContentView, because binding looks the views up in the inflated
        // layout. Without it mIdToolBar stays null and the next statement throws.
        ButterKnife.bind(this);
        mIdToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The binding's listeners call this with the clicked view, and each row id maps to one label.
     * A fresh Bundle per click keeps the label from an earlier tap out of the extras.
     */
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.lin_one:
                bundle.putString("name", "其他事件");
                startActivity(ShangBaoAllActivity.class, bundle);
                break;
            case R.id.lin_two:
                bundle.putString("name", "风险隐患");
                startActivity(ShangBaoAllActivity.class, bundle);
                break;
            case R.id.lin_three:
                bundle.putString("name", "治安问题");
                startActivity(ShangBaoAllActivity.class, bundle);
                break;
            case R.id.lin_four:
                bundle.putString("name", "矛盾纠纷");
                startActivity(ShangBaoAllActivity.class, bundle);
                break;
            case R.id.lin_two_sfxf:
                bundle.putString("name", "利益群体信访诉求");
                startActivity(ShangBaoAllActivity.class, bundle);
                break;
            case R.id.lin_phone:
                startActivity(JuBaoPhoneActivity.class);
                break;
        }
    }
}
