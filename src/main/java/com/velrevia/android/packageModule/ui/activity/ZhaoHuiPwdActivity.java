/*
 * Provides the password-reset screen. The user asks for an SMS code for a phone number, then
 * enters the code and a new password twice, and the reset is posted to the server. Asking for a
 * code stores the code and its id from the response and starts a 60-second countdown thread. That
 * thread posts to timeHandler, which updates the code button and later re-enables it on the main
 * thread. On submit the fields are checked against the stored code before changePassword sends
 * them, and a successful reset blanks the saved credentials and opens the login screen.
 */
package com.velrevia.android.packageModule.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldevex.base.util.DesUtil;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.rizhimodule.bean.CodeBean;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.ui.activity.CommonWithToolbarActivity;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.main.ui.activity.LoginActivity;
import com.velrevia.android.packageModule.domain.YzmEntity;

import java.util.HashMap;

public class ZhaoHuiPwdActivity extends CommonWithToolbarActivity {

    @BindView(R.id.user_phone_et)
    EditText mUserPhoneEt;
    @BindView(R.id.user_yzm_ets)
    EditText mUserYzmEts;
    @BindView(R.id.user_yzm_button_et)
    TextView mUserYzmButtonEt;
    @BindView(R.id.user_pwd_et)
    EditText mUserPwdEt;
    @BindView(R.id.user_pwd2_et)
    EditText mUserPwd2Et;
    @BindView(R.id.forgotPwd_btn)
    Button mForgotPwdBtn;
    /**
     * Seconds left on the code countdown; the worker thread writes it and timeHandler reads it.
     */
    private int count = 0;
    /**
     * Keeps the countdown loop running. It is volatile so that a write from onDestroy or from the
     * thread is seen by the other side.
     */
    private volatile boolean flag = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.package_module_zhaohuipwd_activity);
        ButterKnife.bind(this);
        setTitle("忘记密码");
        super.onCreate(savedInstanceState);
    }

    /**
     * Message 0 shows the remaining seconds, and message 1 restores the resend text and enables
     * the button.
     */
    Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    mUserYzmButtonEt.setText(String.format(getString(R.string.personal_register_code_time), count));
                    break;
                case 1:
                    mUserYzmButtonEt.setText(R.string.personal_register_code_resend);
                    mUserYzmButtonEt.setEnabled(true);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * The code and code id from the last successful code request. Both stay empty until a request
     * succeeds, so until then any six-character code fails the check.
     */
    String yzm = "";
    String yzmId = "";

    /**
     * Posts the reset with the code id, the phone as both login name and phone number, the entered
     * code and the new password. Server codes 1000, 1001 and 1002 map to success, wrong code and
     * expired code; any other code gets a generic failure message.
     */
    private void changePassword(String passwordNew) {
        Staff staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("yanzhmid", yzmId);
        params.put("loginName", mUserPhoneEt.getText().toString().trim());
        params.put("password", passwordNew);
        params.put("shoujh", mUserPhoneEt.getText().toString().trim());
        params.put("yanzhm", mUserYzmEts.getText().toString().trim());
        OkBase base = new OkBase.Builder()
                .setRequestType("post")
                .setRequestUrl("https://www.portal.example/rest/qunz/basic/resetpwd")
                .setParams(params)
                .build();
        finalOkGo.request(base, new com.velrevia.android.common.commonModule.httpModule.callback.Callback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean codeBean) {
                if (codeBean.getCode().equals("1000")) {
                    ToastUtils.showLongToast("密码找回成功");
                    staff.setLoginName(mUserPhoneEt.getText().toString().trim());
                    staff.setPassword("");
                    staff.setId("");
                    // Saves the phone as the login name and blanks the password and id, so the
                    // stored config no longer holds the old password or id.
                    ProjectNameApp.getInstance().getAppConfig().setConfig(staff);
                    startActivity(LoginActivity.class);
                    finish();
                    ZhaoHuiPwdActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                } else if (codeBean.getCode().equals("1001")) {
                    ToastUtils.showLongToast("验证码不正确");
                } else if (codeBean.getCode().equals("1002")) {
                    ToastUtils.showLongToast("验证码过期");
                } else {
                    ToastUtils.showLongToast("找回密码失败");
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                Toast.makeText(ZhaoHuiPwdActivity.this, errorInfo.getMsg(), Toast.LENGTH_SHORT).show();
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }

    /**
     * Starts the countdown at 60 on a new thread that decrements count and posts message 0 each
     * second. After 61 ticks count drops below zero, is reset to 0, the loop ends, and message 1
     * re-enables the button.
     */
    public void daoJiShi() {
        count = 60;
        flag = true;
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    while (flag) {
                        sleep(1000);
                        // Checks again after the sleep so that a stop requested in the meantime
                        // posts no further update.
                        if (!flag) {
                            break;
                        }
                        count--;
                        timeHandler.sendEmptyMessage(0);
                        if (count < 0) {
                            count = 0;
                            flag = false;
                            timeHandler.sendEmptyMessage(1);
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        };
        thread.start();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown thread at its next wake-up and drops queued messages, so the button
        // is not updated after destruction.
        flag = false;
        timeHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @OnClick({R.id.forgotPwd_btn, R.id.user_yzm_button_et})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forgotPwd_btn:
                // Both checks run so that each invalid field gets its own error. Focus goes to the
                // last field flagged, so the code field wins when both checks fail.
                boolean cancel = false;
                View focusView = null;
                mUserYzmEts.setError(null);
                mUserPwdEt.setError(null);

                if (!(mUserPwdEt.getText().toString().trim()).equals(mUserPwd2Et.getText().toString().trim())) {
                    mUserPwdEt.setError("两次密码输入不一样");
                    focusView = mUserPwdEt;
                    cancel = true;
                }

                // The code must be six characters long and equal the code the server returned; any
                // other length gets its own message.
                if (mUserYzmEts.getText().toString().trim().length() == 6) {
                    if (!yzm.equals(mUserYzmEts.getText().toString().trim())) {
                        mUserYzmEts.setError(this.getResources().getString(R.string.yzm_wrong));
                        focusView = mUserYzmEts;
                        cancel = true;
                    }
                } else if (mUserYzmEts.getText().toString().trim().length() != 6) {
                    mUserYzmEts.setError("验证码必须是六位数");
                    focusView = mUserYzmEts;
                    cancel = true;
                }
                if (cancel) {
                    focusView.requestFocus();
                } else {
                    changePassword(mUserPwdEt.getText().toString().trim());
                }
                break;
            case R.id.user_yzm_button_et:
                HashMap<String, Object> params = new HashMap<>();
                // The phone number is encrypted with DesUtil before it is sent, and type is fixed
                // at "2".
                params.put("shoujh", new DesUtil(1).encrypt(mUserPhoneEt.getText().toString().trim()));
                params.put("type", "2");
                OkBase base = new OkBase.Builder()
                        .setRequestType("get")
                        .setRequestUrl("https://www.portal.example/rest/system/app/yanzhm")
                        .setParams(params)
                        .build();
                finalOkGo.request(base, new com.velrevia.android.common.commonModule.httpModule.callback.Callback<YzmEntity>() {
                    @Override
                    public void onSuccess(YzmEntity codeBean) {
                        // On code 1000 the code and its id are stored for the later check and
                        // reset, the countdown starts, and the button is disabled until message 1
                        // re-enables it. Codes 1001 to 1003 report problems with the phone number.
                        if (codeBean.getCode().equals("1000")) {
                            ToastUtils.showLongToast("验证码发送成功。");
                            yzm = String.valueOf(codeBean.getYanzhm());
                            yzmId = String.valueOf(codeBean.getYanzhid());
                            daoJiShi();
                            mUserYzmButtonEt.setEnabled(false);
                        } else if (codeBean.getCode().equals("1001")) {
                            ToastUtils.showLongToast("手机号已注册。");
                        } else if (codeBean.getCode().equals("1002")) {
                            ToastUtils.showLongToast("手机号未注册。");
                        } else if (codeBean.getCode().equals("1003")) {
                            ToastUtils.showLongToast("手机号格式不正确。");
                        } else {
                            ToastUtils.showLongToast("验证码发送失败。");
                        }
                    }

                    @Override
                    public void onFailed(ErrorInfo errorInfo) {
                        super.onFailed(errorInfo);
                        // Leaves the code button enabled after a transport failure so the user can
                        // ask again.
                        mUserYzmButtonEt.setEnabled(true);
                    }
                });
                break;
            default:
                break;
        }
    }
}
