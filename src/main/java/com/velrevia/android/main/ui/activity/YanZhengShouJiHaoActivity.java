/*
 * Screen where the user enters the code sent to the phone number passed in its extras. A
 * background thread counts down from 60 once per second and posts messages to timeHandler.
 * timeHandler shows the remaining seconds with the resend label disabled, then re-enables the
 * label when the count runs out. Tapping the resend label calls getCode, which asks for a new code
 * and restarts the countdown on success. Tapping next calls initvalidYZhM, which sends the
 * encrypted number and typed code and opens SheZhiDengLuMiMaActivity when the reply code is
 * "1000".
 */
package com.velrevia.android.main.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.weldevex.base.util.DesUtil;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.ActivityCollector;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.domain.CodeBean2;
import com.velrevia.android.common.ui.activity.CommonActivity;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.packageModule.domain.NoTokenDomain;
import com.velrevia.android.packageModule.domain.YzmEntity;

import java.util.HashMap;

/**
 * 输入验证码
 */

public class YanZhengShouJiHaoActivity extends CommonActivity {

    ImageView mImgFanhui;
    TextView mTvYudaowenti;
    EditText mEdtYanzhengma;
    TextView mTvDaojishi;
    TextView mTvShoujihao;
    Button mImgXiayibu;

    /**
     * Written by the countdown thread and read by timeHandler on the main thread when it formats
     * the remaining seconds.
     */
    private int count = 0;
    /**
     * Volatile so the countdown thread sees a false written by onDestroy on the main thread and
     * leaves its loop.
     */
    private volatile boolean flag = true;
    private NoTokenDomain tokenDomain;
    String edttel = "";
    /**
     * Filled only by a successful getCode; until then initvalidYZhM forwards the empty string.
     */
    String yzmId = "";
    String yzm = "";
    /**
     * Compared with "注册" to choose request type "1", with any other value giving "2"; it must be
     * non-null, since equals is called on it in both requests.
     */
    String fenleitag;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.yanzhengshoujihao);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(YanZhengShouJiHaoActivity.this);
        // tokenDomain supplies the access_token sent with both requests.
        tokenDomain = ProjectNameApp.getInstance().getAppConfig().getConfig(NoTokenDomain.class);
        // The extras must be present, because getExtras returns null without them and the next
        // line would throw; key "edtyel" holds the number that is shown and sent.
        Bundle bundle = getIntent().getExtras();
        edttel = bundle.getString("edtyel");
        fenleitag = bundle.getString("fenleitag");
        mTvShoujihao.setText(edttel);
        // Starting the countdown here means the resend label is disabled from the first tick until
        // the count runs out.
        daoJiShi();
    }

    /**
     * Message 0 is a tick that shows count in the personal_register_code_time format and disables
     * the label; message 1 shows the resend text and re-enables the label, so that a click can
     * reach getCode.
     */
    Handler timeHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 0:
                    mTvDaojishi.setText(String.format(getString(R.string.personal_register_code_time), count));
                    mTvDaojishi.setEnabled(false);
                    mTvDaojishi.setBackground(getResources().getDrawable(R.drawable.daojishi_yuan) );
                    break;
                case 1:
                    mTvDaojishi.setText(R.string.personal_register_code_resend);
                    mTvDaojishi.setEnabled(true);
                    mTvDaojishi.setBackground(getResources().getDrawable(R.drawable.chongxinfasong_daojishi_yuan));
                    break;
            }
        }
    };

    /**
     * Resets count to 60 and starts a new thread on each call. After 1 s count is 59 and a tick is
     * sent. On the 61st second count drops to -1 and a tick is sent, then count is set to 0, flag
     * is cleared and message 1 is sent, which ends the loop.
     */
    public void daoJiShi() {
        count = 60;
        flag = true;
        new Thread() {
            public void run() {
                try {
                    while (flag) {
                        sleep(1000);
                        // Rechecks after the sleep so that a stop requested during the wait posts
                        // no further tick.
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
                    // An interrupt ends the countdown and leaves the label as last set.
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Stopping the loop and dropping queued messages keeps timeHandler from updating views
        // after the activity is gone.
        flag = false;
        timeHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Click target wired by the view binding for the back image, the resend label and the next
     * button.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_fanhui:
                finish();
                break;
            case R.id.img_xiayibu:
                initvalidYZhM();
                break;
            case R.id.tv_daojishi:
                getCode();
                break;
        }
    }

    private void initvalidYZhM() {
        Staff staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        HashMap<String, Object> params = new HashMap<>();
        // The number and the code are each encrypted with DesUtil(1) before sending, but the
        // bundle passed on success carries both in plain form.
        params.put("shoujh",new DesUtil(1).encrypt(edttel));
        params.put("yanzhm",new DesUtil(1).encrypt(mEdtYanzhengma.getText().toString().trim()));
        if(fenleitag.equals("注册")){
            params.put("type","1");
        }else{
            params.put("type","2");
        }
        params.put("access_token",tokenDomain.getAccess_token());
        OkBase request = new OkBase.Builder()
                .setRequestType("post")
                .setRequestUrl("https://www.app-server.example/rest/system/app/validYZhM")
                .setParams(params)
                .build();
        finalOkGo.requestNotToken(request, new Callback<CodeBean2>() {
            @Override
            public void onSuccess(CodeBean2 codeBean) {
                // pd is dismissed in both callbacks if it is showing.
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                // Only "1000" moves on to the next screen; "1001" and "1002" show toasts, and any
                // other code leaves the screen unchanged with no message.
                if(codeBean.getCode().equals("1000")){
                    Bundle bundle = new Bundle();
                    bundle.putString("yzmId",yzmId);
                    bundle.putString("shoujh",edttel);
                    bundle.putString("yanzhm",mEdtYanzhengma.getText().toString().trim());
                    bundle.putString("fenleitag",fenleitag);
                    startActivity(SheZhiDengLuMiMaActivity.class,bundle);
                }else if(codeBean.getCode().equals("1001")){
                    ToastUtils.showShortToast("验证码不正确");
                }else if(codeBean.getCode().equals("1002")){
                    ToastUtils.showShortToast("验证码过期");
                }
            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                // Shows the error message from ErrorInfo after the superclass handling.
                Toast.makeText(YanZhengShouJiHaoActivity.this,error.getMsg(),Toast.LENGTH_SHORT).show();
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }

    public void getCode() {
        // The progress dialog is shown before the request and dismissed in either callback.
        pd.show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("shoujh",new DesUtil(1).encrypt(edttel));
        if(fenleitag.equals("注册")){
            params.put("type","1");
        }else{
            params.put("type","2");
        }
        params.put("access_token",tokenDomain.getAccess_token());
        OkBase request = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://www.app-server.example/rest/system/app/yanzhm")
                .setParams(params)
                .build();
        finalOkGo.requestNotToken(request, new Callback<YzmEntity>() {
            @Override
            public void onSuccess(YzmEntity yzmEntity) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                // String.valueOf turns a null code into "null", so the null check tests getCode
                // directly rather than the string.
                String code = String.valueOf(yzmEntity.getCode());
                if (yzmEntity.getCode() == null || "".equals(code)) {
                    Toast.makeText(YanZhengShouJiHaoActivity.this, "网络状态差，验证码已失效，请重新获取！", Toast.LENGTH_SHORT).show();
                } else {
                    if(yzmEntity.getCode().equals("1000")) {
                        ToastUtils.showLongToast("验证码发送成功。");
                        // A null field becomes "null" here rather than failing; yzmId is later
                        // forwarded by initvalidYZhM.
                        yzm = String.valueOf(yzmEntity.getYanzhm());
                        yzmId = String.valueOf(yzmEntity.getYanzhid());
                        // Restarting the countdown disables the resend label again for another 60
                        // ticks.
                        daoJiShi();
                    }else if(yzmEntity.getCode().equals("1001")) {
                        ToastUtils.showLongToast("手机号已注册。");
                    } else if(yzmEntity.getCode().equals("1002")){
                        ToastUtils.showLongToast("手机号未注册。");
                    }else if(yzmEntity.getCode().equals("1003")){
                        ToastUtils.showLongToast("手机号格式不正确。");
                    }else{
                        ToastUtils.showLongToast("验证码发送失败。");
                    }
                }
            }

            @Override
            public void onFailed(ErrorInfo error) {
                // A failure only closes the dialog, and the label stays enabled so the user can
                // retry.
                super.onFailed(error);
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }
}
