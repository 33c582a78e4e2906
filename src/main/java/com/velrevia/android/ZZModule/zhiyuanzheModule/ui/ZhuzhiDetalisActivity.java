/*
 * Shows one organization's details and lets the current user join it or leave it. onCreate reads
 * the organization id from the launching intent, sets up the loading dialog and request client,
 * and then issues a GET with the stored user id and that organization id. The success callback
 * fills the text views and keeps the response in zuzhibeans, whose join state later decides
 * whether a tap on tv_sqjr posts a join or a leave request. Every request shows pd first and
 * dismisses it in both its success and its failure callbacks, so initFinalOkGo must run before any
 * request method.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.zhiyuanzheModule.domain.ZhuCeZYZBean;
import com.velrevia.android.ZZModule.zhiyuanzheModule.domain.ZuZhiDetailsBean;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.request.FinalOkGo;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.main.util.CircleImageView;
import com.velrevia.android.main.util.JiaZaiDialog;
import com.velrevia.android.packageModule.util.DateUtils;

import java.util.HashMap;

public class ZhuzhiDetalisActivity extends AppCompatActivity {

    RelativeLayout topLin;
    CircleImageView zhiyuanImg;
    TextView zhiyuanName;
    TextView tvClrq;
    TextView tvLianxixinxi;
    TextView tvDizhi;
    TextView tvYrzzyz;
    TextView tvYzzzyhd;
    TextView tvMiaoshu;
    TextView tvSqjr;
    TextView tvSsjg;

    /**
     * Organization id, taken from the launching intent; it is sent with every request and
     * forwarded to both child screens.
     */
    String zzid;
    /**
     * Last successfully loaded details; it stays null until the first load succeeds, and
     * onViewClicked reads its join state.
     */
    ZuZhiDetailsBean zuzhibeans;

    /**
     * On API 21 and later the content is drawn behind transparent status and navigation bars. On
     * API 19 and 20 the translucent-status flag is set, and below 21 a SystemBarTintManager tints
     * the status bar with the transparent color resource.
     */
    private void initWindows() {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        } else {
            if (Build.VERSION.SDK_INT >= 19) {
                this.setTranslucentStatus(true);
            }
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.transparent);
        }
    }

    /**
     * Changes only the translucent-status bit and leaves the other window flags alone. For
     * example, with flags holding only FLAG_FULLSCREEN, on=true adds the translucent bit, and
     * on=false afterwards clears just that bit, so FLAG_FULLSCREEN remains.
     */
    public void setTranslucentStatus(boolean on) {
        Window win = this.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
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
        setContentView(R.layout.activity_zhuzhi_detalis);
        ButterKnife.bind(this);
        // Precondition: the launching intent must carry an extras bundle; if the "zzid" key is
        // absent, zzid is null and is sent as such.
        zzid = getIntent().getExtras().getString("zzid");
        // This must come before initData, which calls pd.show() and finalOkGo.request.
        initFinalOkGo();
        initData();
    }

    protected FinalOkGo finalOkGo;
    protected JiaZaiDialog pd;

    /**
     * A new dialog is created on every call, while the request client is created only when none
     * exists yet.
     */
    private void initFinalOkGo() {
        pd = new JiaZaiDialog(this);
        pd.setCanceledOnTouchOutside(false);
        if (finalOkGo == null) {
            finalOkGo = new FinalOkGo(this);
        }
    }

    private void initData() {
        pd.show();
        // If no user id has been stored in the app config, the empty default is sent.
        String zyzId = ProjectNameApp.getInstance().getAppConfig().getString("zyzid", "");
        HashMap<String, Object> m = new HashMap<String, Object>();
        m.put("zyzid", zyzId);
        m.put("zzid", zzid);
        OkBase base = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://www.volunteer-service.example/rest/pazyz/client/zuzhdetail")
                .setParams(m)
                .build();
        finalOkGo.request(base, new Callback<ZuZhiDetailsBean>() {
            @Override
            public void onSuccess(ZuZhiDetailsBean zuzhibean) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                if (zuzhibean != null) {
                    zuzhibeans = zuzhibean;
                    // The same image is used for the placeholder shown while loading and for the
                    // fallback shown on a load error.
                    Glide.with(ZhuzhiDetalisActivity.this).load(zuzhibean.getTouX()).placeholder(R.mipmap.zz_msg1_img).error(R.mipmap.zz_msg1_img).into(zhiyuanImg);
                    zhiyuanName.setText(zuzhibean.getMingCh());
                    tvClrq.setText(DateUtils.StringToData(zuzhibean.getChuangJShJ()));
                    // Contact name and phone are joined with a hyphen, so "Li" and "123" display
                    // as "Li-123".
                    tvLianxixinxi.setText(zuzhibean.getLianXR() + "-" + zuzhibean.getLianXDH());
                    tvDizhi.setText(zuzhibean.getWeiZh());
                    // Concatenating with "" produces a String, so the CharSequence overload of
                    // setText is used whatever type the count getter returns.
                    tvYrzzyz.setText("" + zuzhibean.getRenSh());
                    tvYzzzyhd.setText("" + zuzhibean.getHuoDSh());
                    tvMiaoshu.setText(zuzhibean.getJianJ());
                    // The join state picks the button's label and whether it is enabled. A value
                    // other than "0", "1" or "2" leaves the button as it was, and a null value
                    // makes the string switch throw.
                    switch (zuzhibean.getJiaRZhT()) {
                        case "0":
                            tvSqjr.setText("申请加入");
                            tvSqjr.setEnabled(true);
                            break;
                        case "1":
                            tvSqjr.setText("退出组织");
                            tvSqjr.setEnabled(true);
                            break;
                        case "2":
                            tvSqjr.setText("已申请加入，等待审核中");
                            tvSqjr.setEnabled(false);
                            break;
                    }
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                // Here the superclass failure handling runs before the dialog is dismissed; in
                // tuichuzuzhi that order is reversed.
                super.onFailed(errorInfo);
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }

    /**
     * Posts a join request with the same two ids. On code "1000" the button is set locally to the
     * pending, disabled state without reloading the details, so zuzhibeans still holds the old
     * join state. Any other code shows a failure toast, and a null response only dismisses the
     * dialog.
     */
    private void addzuzhi() {
        pd.show();
        String zyzId = ProjectNameApp.getInstance().getAppConfig().getString("zyzid", "");
        HashMap<String, Object> m = new HashMap<String, Object>();
        m.put("zyzid", zyzId);
        m.put("zzid", zzid);
        OkBase base = new OkBase.Builder()
                .setRequestType("post")
                .setRequestUrl("https://www.volunteer-service.example/rest/pazyz/client/jiarzzh")
                .setParams(m)
                .build();
        finalOkGo.request(base, new Callback<ZhuCeZYZBean>() {
            @Override
            public void onSuccess(ZhuCeZYZBean zuzhibean) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                if (zuzhibean != null) {
                    switch (zuzhibean.getCode()) {
                        case "1000":
                            tvSqjr.setText("已申请加入，等待审核中");
                            tvSqjr.setEnabled(false);
                            ToastUtils.showLongToast("成功加入组织，请等待审核。");
                            break;
                        default:
                            ToastUtils.showLongToast("加入组织失败");
                            break;
                    }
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

    /**
     * Posts a leave request; on code "1000" it shows a toast and closes this screen, and any other
     * code shows a failure toast.
     */
    private void tuichuzuzhi() {
        pd.show();
        String zyzId = ProjectNameApp.getInstance().getAppConfig().getString("zyzid", "");
        HashMap<String, Object> m = new HashMap<String, Object>();
        m.put("zyzid", zyzId);
        m.put("zzid", zzid);
        OkBase base = new OkBase.Builder()
                .setRequestType("post")
                .setRequestUrl("https://www.volunteer-service.example/rest/pazyz/client/tuichzz")
                .setParams(m)
                .build();
        finalOkGo.request(base, new Callback<ZhuCeZYZBean>() {
            @Override
            public void onSuccess(ZhuCeZYZBean zuzhibean) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                if (zuzhibean != null) {
                    switch (zuzhibean.getCode()) {
                        case "1000":
                            ToastUtils.showLongToast("退出组织成功");
                            finish();
                            break;
                        default:
                            ToastUtils.showLongToast("退出组织失败");
                            break;
                    }
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                super.onFailed(errorInfo);
            }
        });
    }

    /**
     * Dispatches by view id. Both navigation cases pass zzid under the "zzid" key, the same key
     * this activity reads from its own extras.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_fanhui:
                finish();
                break;
            case R.id.rel_yrzzyhd:
                Intent intent = new Intent(this, ZuZhiZhiYuanHuoDongActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("zzid", zzid);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.rel_yrzzyz:
                Intent intent1 = new Intent(this, VolinteerItemDetalisActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("zzid", zzid);
                intent1.putExtras(bundle1);
                startActivity(intent1);
                break;
            // Before the details load, zuzhibeans is null and a tap here does nothing. In state 2 the
            // button is disabled, and any state other than 0 or 1 does nothing.
            case R.id.tv_sqjr:
                if (zuzhibeans == null) {
                    break;
                }
                switch (zuzhibeans.getJiaRZhT()) {
                    case "0":
                        addzuzhi();
                        break;
                    case "1":
                        tuichuzuzhi();
                        break;
                }
                break;
        }
    }
}
