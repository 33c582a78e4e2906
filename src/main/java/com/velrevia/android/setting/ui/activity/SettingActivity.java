/*
 * Settings screen whose rows open an about page, log out, open password change, clear cache, check
 * for updates and open a contact page; the generated binding routes each click to one public
 * method here. onCreate registers on the default EventBus so that a PassEvent with message "1",
 * posted after a successful password change, closes this page, and onDestroy unregisters. The
 * cache label shows the summed size of the internal and external cache folders and is recomputed
 * after clearing. Logout blanks the stored password, and passwordChange treats an empty password
 * as logged out.
 */
package com.velrevia.android.setting.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.weldevex.base.util.DataCleanManager;
import com.weldevex.base.util.MobileUtil;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.agroaIoModule.service.AgroaService;
import com.velrevia.android.ZZModule.usermodule.ui.ui.AboutUsActivity;
import com.velrevia.android.ZZModule.usermodule.ui.ui.NewYJFKActivity;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.updateModule.ui.UpdateAgent;
import com.velrevia.android.common.ui.activity.CommonWithToolbarActivity;
import com.velrevia.android.common.util.DialogUtil;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.main.ui.activity.LoginActivity;
import com.velrevia.android.packageModule.domain.PassEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置主页面
 */

public class SettingActivity extends CommonWithToolbarActivity {


    TextView mShowCacheTv;
    TextView mVersionTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zz_demo_activity_setting);
        ButterKnife.bind(this);
        // The isRegistered guard avoids a second registration, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this))  // 修改密码成功后关闭本页
            EventBus.getDefault().register(this);
        init();
        initData();
        showCache();
    }

    /**
     * 显示缓存
     */
    private void showCache() {
        // Any exception from the size lookup is printed, and the label keeps its previous text.
        try {
            long space = DataCleanManager.getFolderSize(this.getCacheDir());
            long space2 = DataCleanManager.getFolderSize(getExternalCacheDir());
            String size = DataCleanManager.getFormatSize(space + space2);
            mShowCacheTv.setText(size);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * This screen handles no api responses.
     */
    @Override
    public void OnMessageResponse(String apiCode, String responseStr) {

    }

    private void init() {
        setTitle(getResources().getString(R.string.setting_str));
        setSupportActionBar(toolbar);

        //显示版本号
        mVersionTv.setText(MobileUtil.getVersionName(this));
    }

    private void initData() {
    }

    /**
     * 跳转至关于界面
     */
    public void update() {
        startActivity(AboutUsActivity.class);
    }

    /**
     * 退出保留用户名,
     */
    public void logout() {
        DialogUtil.getBasicDialog(this, null, getString(R.string.tips_str), "您真的要狠心抛弃我吗？(┬＿┬)", 0, new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                // Blanks password and id in the saved Staff and stops AgroaService. It then starts
                // LoginActivity with NEW_TASK and CLEAR_TASK, which removes the whole back stack,
                // including this page.
                Staff mStaff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
                mStaff.setPassword("");
                mStaff.setId("");
                ProjectNameApp.getInstance().getAppConfig().setConfig(mStaff);
                Intent logoutIntent = new Intent(SettingActivity.this, AgroaService.class);
                SettingActivity.this.stopService(logoutIntent);
                Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        }).show();
    }

    /**
     * 修改密码
     */
    public void passwordChange() {
        Staff mStaff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        // A missing Staff, a null getYongHLB value, or an empty password sends the user to login
        // instead. The checks short-circuit, so getPassword is reached only when both earlier
        // values are non-null.
        if (null == mStaff || null == mStaff.getYongHLB()||mStaff.getPassword().equals("")) {
            startActivity(LoginActivity.class);
        } else {
            Intent intent = new Intent(this, PasswordChangeActivity.class);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * 监听EventBus，收到“1”时关闭本页
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PassEvent event) {
        // Switches on the message string; any message other than "1" is ignored.
        switch (event.getMsg()) {
            case "1":
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops the bus from holding or calling this finished
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 清除缓存
     */
    public void onClick() {
        // Clears both caches, then recomputes the label so it shows what remains.
        DataCleanManager.cleanExternalCache(this);
        DataCleanManager.cleanInternalCache(this);
        showCache();
    }


    /**
     * 检查更新
     */
    public void onViewClicked() {
        // The isTishi flag is written first, so it is already stored when autoUpdate starts.
        ProjectNameApp.getInstance().getAppConfig().setString("isTishi","Yes");
        UpdateAgent.autoUpdate(this);
    }

    /**
     * 跳转联系我们界面
     */
    public void onViewClicked2() {
        startActivity(NewYJFKActivity.class);
    }
}
