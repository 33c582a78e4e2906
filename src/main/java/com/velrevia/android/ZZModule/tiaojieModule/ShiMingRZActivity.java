/*
 * Runs the identity-verification form. It pre-fills the name and mobile number from the stored
 * Staff config, requires a name and an ID number, and posts them to the server. On a "1000" result
 * it marks the staff as verified, writes the updated Staff back to the app config so later reads
 * see the flag, and closes the screen. Any other result only shows the server message and leaves
 * the form open.
 */
package com.velrevia.android.ZZModule.tiaojieModule;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrevia.android.R;
import com.velrevia.android.ZZModule.rizhimodule.bean.CodeBean;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.ui.activity.CommonWithToolbarActivity;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.main.domain.Staff;

import java.util.HashMap;

public class ShiMingRZActivity extends CommonWithToolbarActivity {

    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.lin_name)
    RelativeLayout linName;
    @BindView(R.id.edt_phone)
    TextView edtPhone;
    @BindView(R.id.idCard)
    EditText IdCard;
    @BindView(R.id.lin_id_card)
    RelativeLayout linIdCard;
    @BindView(R.id.next)
    TextView next;
    /**
     * Loaded once in onCreate. It supplies the staff id for the request and is the object updated
     * and saved on success.
     */
    private Staff staff;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shi_ming_rz);
        ButterKnife.bind(this);
        staff =  ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        setTitle("实名认证");
        name.setText(staff.getName());
        edtPhone.setText(staff.getMobile());
    }



    /**
     * Fields are checked in order, so with both empty only the name prompt is shown. The values
     * are only checked for emptiness, not for format.
     */
    @OnClick(R.id.next)
    public void onViewClicked() {
        String nameStr=name.getText().toString();
        String idCardStr=IdCard.getText().toString();
        if (TextUtils.isEmpty(nameStr)){
            ToastUtils.showShortToast("请输入名字!");
        }else if (TextUtils.isEmpty(idCardStr)){
            ToastUtils.showShortToast("请输入身份证号!");
        }else{
            uploadData();
        }
    }
    /**
     * Reads the fields again rather than reusing the checked strings. The mobile value is whatever
     * the phone field shows, pre-filled from Staff.
     */
    private void uploadData() {
        if (pd != null) {
            pd.show();
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("clientStaffId", staff.getId());
        params.put("xingm", name.getText().toString());
        params.put("shenfzh", IdCard.getText().toString());
        params.put("mobile", edtPhone.getText().toString());

        OkBase okBase = new OkBase.Builder()
                .setRequestType("post")
                .setRequestUrl("https://www.mediation-portal.example/rest/qunz/basic/shimrzh")
                .setParams(params)
                .build();
        finalOkGo.request(okBase, new com.velrevia.android.common.commonModule.httpModule.callback.Callback<CodeBean>() {

            @Override
            public void onSuccess(final CodeBean personalData) {
                if (pd != null) {
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                }
                if ("1000".equals(personalData.getCode())){
                    ToastUtils.showShortToast("认证成功!");
                    // Setting "1" and saving the whole Staff persists the verified state beyond
                    // this activity.
                    staff.setIsShiMRZh("1");
                    ProjectNameApp.getInstance().getAppConfig().setConfig(staff);
                    finish();
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }else{
                    ToastUtils.showShortToast(personalData.getMsg());
                }

                // If the dialog was already closed at the start of this callback, the isShowing
                // guard makes this a no-op.
                if (pd != null) {
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                // The "" prefix turns a null message into the text "null".
                ToastUtils.showShortToast( "" + errorInfo.getMsg());
                if (pd != null) {
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                }
            }
        });
    }
}
