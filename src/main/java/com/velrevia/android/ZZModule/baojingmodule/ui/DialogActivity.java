/*
 * Runs as a full-width panel anchored to the bottom of the window that shows an address passed in
 * the intent and sends an alarm request with it. onCreate reads the "address", "mWeidu" and
 * "mJingdu" extras and the Staff config, sizes the window, fills the text field and schedules the
 * keyboard. The submit button then calls initAlarm, which posts those values with the staff id and
 * closes the activity when the reply code is "1000".
 */
package com.velrevia.android.ZZModule.baojingmodule.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.velrevia.android.R;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.request.FinalOkGo;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.domain.CodeBean2;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.main.util.JiaZaiDialog;

import java.util.HashMap;

public class DialogActivity extends Activity implements View.OnClickListener {
    /**
     * The "" defaults are replaced in onCreate by the intent extras; getStringExtra returns null
     * for any extra that is absent.
     */
    String address = "", mWeidu = "", mJingdu = "";
    protected JiaZaiDialog pd;
    /**
     * onCreate creates a new FinalOkGo for this activity, and both callbacks in initAlarm rely on
     * pd being set there.
     */
    protected FinalOkGo finalOkGo;


    private EditText etComment;
    private Button btnSubmit;
    private Staff mStaff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
        pd = new JiaZaiDialog(this);
        if (finalOkGo == null) {
            finalOkGo = new FinalOkGo(this);
        }
        // The Staff config is read once here; initAlarm later uses its id.
        mStaff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        address = getIntent().getStringExtra("address");
        mWeidu = getIntent().getStringExtra("mWeidu");
        mJingdu = getIntent().getStringExtra("mJingdu");


        setWindow();
        etComment = findViewById(R.id.et_comment);
        etComment.setText(address);
        //自动弹出键盘
        new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {

                InputMethodManager inputManager = (InputMethodManager) etComment.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etComment, 0);

                return false;
            }
        }).sendEmptyMessageDelayed(0, 300);

        btnSubmit = findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(this);
    }

    //设置自带窗口的特征
    private void setWindow() {
        Window window = this.getWindow();
        // Zero decor padding combined with MATCH_PARENT width lets the panel span the screen edge
        // to edge, with a content-sized height at the bottom.
        window.getDecorView().setPadding(0, 0, 0, 0);
        //获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //宽度充满
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //高度包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置窗口重心
        lp.gravity = Gravity.BOTTOM;

        // Applies the modified layout params to the window so the new size and gravity take
        // effect.
        window.setAttributes(lp);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                initAlarm();
                break;
            default:
                break;
        }
    }

    /**
     * The map uses the values read in onCreate; text edited in etComment is not part of the
     * request.
     */
    private void initAlarm() {

        // The progress dialog shown here is dismissed in both callbacks.
        pd.show();
        HashMap<String, Object> map = new HashMap<>();
        map.put("baoJWZh", address);
        map.put("jingD", mJingdu);
        map.put("weiD", mWeidu);
        map.put("staffId", mStaff.getId());

        OkBase okBase = new OkBase.Builder()
                .setRequestType("post")
                .setRequestUrl("https://api.example/rest/yjbj/baoj")
                .setParams(map)
                .build();
        finalOkGo.request(okBase, new Callback<CodeBean2>() {
            @Override
            public void onSuccess(CodeBean2 codeBean2) {
                pd.dismiss();
                // Codes other than "1000" leave the panel open, so the user can press submit
                // again.
                if (codeBean2.getCode().equals("1000")) {
                    ToastUtils.showLongToast("已将您的位置发送至紧急联系人");
                    finish();
                }

            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }

}
