/*
 * Shows a profile screen. The window is set up first so the layout can draw under transparent
 * system bars, then the layout is inflated and its views bound. It then fetches the profile for
 * the id stored under "zyzid" and fills in the name, a gender icon beside it and a review-status
 * line. onCreate must call initFinalOkGo before initData, because initData uses both the loading
 * dialog and the request client that initFinalOkGo creates. Five rows each open another screen,
 * with an extra whose value depends on the row.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.zhiyuanzheModule.domain.ZhiYuanZhiBean;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.request.FinalOkGo;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.main.util.CircleImageView;
import com.velrevia.android.main.util.JiaZaiDialog;

import java.util.HashMap;

/**
 * 个人中心
 */

public class GeRenZhongXinActivity extends AppCompatActivity {
    @BindView(R.id.center_text)
    TextView centerText;
    @BindView(R.id.id_tool_bar)
    Toolbar idToolBar;
    @BindView(R.id.zhiyuan_img)
    CircleImageView zhiyuanImg;
    @BindView(R.id.zhiyuan_name)
    TextView zhiyuanName;
    @BindView(R.id.tv_txt)
    TextView tvTxt;
    @BindView(R.id.top_lin)
    RelativeLayout topLin;
    @BindView(R.id.rel_glhd)
    RelativeLayout relGlhd;
    @BindView(R.id.rel_schd)
    RelativeLayout relSchd;
    @BindView(R.id.rel_hdpj)
    RelativeLayout relHdpj;
    @BindView(R.id.rel_glzz)
    RelativeLayout relGlzz;
    @BindView(R.id.rel_jrzz)
    RelativeLayout relJrzz;
    /**
     * Request client for this screen; initFinalOkGo creates it only when the field is still null,
     * so an existing instance is reused.
     */
    protected FinalOkGo finalOkGo;
    /**
     * Loading dialog, shown when the profile request starts and dismissed by both the success and
     * the failure callback.
     */
    protected JiaZaiDialog pd;

    /**
     * Chooses a status-bar approach by API level. At 21 and above the window draws transparent
     * bars itself. At 19 and 20 it sets the translucent-status flag and then tints. Below 19 it
     * only runs the tint manager, with a transparent colour resource.
     */
    private void initWindows() {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets the content extend under the status bar,
            // so the layout sits behind the now-transparent bar.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, the two colour calls below have no
            // effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        } else {
            if (Build.VERSION.SDK_INT >= 19) {
                setTranslucentStatus(true);
            }
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.transparent);
        }
    }

    /**
     * Changes only the translucent-status bit and leaves every other window flag as it was. For
     * example, on=true turns flags 0 into FLAG_TRANSLUCENT_STATUS, and on=false later clears just
     * that bit. setAttributes applies the edited flags.
     */
    public void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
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
        setContentView(R.layout.activity_zhiyuanzhe_wode);
        ButterKnife.bind(this);
        setSupportActionBar(idToolBar);
        // An empty title keeps the activity label from showing on the toolbar.
        setTitle("");
        initFinalOkGo();
        initData();


    }

    /**
     * The dialog is replaced on every call, while the client is built only once. Outside touches
     * cannot dismiss the dialog while a request is loading.
     */
    private void initFinalOkGo() {
        pd = new JiaZaiDialog(this);
        pd.setCanceledOnTouchOutside(false);
        if (finalOkGo == null) {
            finalOkGo = new FinalOkGo(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home item closes the screen; any other item goes to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * An absent "zyzid" falls back to the empty-string default, so the GET is still sent, with
     * that empty value as the "id" parameter.
     */
    private void initData() {
        pd.show();
        String zyzid = ProjectNameApp.getInstance().getAppConfig().getString("zyzid", "");
        HashMap<String, Object> zhiyuan = new HashMap<>();
        zhiyuan.put("id", zyzid);
        OkBase base = new OkBase.Builder().setRequestType("get")
                .setRequestUrl("https://www.county-portal.example/rest/pazyz/client/zhiyzhxx").setParams(zhiyuan).build();
        finalOkGo.request(base, new Callback<ZhiYuanZhiBean>() {
            @Override
            public void onSuccess(final ZhiYuanZhiBean zuzhibean) {
                // The null and isShowing checks keep dismiss from running on a dialog that is
                // missing or already closed.
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                // A null bean leaves the views with their layout defaults; only the dialog is
                // closed.
                if (zuzhibean != null) {
                    zhiyuanName.setText(zuzhibean.getXingM());
                    // A missing getXingB() or getShenHZhT() value is treated as an unmatched
                    // value. Any value other than "男" or "女" leaves the name without
                    // an icon.
                    if ("男".equals(zuzhibean.getXingB())) {
                        Drawable drawable = getResources().getDrawable(R.mipmap.nan);
                        // setCompoundDrawables draws the icon at its bounds, so the icon is first
                        // sized to its minimum width and height; otherwise it would have no size.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        zhiyuanName.setCompoundDrawables(null, null, drawable, null);
                    } else if ("女".equals(zuzhibean.getXingB())) {
                        Drawable drawable = getResources().getDrawable(R.mipmap.nv);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        zhiyuanName.setCompoundDrawables(null, null, drawable, null);
                    }
                    // Only the exact string "2" selects the failed text; "0", "1" or any other
                    // value shows the passed text.
                    if ("2".equals(zuzhibean.getShenHZhT())) {
                        tvTxt.setText("审核状态：不通过");
                    } else {
                        tvTxt.setText("审核状态：通过");
                    }
                }
            }
            @Override
            public void onFailed(ErrorInfo errorInfo) {
                // The callback's default failure handling runs first, then the dialog closes; the
                // views keep their layout defaults.
                super.onFailed(errorInfo);
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });

    }

    /**
     * One handler serves all five rows. JoinPartyActivity and OrganizationActivity each serve two
     * rows, and the row is told apart by the value put under "tag". PingLunDetalisActivity gets
     * its label under "hdid" instead.
     */
    @OnClick({R.id.rel_glhd, R.id.rel_schd, R.id.rel_hdpj, R.id.rel_glzz, R.id.rel_jrzz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_glhd://关联活动
                Intent intent = new Intent(this, JoinPartyActivity.class);
                intent.putExtra("tag", "个人中心");
                startActivity(intent);
                break;
            case R.id.rel_schd://收藏活动
                Intent intent0 = new Intent(this, JoinPartyActivity.class);
                intent0.putExtra("tag", "收藏活动");
                startActivity(intent0);
                break;
            case R.id.rel_hdpj://活动评价
                Intent intent1 = new Intent(this, PingLunDetalisActivity.class);
                intent1.putExtra("hdid", "活动评价");
                startActivity(intent1);
                break;
            case R.id.rel_glzz://管理组织
                Intent intent2 = new Intent(this, OrganizationActivity.class);
                intent2.putExtra("tag", "管理组织");
                startActivity(intent2);
                break;
            case R.id.rel_jrzz://加入组织
                Intent intent3 = new Intent(this, OrganizationActivity.class);
                intent3.putExtra("tag", "个人中心——加入组织");
                startActivity(intent3);
                break;
        }
    }
}
