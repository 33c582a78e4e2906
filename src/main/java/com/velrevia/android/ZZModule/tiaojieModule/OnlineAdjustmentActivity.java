/*
 * Shows the mediation menu screen: it makes the system bars transparent, binds the layout through
 * ButterKnife, and turns taps on five menu rows into either a plain screen change or a server
 * check. onCreate must build the loading dialog pd and the FinalOkGo client before any tap,
 * because the checking paths show pd and send through finalOkGo. For a new application, initCheck
 * asks the server whether one may be filed, then opens ApplyActivity or points to the list of open
 * ones. For online mediation, two requests run in sequence: the first finds the user's session,
 * and the second checks admission and returns the token and uid passed to LiveRoomActivity.
 */
package com.velrevia.android.ZZModule.tiaojieModule;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.agora.openlive.ui.LiveRoomActivity;
import com.velrevia.android.ZZModule.tiaojieModule.domain.ZXTJSBean;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.request.FinalOkGo;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.domain.CodeBean2;
import com.velrevia.android.common.ui.activity.CommonActivity;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.main.util.JiaZaiDialog;

import java.util.HashMap;
import java.util.Map;

public class OnlineAdjustmentActivity extends CommonActivity {

    /**
     * These fields are filled and cleared by OnlineAdjustmentActivity_ViewBinding, so they are
     * package-private and stay null until ButterKnife.bind runs.
     */
    TextView centerText;
    Toolbar idToolBar;
    LinearLayout mZhinengLin;
    LinearLayout mRengonglin;
    LinearLayout mShenqingLin;
    LinearLayout mMyLin;
    LinearLayout mOnlineLin;

    private String mMyAccount;
    /**
     * Set on each online-mediation tap from the agora_app_id string resource.
     */
    private String appId;
    /**
     * Created in onCreate only if still null, and shared by every request the screen sends.
     */
    protected FinalOkGo finalOkGo;
    /**
     * Loading dialog shown before each request and dismissed in the success or failure callback
     * that ends it.
     */
    protected JiaZaiDialog pd;


    //沉浸式状态栏
    private void initWindows() {
        // From Lollipop on, the window draws its own bar backgrounds: translucent flags are
        // cleared, content is laid out under the status and navigation bars, and both bars are
        // made transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        } else {
            // Below Lollipop, KitKat gets the translucent status flag and SystemBarTintManager
            // paints a tint view with the transparent color resource; older releases get only the
            // tint view.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                setTranslucentStatus(true);
            }
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.transparent);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // Sets or clears only the translucent-status bit and leaves the other window flags as they
        // are. For example, flags 0 with on true become FLAG_TRANSLUCENT_STATUS, and applying it
        // again changes nothing.
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindows();
        setContentView(R.layout.activity_online_adjustment);
        // ButterKnife.bind must follow setContentView, since the binding finds the views in the
        // inflated layout and throws if any is missing. initView then relies on idToolBar being
        // set.
        ButterKnife.bind(this);
        initView();
        // pd and finalOkGo exist only after this point, so the click paths that use them depend on
        // onCreate having finished.
        pd = new JiaZaiDialog(OnlineAdjustmentActivity.this);
        if (finalOkGo == null) {
            finalOkGo = new FinalOkGo(OnlineAdjustmentActivity.this);
        }
    }

    private void initView() {
        // The toolbar's navigation icon closes this screen.
        idToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Called by the debouncing listeners that the binding attaches to the five menu rows. The view
     * id decides the path, and an id not listed does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zhinengLin:
                startActivity(new Intent(this,ChratSmartActivity.class));
                break;
            case R.id.rengonglin:
                startActivity(new Intent(this,ChartCustomerActivity.class));
                break;
            case R.id.shenqingLin:
                initCheck();
                break;
            case R.id.myLin:
                startActivity(new Intent(this,TiaojieListActivity.class));
                break;
            case R.id.onlineLin:
                // The logged-in Staff comes from the app config; its id is the clientStaffId sent
                // in both requests.
                final Staff staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
                appId = getString(R.string.agora_app_id);
                pd.show();
                Map<String, Object> map = new HashMap<>();
                map.put("clientStaffId", staff.getId());
                OkBase query_info = new OkBase.Builder()
                        .setRequestType("get")
                        .setRequestUrl("https://www.mediation.example/rest/mdtj/app/zxtjs")
                        .setParams(map)
                        .build();
                // The first request finds the user's mediation session. pd stays shown across both
                // requests and is dismissed in whichever callback ends the chain.
                finalOkGo.request(query_info, new Callback<ZXTJSBean>() {
                    @Override
                    public void onSuccess(final ZXTJSBean zxtjsBean) {
                        // Code "1" means a session was found. Any other code ends the chain with a
                        // notice that there is no online mediation.
                        if (zxtjsBean.getCode().equals("1")) {
                            Map<String, Object> m2 = new HashMap<>();
                            final Staff staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
                            m2.put("clientStaffId", staff.getId());
                            // The session id from the first response ties the check request to
                            // that session.
                            m2.put("tjshId", zxtjsBean.getTjsId());
                            OkBase query_info2 = new OkBase.Builder()
                                    .setRequestType("getForString")
                                    .setRequestUrl("https://www.mediation.example/rest/zaixtjsh/check")
                                    .setParams(m2)
                                    .build();
                            // The second request asks for the raw response string. It is parsed
                            // here and also forwarded whole to LiveRoomActivity as the result
                            // extra.
                            finalOkGo.request(query_info2, new Callback<String>() {
                                @Override
                                public void onSuccess(String ckeckcodeBean) {
                                    if (pd != null) {
                                        pd.dismiss();
                                    }
                                    // Parsing into an untyped Map turns JSON numbers into Double
                                    // values and JSON strings into String values, so code must
                                    // arrive as a JSON string to equal "1000".
                                    Map<String, Object> dataMap = new Gson().fromJson(ckeckcodeBean, Map.class);
                                    if (dataMap.get("code").equals("1000")) {
                                        String myAccount = getString(R.string.agora_app_id);
                                        String mobyileNo = staff.getId();
                                        Intent i = new Intent(OnlineAdjustmentActivity.this, LiveRoomActivity.class);
                                        i.putExtra("C_Role", 1);
                                        // The session id is the channel extra; the same value is
                                        // also passed as tjsmc.
                                        String ecHANEL = zxtjsBean.getTjsId();
                                        i.putExtra("ecHANEL", ecHANEL);
                                        // uid goes through toString and Double because Gson yields
                                        // numbers as Double. For example, 12345 is read as
                                        // 12345.0, and intValue turns it into the int 12345.
                                        i.putExtra("uid",new Double(dataMap.get("uid").toString()).intValue());
                                        i.putExtra("tjsmc", zxtjsBean.getTjsId());
                                        i.putExtra("mdjfId", zxtjsBean.getMdjfId());
                                        i.putExtra("rtcToken", dataMap.get("rtcToken").toString());
                                        i.putExtra("result", ckeckcodeBean);
                                        i.putExtra("tjshzht", dataMap.get("tjshzht").toString());
                                        startActivity(i);
                                    } else {
                                        // Any other code shows the server's reason text, so the
                                        // response must then carry a reason field.
                                        new MaterialDialog.Builder(OnlineAdjustmentActivity.this)
                                                .title("温馨提示")
                                                .content(dataMap.get("reason").toString())
                                                .positiveText("确定").show();
                                    }
                                }
                                @Override
                                public void onFailed(ErrorInfo errorInfo) {
                                    super.onFailed(errorInfo);
                                    if (pd != null) {
                                        if (pd.isShowing()) {
                                            pd.dismiss();
                                        }
                                    }
                                }
                            });
                        } else {
                            if (pd != null) {
                                if (pd.isShowing()) {
                                    pd.dismiss();
                                }
                            }


                            new MaterialDialog.Builder(OnlineAdjustmentActivity.this)
                                    .title("温馨提示")
                                    .content("暂无线上调解")
                                    .positiveText("确定").show();
                        }
                    }
                    @Override
                    public void onFailed(ErrorInfo errorInfo) {
                        super.onFailed(errorInfo);
                        if (pd != null) {
                            if (pd.isShowing()) {
                                pd.dismiss();
                            }
                        }
                    }
                });
                break;
        }
    }
    /**
     * Asks the server whether the user may file a new application; pd stays shown until the answer
     * or a failure arrives.
     */
    private void initCheck() {
        Staff staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        pd.show();
        Map<String, Object> map = new HashMap<>();
        map.put("clientStaffId", staff.getId());
        OkBase query_info = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://www.mediation.example/rest/mdtj/app/jfsqCheck")
                .setParams(map)
                .build();
        finalOkGo.request(query_info, new Callback<CodeBean2>() {
            @Override
            public void onSuccess(CodeBean2 bean2) {
                if (pd != null) {
                    pd.dismiss();
                }
                // Code "1000" means no open application, so ApplyActivity is opened with list "0".
                // Otherwise the dialog's button leads to TiaojieListActivity, where the unfinished
                // one can be viewed.
                if (bean2.getCode().equals("1000")) {
                    Intent intent = new Intent(OnlineAdjustmentActivity.this,ApplyActivity.class);
                    intent.putExtra("list","0");
                    startActivity(intent);
                } else {
                    new MaterialDialog.Builder(OnlineAdjustmentActivity.this).title("温馨提示").content("您还有未结束的调解")
                            .positiveText("点击查看").onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            Intent intent = new Intent(OnlineAdjustmentActivity.this,TiaojieListActivity.class);
                            startActivity(intent);
                        }
                    }).show();
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                if (pd != null) {
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                }
            }
        });
    }
    /**
     * Does nothing beyond the base class; no state is refreshed when the screen returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
