/*
 * Password step for either registration or a password reset, selected by the fenleitag extra.
 * onCreate reads the phone number, verification code and tag from the intent and starts location
 * updates through MapUtil. OnLoctionResponse stores the coordinates as strings. The next button
 * validates the password and requires both coordinates, then calls Regist when fenleitag equals
 * "注册" and changePassword otherwise. Both requests DES-encrypt the phone and code, MD5-hash the
 * trimmed password and add the stored access token. Both show pd while the request runs and open
 * LoginActivity when the server returns code "1000".
 */
package com.velrevia.android.main.ui.activity;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.MapView;
import com.weldevex.base.util.DesUtil;
import com.weldevex.base.util.MD5Util;
import com.lzy.okgo.cache.CacheMode;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.ActivityCollector;
import com.velrevia.android.ZZModule.rizhimodule.bean.CodeBean;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.request.FinalOkGo;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.ui.activity.CommonActivity;
import com.velrevia.android.common.util.OtherUtils;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.main.domain.RegisterBean;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.main.util.EdittextWatcher;
import com.velrevia.android.main.util.LoctionResponse;
import com.velrevia.android.main.util.MapUtil;
import com.velrevia.android.packageModule.domain.NoTokenDomain;

import java.util.HashMap;

public class SheZhiDengLuMiMaActivity extends CommonActivity implements LoctionResponse{



    @BindView(R.id.img_xiayibu)
    Button mImgXiayibu;
    @BindView(R.id.img_fanhui)
    ImageView mImgFanhui;
    @BindView(R.id.edt_mima)
    EditText mEdtMima;
    @BindView(R.id.img_mima)
    ImageView mImgMima;
    @BindView(R.id.mapview)
    MapView mMapview;


    /**
     * Both start empty and are replaced in onCreate from the "shoujh" and "yanzhm" extras.
     */
    String edttel = "";
    String yzm = "";

    /**
     * true means the password is currently shown as plain text.
     */
    private boolean passwordBoolean = false; // 密码是否可见标记值

    /**
     * Both stay empty until the first location callback; the next button treats an empty value as
     * a location failure.
     */
    String mlat = "";
    String mlng = "";
    String fenleitag;

    private NoTokenDomain tokenDomain;

    private MapUtil mapUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shezhidenglumima);
        ButterKnife.bind(this);
        // Registering here lets ActivityCollector.finishAll in Regist close this screen together
        // with the others it collected.
        ActivityCollector.addActivity(this);

        // getExtras returns null for an intent without extras, so the caller must supply all three
        // keys or this line throws.
        edttel = this.getIntent().getExtras().getString("shoujh");
        yzm = this.getIntent().getExtras().getString("yanzhm");
        fenleitag = this.getIntent().getExtras().getString("fenleitag");

        // Read once; its access token goes into both the reset and the registration requests.
        tokenDomain = ProjectNameApp.getInstance().getAppConfig().getConfig(NoTokenDomain.class);

        new EdittextWatcher(mEdtMima, 8, 17, mImgXiayibu, null);

        // 定位
        if (mapUtil == null) {
            mapUtil = new MapUtil(mMapview, SheZhiDengLuMiMaActivity.this);
        }
        // This activity is registered as the LoctionResponse listener before stardw is called;
        // onDestroy later calls stopdw.
        mapUtil.addResponseListener(SheZhiDengLuMiMaActivity.this);
        mapUtil.stardw();

    }

    @OnClick({R.id.img_fanhui, R.id.img_xiayibu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_fanhui:
                finish();
                break;
            case R.id.img_xiayibu:
                // Checks run in this order: blank after trimming, length 8–16 on the untrimmed
                // text, OtherUtils.isStrongPassword, then location. For example, "   " fails the
                // first check, and a 17-character password fails the second.
                if (mEdtMima.getText().toString().trim().equals("")) {
                    ToastUtils.showShortToast("请输入密码。");
                } else {
                    if (mEdtMima.getText().toString().length() > 16 || mEdtMima.getText().toString().length() < 8) {
                        ToastUtils.showShortToast("请输入8-16位密码");
                    } else {
                        if (!OtherUtils.isStrongPassword(mEdtMima.getText().toString())) {
                            ToastUtils.showShortToast("密码必须不少于8位，且包含特殊字符、数字和大小写字母");
                        } else {
                            if (mlat.equals("")||mlng.equals("")){
                                ToastUtils.showShortToast("定位失败，请查看gps是否开启。");
                            }else {
                                // fenleitag is compared by equals, so a null tag would throw here.
                                if (fenleitag.equals("注册")) {
                                    Regist();
                                } else {
                                    changePassword();
                                }
                            }


                        }
                    }
                }
                break;
        }
    }

    @OnClick(R.id.img_mima)
    public void onViewClicked() {//密码是否可见
        // Toggles between password and visible-password input types and swaps the icon to match
        // the new state.
        if (passwordBoolean) {
            mImgMima.setImageResource(R.mipmap.mima_mm);
            mEdtMima.setInputType(InputType.TYPE_CLASS_TEXT |
                    InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            mImgMima.setImageResource(R.mipmap.mima);

            mEdtMima.setInputType(InputType.TYPE_CLASS_TEXT |
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        // Puts the cursor back at the end of the text after the input type change.
        mEdtMima.setSelection(mEdtMima.getText().toString().length());
        passwordBoolean = !passwordBoolean;
    }

    /**
     * Accepts lengths 8 through 17 inclusive: 7 returns false, 17 returns true, 18 returns false.
     */
    private boolean isPassword8Valid(String password) {//判断密码长度大小
        if (password.length() < 8) {
            return false;
        } else if (password.length() > 17) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 忘记密码提交至服务器
     */
    private void changePassword() {
        pd.show();
        // Read before the request and captured as final so the success callback can update and
        // save it.
        final Staff loginStaff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        HashMap<String, Object> params = new HashMap<>();
        // loginName and shoujh both carry the same DES-encrypted phone number, and the password is
        // the MD5 of the trimmed text.
        params.put("loginName", new DesUtil(1).encrypt(edttel));//手机号
        params.put("password", MD5Util.encode(mEdtMima.getText().toString().trim()));//密码
        params.put("shoujh", new DesUtil(1).encrypt(edttel));//手机号
        params.put("yanzhm", new DesUtil(1).encrypt(yzm));//验证码
        params.put("access_token", tokenDomain.getAccess_token());

        OkBase mOkBase = new OkBase.Builder()
                .setRequestType("post")
                .setRequestUrl("https://portal.example/rest/qunz/basic/resetpwd")
                .setParams(params)
                .build();

        finalOkGo.requestNotToken(mOkBase, new Callback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean staff) {
                if (pd != null && pd.isShowing())
                    pd.dismiss();
                // "1000" means success, "1001" a wrong code and "1002" an expired code; any other
                // code shows a generic failure toast.
                if (staff.getCode().equals("1000")) {
                    ToastUtils.showLongToast("密码找回成功");
                    // Stores the plain phone number as login name and mobile and blanks the
                    // password and id. It then opens LoginActivity and finishes only this
                    // activity.
                    loginStaff.setLoginName(edttel);
                    loginStaff.setMobile(edttel);
                    loginStaff.setPassword("");
                    loginStaff.setId("");
                    ProjectNameApp.getInstance().getAppConfig().setConfig(loginStaff);
                    startActivity(LoginActivity.class);
                    SheZhiDengLuMiMaActivity.this.finish();
                    SheZhiDengLuMiMaActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                } else if (staff.getCode().equals("1001")) {
                    ToastUtils.showLongToast("验证码不正确");
                } else if (staff.getCode().equals("1002")) {
                    ToastUtils.showLongToast("验证码过期");
                } else {
                    ToastUtils.showLongToast("找回密码失败");
                }

            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                // Shows the server-side error text to the user, then closes the progress dialog.
                super.onFailed(errorInfo);
                Toast.makeText(SheZhiDengLuMiMaActivity.this, errorInfo.getMsg(), Toast.LENGTH_SHORT).show();
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }

    /**
     * 注册提交至服务器
     */
    public void Regist() {
        pd.show();
        HashMap<String, Object> params = new HashMap<>();
        // Name and sexCode are sent as empty strings.
        params.put("name", "");
        params.put("mobile", new DesUtil(1).encrypt(edttel));
        params.put("password", MD5Util.encode(mEdtMima.getText().toString().trim()));
        params.put("sexCode", "");
        params.put("yanzhm", new DesUtil(1).encrypt(yzm));
        if (fenleitag.equals("注册")) {
            params.put("type", "1");
        } else {
            params.put("type", "2");
        }


        params.put("access_token", tokenDomain.getAccess_token());

        OkBase mOkBase = new OkBase.Builder()
                .setRequestType("post")
                .setRequestUrl("https://portal.example/rest/system/app/registStaff")
                .setParams(params)
                .build();
        // Sets the cache mode through FinalOkGo's static setter before this request is sent.
        FinalOkGo.setCacheMode(CacheMode.NO_CACHE);//去掉缓存的模式
        finalOkGo.requestNotToken(mOkBase, new Callback<RegisterBean>() {
            @Override
            public void onSuccess(RegisterBean staff) {
                if (pd!=null&&pd.isShowing()){
                    pd.dismiss();
                }

                // A null or empty code does nothing beyond closing the dialog. Codes other than
                // "1000", "1001" and "1002" show no message.
                if (staff.getCode()!=null&&!"".equals(staff.getCode())){
                    if (staff.getCode().equals("1000")) {
                        ToastUtils.showLongToast("注册成功");
                        if (!isFinishing()){
                            if (pd!=null&&pd.isShowing()){
                                pd.dismiss();
                            }
                        }
                        Staff loginStaff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
                        // Saves the login name and id returned by the server, then starts
                        // LoginActivity. finishAll closes every collected activity, including this
                        // one.
                        loginStaff.setLoginName(staff.getLoginName());
                        loginStaff.setId(staff.getId());
                        ProjectNameApp.getInstance().getAppConfig().setConfig(loginStaff);
                        startActivity(LoginActivity.class);
                        ActivityCollector.finishAll();
                        SheZhiDengLuMiMaActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    } else if (staff.getCode().equals("1001")) {
                        ToastUtils.showLongToast("验证码不正确");
                    } else if (staff.getCode().equals("1002")) {
                        ToastUtils.showLongToast("验证码过期");
                    }
                }


            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                // Unlike changePassword's failure path, this one only closes the dialog and shows
                // no message.
                super.onFailed(errorInfo);
                if (pd!=null&&pd.isShowing()){
                    pd.dismiss();
                }

            }
        });
    }

    @Override
    public void OnLoctionResponse(Boolean isSuccess, BDLocation location) {
        // Concatenating with "" turns the doubles into strings; any callback fills both fields,
        // which lifts the location check in onViewClicked.
        mlat = location.getLatitude() + "";
        mlng = location.getLongitude() + "";
    }


    @Override
    protected void onDestroy() {
        // Location updates are stopped before the map view is destroyed.
        mapUtil.stopdw();
        mMapview.onDestroy();
        super.onDestroy();
    }
}
