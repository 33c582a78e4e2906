/*
 * Startup screen that waits for a network, then either opens the home screen or logs the saved
 * user back in. onCreate starts location updates, registers a connectivity receiver and change
 * listener, optionally deletes cached media and goes fullscreen. A change reporting a network
 * posts a delayed GO_LOGIN message, whose handler calls goLogin. For a saved staff, goLoginToken
 * fetches an OAuth password-grant token, then goToLogin posts credentials, token, push id and
 * coordinates to the login endpoint. Success saves the updated staff and opens home or the
 * password-change screen; failures go to LoginActivity. onDestroy undoes onCreate's setup.
 */
package com.velrevia.android.main.ui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.WindowManager;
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
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.commonModule.httpModule.util.GsonUtil;
import com.velrevia.android.common.service.NetWorkUtils;
import com.velrevia.android.common.service.NetworkChange;
import com.velrevia.android.common.ui.activity.CommonActivity;
import com.velrevia.android.common.util.OtherUtils;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.main.util.DeleteFileUtil;
import com.velrevia.android.main.util.LoctionResponse;
import com.velrevia.android.main.util.MapUtil;
import com.velrevia.android.packageModule.domain.NoTokenDomain;
import com.velrevia.android.packageModule.domain.TokenDomain;
import com.velrevia.android.packageModule.ui.activity.CommonHomeActivity;
import com.velrevia.android.setting.ui.activity.PasswordChangeActivity;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 欢迎页
 */
public class SplashActivity extends CommonActivity implements LoctionResponse {
    /**
     * Delay in milliseconds, 2 * 1000 = 2000, between a connectivity change that reports a network
     * and the goLogin attempt.
     */
    private final static int TIME = 2 * 1000;
    /**
     * The what code of the only message mHandler acts on; it is removed before each resend so at
     * most one is pending.
     */
    private final static int GO_LOGIN = 1001;
    /**
     * Set only after the receiver is registered, so onDestroy skips unregistering when onCreate
     * returned early.
     */
    private boolean mReceiverRegistered;
    private MapUtil mapUtil;
    //定位经纬度
    private double latitude;
    /**
     * Set together with latitude in OnLoctionResponse; while both are still 0, goToLogin sends no
     * coordinates.
     */
    private double longitude;
    MapView mMapview;
    private String mRegistrationID;
    Staff staff;
    /**
     * Token pair from the password-grant response; empty until goLoginToken succeeds, then copied
     * onto the staff record after login.
     */
    private String mToken = "";
    private String mRefresh_token = "";
    /**
     * Created with no explicit Looper, so it runs on the thread that builds the activity, the main
     * thread, where goLogin can show dialogs and start activities.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == GO_LOGIN) {
                goLogin();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        // 判断顶部是否有任务栈
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // When the launch only brought an existing task to the front, this extra splash closes
            // at once and none of the setup below runs, so mReceiverRegistered stays false.
            finish();
            return;
        }
        if (mapUtil == null) {
            mapUtil = new MapUtil(mMapview, this);
        }
        // Registering this activity as the listener lets OnLoctionResponse fill latitude and
        // longitude before goToLogin reads them.
        mapUtil.addResponseListener(this);
        mapUtil.stardw();
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // goLogin is reached only through home_onChange reacting to these broadcasts; onCreate
        // itself never calls it.
        registerReceiver(NetworkChange.getInstance(), myIntentFilter);
        mReceiverRegistered = true;
        // Attaches home_onChange to the shared NetworkChange instance; onDestroy removes it again.
        registerReceiver();
        // Only the stored value "1" runs the cleanup of media files at the storage root; the
        // default "0" or any other value skips it.
        String isDelete = ProjectNameApp.getInstance().getAppConfig().getString("isDelete", "0");
        if (isDelete.equals("1")) {
            DeleteFileUtil.delete(Environment.getExternalStorageDirectory() + File.separator + "jcgv");
            DeleteFileUtil.delete(Environment.getExternalStorageDirectory() + File.separator + "zz_jg.mp3");
            DeleteFileUtil.delete(Environment.getExternalStorageDirectory() + File.separator + "zz.mp3");
            DeleteFileUtil.delete(Environment.getExternalStorageDirectory() + File.separator + "zz.mp4");
            DeleteFileUtil.delete(Environment.getExternalStorageDirectory() + File.separator + "zz_jieguo.mp4");
            // Besides the fixed names, any root-level file whose name contains either video name
            // is deleted, e.g. "old_zz.mp4"; listFiles gives null if the directory can't be
            // listed, which the check below skips.
            File file = new File(Environment.getExternalStorageDirectory() + "");
            File[] files = file.listFiles();
            if (files != null && files.length >= 1) {
                for (File f : files) {
                    String path = f.getName();
                    if (path.contains("zz_jieguo.mp4") || path.contains("zz.mp4")) {
                        String videopath = f.getPath();
                        DeleteFileUtil.delete(videopath);
                    }
                }
            }
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    /**
     * Requests an app-level token with the client-credentials grant and stores the parsed
     * NoTokenDomain in app config; nothing waits for it, so it runs alongside the auto-login
     * requests started right after.
     */
    public void getNoUserToken() {
        OkGo.post("https://portal.example/oauth/token")
                .headers("Authorization", "Basic " + Base64Util.encode("CLIENT_ID:CLIENT_SECRET".getBytes()))
                .params("grant_type", "client_credentials")
                .params("scope", "view")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s , Call call, Response response) {
                        // Non-2xx responses are dropped without notice, and a parse error is only
                        // logged, so setConfig is not called and the stored value stays as it was.
                        if (response.isSuccessful()) {
                            try {
                                NoTokenDomain noTokenDomain = GsonUtil.getInstance().fromJson(s, NoTokenDomain.class);
                                ProjectNameApp.getInstance().getAppConfig().setConfig(noTokenDomain);
                                try {
                                    throw new Exception("请求类型不支持|Your Request Is Not Allowed");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Only an error whose message is exactly "timeout" shows a toast; every
                        // other failure is silent.
                        if (e.getMessage() != null && e.getMessage().equals("timeout")) {
                            ToastUtils.showShortToast("连接超时");
                        }
                    }
                });
    }


    /**
     * Runs from the GO_LOGIN message. Without a network it shows a dialog that can't be dismissed
     * by back or an outside touch, whose buttons close the splash or open wireless settings; with
     * a network it requests the app token and then auto-logs in a saved staff or goes straight to
     * home.
     */
    public void goLogin() {
        if (!NetWorkUtils.isNetworkConnected(SplashActivity.this)) {
            new MaterialDialog.Builder(SplashActivity.this)
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .title(getString(R.string.tips_str))
                    .content("暂无网络")
                    .negativeText("不开启")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            finish();
                        }
                    })
                    .positiveText("去设置")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            try {
                                Intent intent = null;
                                // Build.VERSION.SDK holds the API level as a string; above 10 the
                                // public wireless-settings action is used, otherwise the settings
                                // screen is addressed by component name.
                                if (Integer.valueOf(android.os.Build.VERSION.SDK) > 10) {
                                    intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
                                } else {
                                    intent = new Intent();
                                    ComponentName comp = new ComponentName("com.android.settings",
                                            "com.android.settings.WirelessSettings");
                                    intent.setComponent(comp);
                                    intent.setAction("android.intent.action.VIEW");
                                }
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).show();
        } else {
            staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
            getNoUserToken();
            // A saved staff counts only with a non-empty id; a null staff, or a null or blank id,
            // opens the home screen without logging in.
            if (staff != null && staff.getId() != null && !staff.getId().equals("")) {
                autoLogin();
            } else {
                startActivity(CommonHomeActivity.class);
                finish();
                overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
            }
        }
    }


    /**
     * Replays the stored login name and password, which the previous successful login saved on the
     * staff record.
     */
    private void autoLogin() {
        goLoginToken(staff.getLoginName(), staff.getPassword());
    }

    /**
     * Dismisses the progress dialog before finishing, so it is not left showing over a closed
     * activity.
     */
    private void goLoginPage() {
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        startActivity(LoginActivity.class);
        finish();
    }

    /**
     * First step of auto-login: exchanges the stored credentials for an access token, then hands
     * it to goToLogin. pd is shown here and dismissed by whichever path ends the flow.
     */
    private void goLoginToken(final String mLoginName, final String mPassword) {
        pd.show();
        OkGo.post("https://portal.example/oauth/token")
                .headers("Authorization", "Basic " + Base64Util.encode("CLIENT_ID:CLIENT_SECRET".getBytes()))
                .params("username", mLoginName)
                .params("password", mPassword)
                .params("grant_type", "password")
                .params("scope", "view")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s , Call call, Response response) {
                        if (response.isSuccessful()) {
                            try {
                                TokenDomain gsonTokenDomain = GsonUtil.getInstance().fromJson(s, TokenDomain.class);
                                // Kept in fields so goToLogin's callback can copy the refresh
                                // token onto the staff record.
                                mToken = gsonTokenDomain.getAccess_token();
                                mRefresh_token = gsonTokenDomain.getRefresh_token();
                                goToLogin(mLoginName, mPassword, mToken);
                                try {
                                    throw new Exception("请求类型不支持|Your Request Is Not Allowed");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } catch (JsonSyntaxException e) {
                                // A body that can't be read as a token sends the user to the
                                // manual login page.
                                e.printStackTrace();
                                goLoginPage();
                            } catch (Exception e) {
                                e.printStackTrace();
                                goLoginPage();
                            }

                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (pd != null && pd.isShowing()) {
                            pd.dismiss();
                        }
                        // A timeout goes through goLoginPage; any other error is treated as
                        // expired credentials and opens LoginActivity directly.
                        if (e.getMessage() != null && e.getMessage().equals("timeout")) {
                            ToastUtils.showShortToast("连接超时");
                            goLoginPage();
                        } else {
                            ToastUtils.showShortToast("用户名信息过期,请重新登录!");
                            startActivity(LoginActivity.class);
                            finish();
                        }
                    }
                });
    }


    /**
     * loginName		用户名
     * password		密码
     * jiGTSBZh		极光ID
     */
    //自动登陆
    private void goToLogin(String mLoginName, final String mPassword, final String mToken) {
        mRegistrationID = JPushInterface.getRegistrationID(getApplicationContext());
        Map<String, Object> params = new HashMap<>();
        params.put("loginName", mLoginName);
        // The password is sent MD5-encoded here, while the token request sent it as stored; the
        // unencoded value is what gets saved on the staff below.
        params.put("password", MD5Util.encode(mPassword));
        params.put("loginType", "1");
        params.put("jiGTSBZh", mRegistrationID);
        params.put("access_token", mToken);
        // Coordinates are sent only when both are non-zero, i.e. after a location fix; a fix with
        // latitude 0.0, on the equator, is left out too.
        if (latitude != 0 && longitude != 0) {
            params.put("lat", latitude);
            params.put("lng", longitude);
        }

        OkBase okBase = new OkBase.Builder()
                .setRequestType("post") //请求方式
                .setRequestUrl("https://portal.example/rest/qunz/basic/login") //请求服务器地址
                .setParams(params) //请求参数
                .build();

        // The server can reject a login with an empty staff id instead of an error, so onSuccess
        // checks the id first; onFailed handles coded errors.
        finalOkGo.requestNotToken(okBase, new com.velrevia.android.common.commonModule.httpModule.callback.Callback<Staff>() {
            @Override
            public void onSuccess(final Staff staff) {
                if (staff.getId() == null || "".equals(staff.getId())) {
                    // An empty status code or "1900" shows a dialog saying a different app edition
                    // is needed, and its positive button opens errorMessage as a URI; any other
                    // code just toasts errorMessage. Either way the splash stays open.
                    if (staff.getStatusCode().equals("") || staff.getStatusCode().equals("1900")) {
                        new MaterialDialog.Builder(SplashActivity.this)
                                .title("您是网格员，请下载行政版本")
                                .content("请下载行政版本")
                                .positiveText("确定")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        Uri uri = Uri.parse(staff.getErrorMessage());
                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                        startActivity(intent);
                                    }
                                })
                                .negativeText("取消")
                                .onNegative(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        ProjectNameApp.getInstance().exitApp(false);
                                    }
                                }).show();
                    } else {
                        Toast.makeText(SplashActivity.this, staff.getErrorMessage(), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                    // The same timestamp is stored as shengchengTime and as the staff's login
                    // time.
                    long millis = System.currentTimeMillis();
                    ProjectNameApp.getInstance().getAppConfig().setString("shengchengTime", millis + "");
                    staff.setPassword(mPassword);
                    staff.setMobile(staff.getMobile());
                    staff.setAccess_token(mToken);
                    staff.setRefresh_token(mRefresh_token);
                    staff.setLogin_time(millis);
                    // Saving replaces the stored record that goLogin reads, so the next launch
                    // logs in with this name, password and token.
                    ProjectNameApp.getInstance().getAppConfig().setConfig(staff);
                    setAliaAndTag(staff.getId());
                    // An empty or weak password opens PasswordChangeActivity instead of home; the
                    // staff has already been saved in both cases.
                    if (!TextUtils.isEmpty(mPassword) && OtherUtils.isStrongPassword(mPassword)) {
                        Intent mIntent = new Intent(SplashActivity.this, CommonHomeActivity.class);
                        startActivity(mIntent);
                        SplashActivity.this.finish();
                        overridePendingTransition(android.R.anim.fade_in,
                                android.R.anim.fade_out);
                    } else {
                        ToastUtils.showShortToast("系统检测弱口令密码，请修改密码！");
                        startActivity(PasswordChangeActivity.class);
                        SplashActivity.this.finish();
                        overridePendingTransition(android.R.anim.fade_in,
                                android.R.anim.fade_out);
                    }
                }
                // Covers the rejection branch, where pd is still showing; after a redirect the
                // activity is finishing and pd was already dismissed above.
                if (!isFinishing()) {
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                // Code "1001" means wrong credentials and opens LoginActivity with a message; any
                // other failure goes through goLoginPage.
                if ("1001".equals(errorInfo.getCode())) {
                    ToastUtils.showShortToast("用户名或者密码有误，请核实!");
                    startActivity(LoginActivity.class);
                    finish();
                } else {
                    goLoginPage();
                }
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Stops the location updates begun in onCreate; mapUtil is still null if onCreate returned
        // early.
        if (mapUtil != null) {
            mapUtil.stopdw();
        }
        super.onDestroy();
        // Drops a pending GO_LOGIN so goLogin cannot run after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        if (mReceiverRegistered) {
            unregisterReceiver(NetworkChange.getInstance());
            mReceiverRegistered = false;
        }
        unregisterReceiver();
    }

    /**
     * The NetworkChange instance is shared, so the listener added here must be removed in
     * onDestroy or it keeps a reference to this activity.
     */
    private void registerReceiver() {
        NetworkChange.getInstance().setOnNetWorkChange(home_onChange);
    }

    private void unregisterReceiver() {
        NetworkChange.getInstance().delOnNetWorkChange(home_onChange);
    }

    /**
     * Connectivity listener that drives the splash: a change reporting any network schedules
     * goLogin after TIME, and a change to none shows the no-network dialog.
     */
    private NetworkChange.OnNetWorkChange home_onChange = new NetworkChange.OnNetWorkChange() {

        @Override
        public void onChange(int wifi, int mobile, int none, int oldType,
                             int newType) {

            if (newType != none) {
                // Removing before sending keeps one pending GO_LOGIN, so three changes within 2
                // seconds lead to a single goLogin 2 seconds after the last one.
                mHandler.removeMessages(GO_LOGIN);
                mHandler.sendEmptyMessageDelayed(GO_LOGIN, TIME);
            } else {
                // The dialog appears only if a direct check also finds no connection.
                if (!NetWorkUtils.isNetworkConnected(SplashActivity.this)) {
                    new MaterialDialog.Builder(SplashActivity.this)
                            .cancelable(false)
                            .canceledOnTouchOutside(false)
                            .title(getString(R.string.tips_str))
                            .content("暂无网络")
                            .negativeText("不开启")
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    finish();
                                }
                            })
                            .positiveText("去设置")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    try {
                                        Intent intent = null;
                                        if (Integer.valueOf(android.os.Build.VERSION.SDK) > 10) {
                                            intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
                                        } else {
                                            intent = new Intent();
                                            ComponentName comp = new ComponentName("com.android.settings",
                                                    "com.android.settings.WirelessSettings");
                                            intent.setComponent(comp);
                                            intent.setAction("android.intent.action.VIEW");
                                        }
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).show();
                }
            }

        }
    };

    /**
     * 绑定别名
     */
    private void setAliaAndTag(final String p) {
        JPushInterface.getRegistrationID(SplashActivity.this);
        // Uses the staff id as both the push alias and the only tag; the result callback does
        // nothing with the returned code.
        Set<String> tags = new LinkedHashSet<>();
        tags.add(p);
        JPushInterface.setAliasAndTags(SplashActivity.this, p, tags, new TagAliasCallback() {
            @Override
            public void gotResult(int code, String s, Set<String> set) {
            }
        });
    }

    @Override
    public void OnLoctionResponse(Boolean isSuccess, BDLocation location) {
        // A null location leaves the previous values, initially 0, in place; isSuccess is not
        // checked, so any non-null location updates both.
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so it can't close the splash; any other key returns false without
        // calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;//返回真表示返回键被屏蔽掉
        }
        return false;
    }
}
