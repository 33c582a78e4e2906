/*
 * Serves three actions through one reason-entry screen, chosen by the "tagname" extra. The tag
 * becomes the title and part of the input hint, and it selects the endpoint. The trimmed reason is
 * posted with shangBId and the staff id. On code 0 the screen opens ShangBaoListActivity with name
 * "待办" and calls ActivityCollector.finishAll(). Other codes show a failure toast built from the
 * tag.
 */
package com.velrevia.android.ZZModule.shangbaomodule.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.velrevia.android.R;
import com.velrevia.android.ZZModule.ActivityCollector;
import com.velrevia.android.ZZModule.shangbaomodule.bean.CodeBean;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.ui.activity.CommonWithToolbarActivity;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.main.domain.Staff;

import java.util.HashMap;

public class HuiTuiActivity extends CommonWithToolbarActivity {


    String shangBId;
    String tag;

    EditText mEdt;
    Button mSure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zz_activity_huitui);
        ButterKnife.bind(this);
        ActivityCollector.addActivity(this);
        Bundle bundle = getIntent().getExtras();
        // Both extras, "shangBId" and "tagname", must be present. tag is later compared with
        // equals, so it must not be null.
        shangBId = bundle.getString("shangBId");
        tag = bundle.getString("tagname");
        setCenterText(tag);

        // The tag "办结", for example, produces the hint "请输入办结原因".
        mEdt.setHint("请输入" + tag + "原因");
    }

    /**
     * 回退 数据
     */
    private void HuiTuiData() {
        // Each of the three tag values 回退, 设为无效 and 办结 maps to its own endpoint, and any other tag
        // matches no branch.
        String url = "";
        if (tag.equals("回退")) {
            url = "https://cases.example/rest/casemanage/huit";
        } else if (tag.equals("设为无效")) {
            url = "https://cases.example/rest/casemanage/zuof";
        } else if (tag.equals("办结")) {
            url = "https://cases.example/rest/casemanage/banj";
        }

        Staff staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("shangBId", shangBId);
        params.put("yiJ", mEdt.getText().toString().trim());
        params.put("clientStaffId", staff.getId());

        OkBase request = new OkBase.Builder()
                .setRequestType("post")
                .setRequestUrl(url)
                .setParams(params)
                .build();
        finalOkGo.request(request, new com.velrevia.android.common.commonModule.httpModule.callback.Callback<CodeBean>() {

            @Override
            public void onSuccess(CodeBean bean) {
                // Code 0 counts as success. The toast text is built from the tag, for example
                // "回退成功" or "回退失败".
                if (bean.getCode() == 0) {
                    ToastUtils.showLongToast(tag + "成功");
                    Bundle bundle = new Bundle();
                    bundle.putString("name", "待办");
                    startActivity(ShangBaoListActivity.class, bundle);
                    ActivityCollector.finishAll();
                } else {
                    ToastUtils.showLongToast(tag + "失败");
                }

            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                Toast.makeText(HuiTuiActivity.this, errorInfo.getMsg(), Toast.LENGTH_SHORT).show();
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }


    /**
     * This method takes no View argument because the binding calls it directly on click.
     */
    public void onViewClicked() {

        // Whitespace-only input is refused with a prompt, so no request is made.
        if (mEdt.getText().toString().trim().equals("") || mEdt.getText().toString().trim().length() == 0) {
            ToastUtils.showLongToast("请输入回退原因");
        } else {
            HuiTuiData();
        }

    }


}
