/*
 * Volunteer home screen with four entries, each of which opens another screen. On creation, it
 * posts the logged-in staff member's id and stores the returned volunteer id in the app config
 * under "zyzid". The loading dialog pd, the client finalOkGo and startActivity(Class) are
 * inherited from CommonActivity, not declared here.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrevia.android.R;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.ui.activity.CommonActivity;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.packageModule.domain.ZhiYuanZheBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 志愿者
 */
public class VolunteerActivity extends CommonActivity {

    @BindView(R.id.center_text)
    TextView mCenterText;
    @BindView(R.id.id_tool_bar)
    Toolbar mIdToolBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_volunteer);
        ButterKnife.bind(this);
        // The id request runs on every creation of this screen, so the stored value is fetched
        // again each time.
        isZhiYuanZhe();
        mIdToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.linear_rwzx, R.id.linear_lzqk, R.id.linear_zyzz, R.id.linear_hzcls})
    public void onViewClicked(View view) {
        // Clicks from any id not listed in the switch fall through and do nothing.
        switch (view.getId()) {
            case R.id.linear_rwzx://任务中心
                startActivity(TaskCenterActivity.class);
                break;
            case R.id.linear_lzqk://履职情况
                startActivity(ResumptionActivity.class);
                break;
            case R.id.linear_zyzz:
                startActivity(VolunteerOrganizationActivity.class);
                break;
            case R.id.linear_hzcls://徽章陈列室
                startActivity(BadgeShowActivity.class);
                break;
        }
    }
    //是否为志愿者
    private void isZhiYuanZhe() {
        // The staff record is read from the app config; its id is the only request parameter.
        Staff config = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        pd.show();
        Map<String, Object> map = new HashMap<>();
        map.put("staffid", config.getId());
        OkBase okBase = new OkBase.Builder()
                .setRequestType("post")
                .setRequestUrl("https://www.volunteer-service.example/rest/pazyz/client/getzyzid")
                .setParams(map)
                .build();
        finalOkGo.request(okBase, new Callback<ZhiYuanZheBean>() {
            @Override
            public void onSuccess(final ZhiYuanZheBean resultBean) {
                if (null != pd && pd.isShowing()) {
                    pd.dismiss();
                }
                // The returned id overwrites any earlier "zyzid" value in the app config.
                ProjectNameApp.getInstance().getAppConfig().setString("zyzid", resultBean.getId());
            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                if (null != pd && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }
}
