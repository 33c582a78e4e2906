/*
 * Lets the user send a free-text message of up to 1000 characters together with a contact phone
 * number, which is taken from the Staff stored in the app config. onCreate fills the phone and the
 * character counter and then calls init. init creates the loading dialog and the HTTP helper and
 * attaches the watcher that caps the text and updates the count. The toolbar's right text acts as
 * submit: onViewClicked runs its checks in order, and only when all of them pass does beginRequest
 * post the content, the phone and the staff id. A non-null reply opens the history list.
 */
package com.velrevia.android.ZZModule.usermodule.ui.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrevia.android.R;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.request.FinalOkGo;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.ui.activity.CommonWithToolbarActivity;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.main.domain.GongKaiLiuYanDetails;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.main.util.JiaZaiDialog;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewYJFKActivity extends CommonWithToolbarActivity {

    @BindView(R.id.id_toolBar)
    Toolbar idToolBar;

    @BindView(R.id.tv_tel)
    TextView mTvTel;
    @BindView(R.id.editText)
    EditText mEditText;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zz_new_yjfk);
        ButterKnife.bind(this);
        setTitle("意见建议");
        setRightText("提交");

        // The counter starts at the full allowance of 1000, because field initializers such as
        // MAX_NUM run before onCreate.
        mTvNum.setText(MAX_NUM + "");
        Staff staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        mTvTel.setText(staff.getMobile() + "");

        // Must run after ButterKnife.bind, since init attaches the watcher to mEditText.
        init();
    }

    protected JiaZaiDialog pd;
    protected FinalOkGo finalOkGo;

    private void init() {
        pd = new JiaZaiDialog(this);
        // An existing FinalOkGo is kept, so init does not replace a helper that is already set.
        if (finalOkGo == null) {
            finalOkGo = new FinalOkGo(this);
        }
        mEditText.addTextChangedListener(watcher);
    }

    int MAX_NUM = 1000;

    TextWatcher watcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // This is the only place the limit is enforced. For example, pasting text that brings the
        // length to 1005 deletes characters 1000 to 1004, shows the toast and sets the counter to
        // 0. The delete fires the watcher again, but then the length is 1000 and nothing more is
        // cut.
        public void afterTextChanged(Editable s) {

            if (s.length() > MAX_NUM) {
                s.delete(MAX_NUM, s.length());
                ToastUtils.showLongToast("您所输入的数字达到上限了哦");
            }
            int num = MAX_NUM - s.length();
            mTvNum.setText(String.valueOf(num));
        }
    };

    /**
     * A single handler serves both navigation rows and the toolbar submit text, and the view id
     * picks the branch.
     */
    @OnClick({R.id.rel_gongkai, R.id.rel_zijifankui, R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_gongkai:
                startActivity(new Intent(this, SystemLYListActivity.class));
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            case R.id.rel_zijifankui:
                startActivity(new Intent(this, LiShiLiuYanActivity.class));
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            case R.id.right_text:

                // The checks run in order and only the first one that fails shows its toast. For
                // example, a phone of "1234" passes the empty check but fails the regex, so
                // content is never checked.
                if (mTvTel.getText().toString().trim().equals("") || (mTvTel.getText().toString().trim().length() == 0)) {
                    ToastUtils.showLongToast("请输入联系电话！");
                } else if (!isMobileNO(mTvTel.getText().toString().trim())) {
                    ToastUtils.showLongToast("请输入正确的手机号！");
                } else if (mTvTel.getText().toString().trim().length() != 11) {
                    ToastUtils.showLongToast("请输入正确的手机号！");
                } else if (mEditText.getText().toString().trim().equals("") || (mEditText.getText().toString().trim().length() == 0)) {
                    ToastUtils.showLongToast("请输入内容后在提交！");
                } else {
                    beginRequest();
                }

                break;
        }
    }

    /**
     * 验证手机号是否正确的正则表达式
     */
    public static final String REGEX_MOBILE = "^((17[0-9])|(14[0-9])|(16[0-9])|(19[0-9])|(13[0-9])|(15[^4,\\D])|(18[0-9]))\\d{8}$";

    /**
     * 判断字符串是否是手机号码
     */
    public boolean isMobileNO(String mobiles) {
        // The pattern is compiled on every call. matches() requires the whole string to fit, so
        // the number must be 11 digits: 13, 14, 16, 17, 18 or 19 followed by any digit, or 15
        // followed by any digit except 4, then eight more digits. For example, "15512345678" is
        // accepted and "15412345678" is rejected.
        Pattern p = Pattern.compile(REGEX_MOBILE);
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    /**
     * Shows the loading dialog before posting the form as three parameters. The dialog is
     * dismissed in both callbacks, so it never stays on screen after a reply.
     */
    private void beginRequest() {
        pd.show();
        Staff staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        HashMap<String, Object> params = new HashMap<>();

        params.put("neiR", mEditText.getText().toString().trim());
        params.put("lianXDH", mTvTel.getText().toString().trim());
        params.put("staffid", staff.getId());

        OkBase okBase = new OkBase.Builder()
                .setRequestType("post")
                .setRequestUrl("https://www.portal.example/rest/mess/liuygl/addliuy")
                .setParams(params)
                .build();

        finalOkGo.request(okBase, new Callback<GongKaiLiuYanDetails>() {
            @Override
            public void onSuccess(GongKaiLiuYanDetails personalData) {
                // A null reply only dismisses the dialog: there is no toast and no navigation.
                if (personalData != null) {
                    ToastUtils.showLongToast("提交成功");

                    Intent mIntent = new Intent(NewYJFKActivity.this, LiShiLiuYanActivity.class);
                    startActivity(mIntent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
                if (pd != null && pd.isShowing()) pd.dismiss();
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                // Dismisses the dialog on failure as well, so the user can correct the input and
                // submit again.
                if (pd != null && pd.isShowing()) pd.dismiss();
            }
        });
    }
}
