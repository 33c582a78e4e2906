/*
 * Loads a list of subordinate units for the current staff into an expandable list and lets the
 * user pick one. The picked name and id are read from MyAdapter's static selectname and selectId
 * fields. The toolbar's right-hand "确定" first asks the server whether the chosen unit has valid
 * users. Only when it does is DiaoDuActivity opened with the unit name, the unit id and the
 * incoming shijianid.
 */
package com.velrevia.android.ZZModule.shangbaomodule.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.velrevia.android.R;
import com.velrevia.android.ZZModule.ActivityCollector;
import com.velrevia.android.ZZModule.shangbaomodule.adapter.MyAdapter;
import com.velrevia.android.ZZModule.shangbaomodule.bean.TestBean;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.commonModule.httpModule.util.GsonUtil;
import com.velrevia.android.common.ui.activity.CommonWithToolbarActivity;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.main.domain.Staff;

import java.util.HashMap;
import java.util.List;

/*
分流指派-承议单位界面
 */
public class FenLiuZhiCYDWActivity extends CommonWithToolbarActivity {


    /**
     * This value arrives under the lowercase key "shijianid" and is forwarded under the key
     * "shijianID".
     */
    String shijianid;


    /**
     * The list is replaced by each successful load, and the adapter receives this list.
     */
    List<TestBean> mList;
    ExpandableListView mExpandListview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shangbao_zrdw);
        ButterKnife.bind(this);
        ActivityCollector.addActivity(this);

        Bundle bundle = getIntent().getExtras();
        String name = bundle.getString("name");
        shijianid = bundle.getString("shijianid");

        setCenterText(name);

        // The load starts after binding, so mExpandListview is already set when the callback
        // attaches the adapter.
        ZhiPaiXiaJiData();

        setRightText("确定");

        setRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selectname or selectId counts as nothing selected. In that case only a
                // prompt is shown and no request is made.
                if (MyAdapter.selectname.equals("") || MyAdapter.selectId.equals("")) {
                    ToastUtils.showLongToast("请选择指派后在操作");
                } else {
                    IsHasYHData();
                }
            }
        });
    }

    /**
     * 指派-下级单位
     */
    private void ZhiPaiXiaJiData() {
        Staff staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);

        pd.show();
        HashMap<String, Object> params = new HashMap<>();
        // Only the staff id is sent. With "getForString" the body comes back as a raw String,
        // which is parsed here rather than by the callback.
        params.put("clientStaffId", staff.getId());

        OkBase request = new OkBase.Builder()
                .setRequestType("getForString")
                .setRequestUrl("https://cases.example/rest/case/info/subAll")
                .setParams(params)
                .build();
        finalOkGo.request(request, new com.velrevia.android.common.commonModule.httpModule.callback.Callback<String>() {

            @Override
            public void onSuccess(final String resultBean) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }

                // The reply is parsed as a JSON array of TestBean, and a new adapter is built over
                // it each time.
                mList = GsonUtil.stringToList(resultBean, TestBean.class);
                MyAdapter adapter = new MyAdapter(mList, FenLiuZhiCYDWActivity.this, mExpandListview);

                mExpandListview.setAdapter(adapter);

            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                Toast.makeText(FenLiuZhiCYDWActivity.this, errorInfo.getMsg(), Toast.LENGTH_SHORT).show();
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }

    /**
     * 判断承接单位有效用户
     */
    private void IsHasYHData() {
        pd.show();
        HashMap<String, Object> params = new HashMap<>();
        // The selected unit id is sent under the lowercase key "deptid".
        params.put("deptid", MyAdapter.selectId);

        OkBase request = new OkBase.Builder()
                .setRequestType("getForString")
                .setRequestUrl("https://cases.example/rest/casemanage/ifHasYH")
                .setParams(params)
                .build();
        finalOkGo.request(request, new com.velrevia.android.common.commonModule.httpModule.callback.Callback<String>() {

            @Override
            public void onSuccess(final String resultBean) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                // This is a plain substring test on the raw JSON. A reply containing "count":0
                // shows the no-users toast, and any other reply moves on to DiaoDuActivity. The
                // test depends on exact formatting: "count": 0 with a space would not match.
                if (resultBean.contains("\"count\":0")) {
                    ToastUtils.showShortToast("您选择的机构没有有效用户，请重新选择。");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", MyAdapter.selectname);
                    bundle.putString("danweiId", MyAdapter.selectId);
                    bundle.putString("shijianID", shijianid);
                    startActivity(DiaoDuActivity.class, bundle);
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                Toast.makeText(FenLiuZhiCYDWActivity.this, errorInfo.getMsg(), Toast.LENGTH_SHORT).show();
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }
}
