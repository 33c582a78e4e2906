/*
 * Loads one record by the "id" intent extra with a GET request and fills five text views from the
 * response. onCreate binds the views before initdata runs, so the callback can write to them. The
 * progress dialog is shown before the request and dismissed in both callbacks. The image, the type
 * label and the two layouts are bound but not filled by this class.
 */
package com.velrevia.android.ZZModule.tiaojieModule;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrevia.android.R;
import com.velrevia.android.ZZModule.tiaojieModule.domain.TiaojieyuanBean;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.ui.activity.CommonActivity;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.main.util.CircleImageView;

import java.util.HashMap;

public class TiaojieyuanInfo2Activity extends CommonActivity {

    @BindView(R.id.center_text)
    TextView centerText;
    @BindView(R.id.id_tool_bar)
    Toolbar idToolBar;
    @BindView(R.id.toolbar_layout)
    LinearLayout toolbarLayout;
    @BindView(R.id.lay_zhiyuan)
    RelativeLayout layZhiyuan;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.anjianshu)
    TextView anjianshu;
    @BindView(R.id.chenggongshu)
    TextView chenggongshu;
    @BindView(R.id.zhuzhi)
    TextView zhuzhi;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.titleimg)
    CircleImageView titleimg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tiaojieyuaninfo);
        ButterKnife.bind(this);
        idToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initdata();
    }

    private void initdata() {
        // The staff record is fetched but not used to build the request; only the id extra is
        // sent.
        Staff mStaff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        pd.show();
        HashMap<String, Object> map = new HashMap<>();
        // The id comes only from the launching intent. If that extra is absent, getStringExtra
        // gives null and that null goes into the parameter map.
        map.put("id", this.getIntent().getStringExtra("id"));
        OkBase base = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://www.mediation.example/rest/mdtj/app/tjy/detail")
                .setParams(map)
                .build();

        finalOkGo.request(base, new Callback<TiaojieyuanBean>() {

            @Override
            public void onSuccess(TiaojieyuanBean tiaojieyuanBean) {
                // The dialog is dismissed before the fields are filled, so a response that fails
                // while filling them still leaves no dialog on screen.
                pd.dismiss();
                name.setText(tiaojieyuanBean.getTjy());
                anjianshu.setText(tiaojieyuanBean.getAnjsh());
                chenggongshu.setText(tiaojieyuanBean.getChgsh());
                phone.setText(tiaojieyuanBean.getDianh());
                zhuzhi.setText(tiaojieyuanBean.getZzh());
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                // The guard skips dismissal when pd is null or already hidden, for example if it
                // was closed by another path.
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }
}
