/*
 * Collects a written opinion of at least MIN_NUM characters and posts it together with the ids
 * passed in by the launching screen and the current staff id. onCreate reads the extras and shows
 * the unit name. The TextWatcher turns the sure button on or off by text length. onViewClicked
 * rejects blank text and otherwise calls DiaoDuZhiPaiData. On result code 0, DiaoDuZhiPaiData
 * opens ShangBaoListActivity and then calls ActivityCollector.finishAll().
 */
package com.velrevia.android.ZZModule.shangbaomodule.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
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

public class DiaoDuActivity extends CommonWithToolbarActivity {


    EditText mEdt;
    Button mSure;
    String shijianID;
    TextView mTvDanweimingcheng;
    String danweiId;
    String staffId = "";
    /**
     * The watcher compares the raw, untrimmed length against this value. With 14 characters the
     * button is disabled, and with 15 it is enabled. Fifteen spaces would enable the button, but
     * onViewClicked trims the text and then rejects it as blank.
     */
    int MIN_NUM = 15;//最少输入的字符数
    String danweimingcheng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zz_activity_diaodu);
        // Binding has to come before any use of mEdt, mSure or mTvDanweimingcheng, because
        // DiaoDuActivity_ViewBinding assigns those fields and they stay null until then.
        ButterKnife.bind(this);
        ActivityCollector.addActivity(this);
        // The caller must supply the extras "name", "danweiId" and "shijianID".
        // FenLiuZhiCYDWActivity passes exactly these three keys.
        Bundle bundle = getIntent().getExtras();
        danweimingcheng = bundle.getString("name");
        danweiId = bundle.getString("danweiId");
        shijianID = bundle.getString("shijianID");

        setCenterText("调度指派");

        mEdt.addTextChangedListener(watcher);

        mTvDanweimingcheng.setText(danweimingcheng);

    }

    /**
     * onTextChanged and afterTextChanged both apply the same length rule. A short text greys out
     * the button and makes it non-clickable, disabled and non-focusable. A long enough text
     * restores colorPrimary and all three flags.
     */
    TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

            if (s.length() < MIN_NUM) {
                ToastUtils.showLongToast("最少输入15个字符哦");
                mSure.setBackgroundColor(getResources().getColor(R.color.bg_gray));
                mSure.setClickable(false);
                mSure.setEnabled(false);
                mSure.setFocusable(false);
            } else {
                mSure.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                mSure.setClickable(true);
                mSure.setEnabled(true);
                mSure.setFocusable(true);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            //改变文本框后的内容
            if (s.length() < MIN_NUM) {
                ToastUtils.showLongToast("最少输入15个字符哦");

                mSure.setClickable(false);
                mSure.setEnabled(false);
                mSure.setFocusable(false);
            } else {
                mSure.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                mSure.setClickable(true);
                mSure.setEnabled(true);
                mSure.setFocusable(true);
            }
        }
    };


    /**
     * 调度审核指派
     */
    private void DiaoDuZhiPaiData() {

        // pd is shown here and dismissed in both onSuccess and onFailed, so it stays up until the
        // request finishes either way.
        pd.show();

        // The logged-in Staff is read from the app config, and its id is sent as clientStaffId.
        Staff staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("shangBId", shijianID);
        // The trimmed text is sent as yiJ, danweiId as deptId and shijianID as shangBId.
        params.put("yiJ", mEdt.getText().toString().trim());
        params.put("deptId", danweiId);
        params.put("clientStaffId", staff.getId());

        OkBase request = new OkBase.Builder()
                .setRequestType("post")
                .setRequestUrl("https://cases.example/rest/casemanage/diaod")
                .setParams(params)
                .build();
        // The server reply is parsed into a CodeBean, and only its code decides the outcome.
        finalOkGo.request(request, new com.velrevia.android.common.commonModule.httpModule.callback.Callback<CodeBean>() {

            @Override
            public void onSuccess(CodeBean bean) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }

                // Code 0 means success. Any other code shows a failure toast and leaves the user
                // on this screen with the text kept, so they can submit again.
                if (bean.getCode() == 0) {
                    ToastUtils.showLongToast("调度成功");

                    Bundle bundle = new Bundle();
                    bundle.putString("name", "待办");
                    startActivity(ShangBaoListActivity.class, bundle);
                    // The list screen is started first, with name set to "待办". finishAll is then
                    // called, and this activity registered itself with ActivityCollector in
                    // onCreate.
                    ActivityCollector.finishAll();
                } else {
                    ToastUtils.showLongToast("调度失败");
                }

            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                Toast.makeText(DiaoDuActivity.this, errorInfo.getMsg(), Toast.LENGTH_SHORT).show();
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }

    /**
     * DiaoDuActivity_ViewBinding wires this method to R.id.sure through a debouncing click
     * listener.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.sure://确定
                // Whitespace-only input trims to an empty string and gets the prompt toast, so no
                // request is sent.
                if (mEdt.getText().toString().trim().equals("") || mEdt.getText().toString().trim().length() == 0) {
                    ToastUtils.showLongToast("请输入调度意见");
                } else {
                    DiaoDuZhiPaiData();
                }
                break;
        }
    }


}
