/*
 * Handles sign-in in two network steps and then routes the user. onCreate starts location updates
 * through MapUtil, registers for EventBus events and pre-fills the phone field from the stored
 * Staff, and onResume reads the JPush registration id and a device id. A login click validates the
 * fields, and then goLoginToken requests an OAuth token with the password grant. On success it
 * passes the token to goLogin, which sends the MD5-encoded password, the registration id, the
 * token and optional coordinates. A returned Staff with an id is saved with the tokens and the
 * push alias is set; a strong password then leads home, while a weak one opens the password change
 * screen.
 */
package com.velrevia.android.main.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.MapView;
import com.weldevex.base.util.Base64Util;
import com.weldevex.base.util.MD5Util;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.ActivityCollector;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.commonModule.httpModule.util.GsonUtil;
import com.velrevia.android.common.ui.activity.CommonActivity;
import com.velrevia.android.common.util.OtherUtils;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.main.domain.PositionBean;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.main.util.LoctionResponse;
import com.velrevia.android.main.util.MapUtil;
import com.velrevia.android.packageModule.domain.TokenDomain;
import com.velrevia.android.packageModule.ui.activity.CommonHomeActivity;
import com.velrevia.android.packageModule.ui.activity.RegisteredActivity;
import com.velrevia.android.setting.ui.activity.PasswordChangeActivity;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends CommonActivity implements LoctionResponse {


    /**
     * Filled from the input fields on each login click; password holds the raw text and is hashed
     * only inside goLogin.
     */
    public String username;
    public String password;
    MapView mMapview;
    ImageView mImgWeixin;
    ImageView mImgWeibo;
    ImageView mImgQq;
    EditText mEdtShoujihao;
    EditText mEdtMima;

    /**
     * Set in init on each resume from getUniquePsuedoID.
     */
    String deviceid = "";
    ImageView mImgMima;

    TextView mTvZhuce;
    TextView mTvZhaohuimima;
    Button mImgLogin;
    /**
     * Both stay 0.0 until a location response arrives, and goLogin treats zero as having no fix.
     */
    private double latitude;
    private double longitude;
    private MapUtil mapUtil;
    private String mRegistrationID;
    private String mToken;
    private String mRefresh_token;

    /**
     * Overwritten by the sticky PositionBean handler below.
     */
    private int tabposition=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zz_main_login_activity);
        ButterKnife.bind(this);
        if(mapUtil==null){
            mapUtil=new MapUtil(mMapview,this);
        }
        mapUtil.addResponseListener(this);
        mapUtil.stardw();
        ActivityCollector.addActivity(this);
        // EventBus throws if the same subscriber registers twice, hence the check; registering
        // also delivers any sticky PositionBean already posted to onMessageEventPostThread.
        if (!EventBus.getDefault().isRegistered(this)) {
            //加上判断
            EventBus.getDefault().register(this);
        }
        mEdtMima.setSelection(0);
        // The Staff saved by the last successful login supplies the phone number; the back key
        // replaces it with a new Staff, so the next visit shows that object's mobile value
        // instead.
        Staff staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        mEdtShoujihao.setText(staff.getMobile());
    }


    /**
     * A value of false means the password is currently masked; each onViewClicked() call flips it.
     */
    private boolean passwordBoolean = false;

    /**
     * 切换密码明文/密文显示
     */
    public void onViewClicked() {
        if (passwordBoolean) {
            mImgMima.setImageResource(R.mipmap.mima_mm);
            mEdtMima.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            mImgMima.setImageResource(R.mipmap.mima);
            mEdtMima.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        // Changing the input type can move the cursor, so it is put back at the end of the text.
        mEdtMima.setSelection(mEdtMima.getText().toString().length());
        passwordBoolean = !passwordBoolean;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
         // Back returns to the home screen on tab 0 and replaces the stored Staff with a new one;
         // the sticky post lets subscribers that register later still receive the tab position.
         if (keyCode == KeyEvent.KEYCODE_BACK) {
             EventBus.getDefault().postSticky(new PositionBean(0));
             startActivity(CommonHomeActivity.class);
             Staff staff = new Staff();
             ProjectNameApp.getInstance().getAppConfig().setConfig(staff);
             finish();
             // Returning true consumes the key, so the default back handling never runs.
             return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEventPostThread(PositionBean tabpoi) {
        tabposition = tabpoi.getPosition();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // init runs on every resume, so the registration id and the device id are read again each
        // time the screen returns.
        init();

    }

    private void init() {
        mRegistrationID = JPushInterface.getRegistrationID(getApplicationContext());
        Log.e("极光RegistrationID","= "+ mRegistrationID);
        //获取设备唯一标识
        deviceid = getUniquePsuedoID();

    }

    @Override
    protected void onDestroy() {
        // Location updates are stopped before the map view is destroyed.
        mapUtil.stopdw();
        mMapview.onDestroy();
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            //加上判断
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * Any non-empty name passes.
     */
    private boolean isUsernameValid(String username) {
        return username.length() >= 1;
    }

    /**
     * At least six characters are needed: "12345" fails and "123456" passes.
     */
    private boolean isPasswordValid(String password) {
        return password.length() >= 6;
    }

    /**
     * First step of sign-in. It posts the credentials with grant_type password and scope view,
     * authenticated by a Basic header built from the Base64 of a fixed client credential string.
     * The progress dialog opened here is closed on every failure path, or later by goLogin.
     */
    private void goLoginToken(final String username, final String password) {
        pd.show();
        OkGo.post("https://service.example/oauth/token")
                .headers("Authorization", "Basic " + Base64Util.encode("CLIENT_ID:CLIENT_SECRET".getBytes()))
                .params("username", username)
                .params("password", password)
                .params("grant_type", "password")
                .params("scope", "view")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        System.out.println("获取token地址==" + response.code());

                        // A 2xx body is parsed as TokenDomain, and both tokens are kept in fields
                        // so goLogin can copy them onto the saved Staff; any parse failure or
                        // non-2xx status ends in loginTokenFailed.
                        if (response.isSuccessful()) {
                            try {
                                TokenDomain tokenDomain = GsonUtil.getInstance()
                                        .fromJson(s, TokenDomain.class);
                                mToken = tokenDomain.getAccess_token();
                                mRefresh_token = tokenDomain.getRefresh_token();
                                goLogin(username, password, mToken);
                                try {
                                    throw new Exception("请求类型不支持|Your Request Is Not Allowed");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                                loginTokenFailed();
                            } catch (Exception e) {
                                e.printStackTrace();
                                loginTokenFailed();
                            }

                        } else {
                            loginTokenFailed();
                        }

                    }


                    /**
                     *获取token错误信息
                     * @param call
                     * @param response
                     * @param e
                     */
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (pd != null && pd.isShowing()) {
                            pd.dismiss();
                        }
                        // Only an exception whose message is exactly "timeout" is reported as a
                        // connection timeout; every other error is shown as a wrong username or
                        // password.
                        if (e.getMessage() != null && e.getMessage().equals("timeout")) {
                            ToastUtils.showShortToast("连接超时");
                        } else {
                            ToastUtils.showShortToast("用户名密码错误");
                            System.out.println(response + "获取token地址eeeeeeee==" + e);

                        }
                    }

                });
    }

    /**
     * Shared by the parse-failure and non-2xx paths of goLoginToken.
     */
    private void loginTokenFailed() {
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        ToastUtils.showShortToast("登录失败");
    }

    /**
     * Second step of sign-in: sends the login form with the token from goLoginToken and handles
     * the Staff returned through finalOkGo.requestNotToken.
     */
    private void goLogin(String username, final String password, final String token) {
        //反正就是去验证这个账号密码对不对
        HashMap<String, Object> map = new HashMap<>();
        map.put("loginName", username);
        // The token request sends the password as typed, while this request sends its MD5
        // encoding.
        map.put("password", MD5Util.encode(password));
        map.put("loginType", "1");
        //极光注册id随登录请求上传
        map.put("jiGTSBZh", mRegistrationID);
        map.put("access_token", token);
        // Coordinates are sent only when both are non-zero, so a fix at latitude 0.0 and longitude
        // 30.0 sends neither.
        if (latitude != 0 && longitude != 0) {
            map.put("lat", latitude);
            map.put("lng", longitude);
        }
        OkBase okUser = new OkBase.Builder()
                .setRequestType("post")
                .setRequestUrl("https://service.example/rest/qunz/basic/login")
                .setParams(map)
                .build();


        finalOkGo.requestNotToken(okUser, new Callback<Staff>() {
            @Override
            public void onSuccess(final Staff staff) {
                Log.e("LoginTag", "aaaaa");

                // A Staff without an id means the login was refused. When the status code is empty
                // or "1900", a dialog offers to open the URI carried in errorMessage, and its
                // cancel button exits the app; any other code just shows errorMessage as a toast.
                if (staff.getId() == null || "".equals(staff.getId())) {
                    if (staff.getStatusCode().equals("") || staff.getStatusCode().equals("1900")) {
                        final MaterialDialog.Builder dialog = new MaterialDialog.Builder(LoginActivity.this);

                        dialog.title("您是网格员，请下载行政版本");
                        dialog.content("请下载行政版本");
                        dialog.positiveText("确定")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        Uri uri = Uri.parse(staff.getErrorMessage());

                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                                        startActivity(intent);
                                    }
                                });
                        dialog.negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                ProjectNameApp.getInstance().exitApp(false);
                            }
                        });
                        dialog.show();
                    } else {
                        Toast.makeText(LoginActivity.this, staff.getErrorMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                    //把登录时间存起来,方便在主页面操作
                    long loginTime = System.currentTimeMillis();
                    // The login time is kept both as a string setting and on the Staff itself.
                    ProjectNameApp.getInstance().getAppConfig().setString("shengchengTime", loginTime+"");

                    staff.setPassword(password);
                    staff.setMobile(staff.getMobile());
                    // The tokens saved with the Staff are the ones goLoginToken kept in mToken and
                    // mRefresh_token.
                    staff.setAccess_token(mToken);
                    staff.setRefresh_token(mRefresh_token);
                    staff.setLogin_time(loginTime);

                    ProjectNameApp.getInstance().getAppConfig().setConfig(staff);

                    // The staff id becomes both the push alias and the single tag.
                    setAliaAndTag(staff.getId());
                    Log.d("RefreshTag", "--------");
                    // A strong password finishes this screen and opens home with the extra
                    // "nonono" set to "1". Otherwise a toast warns of a weak password and the
                    // password change screen opens on top, leaving this activity alive.
                    if(!TextUtils.isEmpty(password) && OtherUtils.isStrongPassword(password)){
                        Intent intent = new Intent(LoginActivity.this, CommonHomeActivity.class);
                        intent.putExtra("nonono", "1");
                        startActivity(intent);
                        LoginActivity.this.finish();
                        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                    }else{
                        ToastUtils.showShortToast("系统检测弱口令密码，请修改密码！");
                        startActivity(PasswordChangeActivity.class);
                        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                    }
                }
                // Reached on every success path, including the refused-login branches, which do
                // not close the dialog themselves.
                if (!isFinishing()) {
                    if ((pd != null) && pd.isShowing()) {
                        pd.dismiss();
                    }
                }

            }

            // Any failure of the login request is reported as a wrong name or password and closes
            // the dialog.
            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                Log.e("LoginTag","233333333333333"+errorInfo);
                Toast.makeText(LoginActivity.this, "用户名或者密码有误，请核实重新输入", Toast.LENGTH_SHORT).show();
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }

            }
        });

    }


    /**
     * 读取设备唯一标识码
     *
     * @return
     */
    public static String getUniquePsuedoID() {
        // Builds "35" followed by 13 digits, each the length mod 10 of a Build field; for example,
        // a BRAND of "google" (6 chars) adds the digit 6. The UUID's high half is this string's
        // hashCode, sign-extended, and its low half is the serial's hashCode, so the same Build
        // values always give the same id.
        String m_szDevIDShort = "35" +
                (Build.BOARD.length() % 10) +
                (Build.BRAND.length() % 10) +
                (Build.CPU_ABI.length() % 10) +
                (Build.DEVICE.length() % 10) +
                (Build.DISPLAY.length() % 10) +
                (Build.HOST.length() % 10) +
                (Build.ID.length() % 10) +
                (Build.MANUFACTURER.length() % 10) +
                (Build.MODEL.length() % 10) +
                (Build.PRODUCT.length() % 10) +
                (Build.TAGS.length() % 10) +
                (Build.TYPE.length() % 10) +
                (Build.USER.length() % 10);
        String serial;
        try {
            // SERIAL is read by reflection; any exception, including a null value reaching
            // toString, falls through to the literal "serial".
            serial = Build.class.getField("SERIAL").get(null).toString();
            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        } catch (Exception e) {
            serial = "serial";
        }
        return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
    }


    private void setAliaAndTag(String staffId) {
        JPushInterface.getRegistrationID(LoginActivity.this);
        Set<String> set = new LinkedHashSet<String>();
        set.add(staffId);
        JPushInterface.setAliasAndTags(LoginActivity.this, staffId, set, new TagAliasCallback() {
            @Override
            public void gotResult(int responseCode, String alias, Set<String> tags) {
                Log.e("设置别名回调：", "i=" + responseCode + ",s=" + alias + ",set=" + tags.toString());
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Register and password recovery open the same RegisteredActivity and differ only in
            // the fenleitag extra.
            case R.id.tv_zhuce:
                Bundle bundle = new Bundle();
                bundle.putString("fenleitag", "注册");
                startActivity(RegisteredActivity.class, bundle);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                break;
            case R.id.tv_zhaohuimima:
                Bundle bundle1 = new Bundle();
                bundle1.putString("fenleitag", "找回密码");
                startActivity(RegisteredActivity.class, bundle1);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                break;
            case R.id.img_login:
                // Errors from the previous attempt are cleared before checking again.
                mEdtShoujihao.setError(null);
                mEdtMima.setError(null);

                // Store values at the time of the login attempt.
                username = mEdtShoujihao.getText().toString();
                password = mEdtMima.getText().toString();

                // cancel and focusView collect the result of both checks. Username failures set no
                // error text, only focus, and since that check runs second, the focus lands on the
                // username field when both fail.
                boolean cancel = false;
                View focusView = null;

                // Check for a valid password, if the user entered one.
                if (TextUtils.isEmpty(password) || !isPasswordValid(password)) {
                    mEdtMima.setError(getString(R.string.error_invalid_password));
                    focusView = mEdtMima;
                    cancel = true;
                }

                // Check for a valid username address.
                if (TextUtils.isEmpty(username)) {
                    focusView = mEdtShoujihao;
                    cancel = true;
                } else if (!isUsernameValid(username)) {
                    focusView = mEdtShoujihao;
                    cancel = true;
                }

                if (cancel) {
                    // There was an error; don't attempt login and focus the first
                    // form field with an error.
                    focusView.requestFocus();
                } else {
                    goLoginToken(username, password);
                }

                break;
        }
    }

    /**
     * The success flag is ignored, and any non-null location overwrites the stored coordinates,
     * even 0.0 values that goLogin then skips.
     */
    @Override
    public void OnLoctionResponse(Boolean isSuccess, BDLocation locaion) {
        if (locaion != null) {
            latitude = locaion.getLatitude();
            longitude = locaion.getLongitude();
        }
    }
}
