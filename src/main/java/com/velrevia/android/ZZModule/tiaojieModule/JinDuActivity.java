/*
 * Shows the progress steps of one record as a vertical list; the record is identified by the "id"
 * extra of the launching intent. onCreate only sets up the toolbar and the list layout. onResume
 * calls initData each time the screen comes to the front, so the list reloads after returning from
 * another screen. initData sends the id and the staff id, then fills the list with a
 * LogisticsAdapter, or hides it and shows the no-data layout when the data list is null or empty.
 */
package com.velrevia.android.ZZModule.tiaojieModule;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrevia.android.R;
import com.velrevia.android.ZZModule.tiaojieModule.adapter.LogisticsAdapter;
import com.velrevia.android.ZZModule.tiaojieModule.domain.JinDuInfoBean;
import com.velrevia.android.ZZModule.tiaojieModule.domain.LogisticsData;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.ui.activity.CommonActivity;
import com.velrevia.android.main.domain.Staff;

import java.util.HashMap;
import java.util.List;

/*
 * 功能描述 进度
 */

public class JinDuActivity extends CommonActivity {
    @BindView(R.id.id_tool_bar)
    Toolbar idToolBar;
    @BindView(R.id.toolbar_layout)
    LinearLayout mToolbarLayout;
    @BindView(R.id.recyclerView_jindu)
    RecyclerView mRecyclerViewJindu;
    @BindView(R.id.center_text)
    TextView centerText;
    @BindView(R.id.img_nodata)
    ImageView imgNodata;
    @BindView(R.id.nodataLin)
    RelativeLayout nodataLin;
    List<LogisticsData> logisticsDatas;
    /**
     * Replaced by the intent extra in initData; getStringExtra returns null when no "id" extra was
     * passed.
     */
    String id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jin_du);
        ButterKnife.bind(this);
        idToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRecyclerViewJindu.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mRecyclerViewJindu.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        // pd.show() is called before the request, and the callbacks check pd.isShowing() before
        // they touch the views.
        pd.show();
        id = getIntent().getStringExtra("id");
        Staff staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("clientStaffId", staff.getId());
        OkBase okBase = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://mediation.example/rest/mdtj/app/mdjf/detail")
                .setParams(params)
                .build();
        finalOkGo.request(okBase, new Callback<JinDuInfoBean>() {
            @Override
            public void onSuccess(final JinDuInfoBean jinDuInfoBean) {

                // The response is applied only while pd is non-null and showing; if pd was already
                // dismissed, the data is dropped and the views keep their previous state.
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                    if (jinDuInfoBean != null && jinDuInfoBean.getData() != null && jinDuInfoBean.getData().size() > 0) {
                        mRecyclerViewJindu.setVisibility(View.VISIBLE);
                        nodataLin.setVisibility(View.GONE);
                        // A new adapter is created on every load and receives the record id along
                        // with the step list.
                        LogisticsAdapter instrumentInfoAdapter = new LogisticsAdapter(JinDuActivity.this, jinDuInfoBean.getData(),id);
                        mRecyclerViewJindu.setAdapter(instrumentInfoAdapter);
                    } else {
                        nodataLin.setVisibility(View.VISIBLE);
                        mRecyclerViewJindu.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                // On failure the list and the no-data layout are left as they were.
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });

    }

}
