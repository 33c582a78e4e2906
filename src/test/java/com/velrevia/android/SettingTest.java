/*
 * Covers the settings screen opened from the home screen after logging in. The tests check the
 * version and cache size shown and clearing the cache, and the password change rules. They also
 * cover the update check against the server with its unknown-sources permission round trip, and
 * the about, contact and logout entries. Every test starts from openSettings. errorAfter fills the
 * password form and returns the inline error of one field. Device() gives the application used for
 * the cache and download directories.
 */
package com.velrevia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.os.Environment;
import android.provider.Settings;
import android.widget.EditText;

import com.velrevia.android.ZZModule.usermodule.ui.ui.AboutUsActivity;
import com.velrevia.android.ZZModule.usermodule.ui.ui.NewYJFKActivity;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.main.ui.activity.LoginActivity;
import com.velrevia.android.packageModule.ui.activity.CommonHomeActivity;
import com.velrevia.android.setting.ui.activity.PasswordChangeActivity;
import com.velrevia.android.setting.ui.activity.SettingActivity;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SettingTest extends AppTest {

    private SettingActivity openSettings() {
        CommonHomeActivity home = logIn(PHONE, PASSWORD);
        clickText(home, "设置");
        return device.waitFor(SettingActivity.class);
    }

    /** The version, the cache size, and clearing the cache. */
    @Test
    public void showsTheVersionAndClearsTheCache() throws IOException {
        // Writes a file of 3 × 1024 bytes into the cache directory before the screen opens, so the
        // size is shown as 3.00KB.
        File cached = new File(Device().getCacheDir(), "image.tmp");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[3 * 1024]);
        }
        SettingActivity settings = openSettings();
        assertEquals("1.0", text(settings, R.id.version_tv));
        assertEquals("3.00KB", text(settings, R.id.show_cache_tv));

        // Clearing deletes the file, and the label switches to 0K, a different format from the
        // nonzero one.
        click(settings, R.id.clear_cache_ll);
        assertFalse(cached.exists());
        assertEquals("0K", text(settings, R.id.show_cache_tv));
    }

    /** PasswordChangeActivity's rules, then a change that the next log-in needs. */
    @Test
    public void changesThePasswordWithinItsRules() {
        click(openSettings(), R.id.password_change_ll);
        PasswordChangeActivity change = device.waitFor(PasswordChangeActivity.class);

        // Each of the next four calls breaks one rule and reads the error on that rule's field.
        // The cases are a wrong old password, a new one without digits, capitals or special
        // characters, a confirmation that differs, and a new password equal to the old.
        assertEquals("旧密码输入错误", errorAfter(change, "Wrong@1234", "New@12345", "New@12345", R.id.password_old_et));
        assertEquals("密码为8-16位，且包含特殊字符、数字和大小写字母",
                errorAfter(change, PASSWORD, "abcdefgh", "abcdefgh", R.id.password_new_et));
        assertEquals(change.getString(R.string.err_difference_password),
                errorAfter(change, PASSWORD, "New@12345", "New@12346", R.id.password_confirm_et));
        assertEquals("不能与旧密码一致", errorAfter(change, PASSWORD, PASSWORD, PASSWORD, R.id.password_new_et));

        // With valid values the returned error is ignored. Success shows a toast and returns to
        // the login screen, where the new password must work.
        errorAfter(change, PASSWORD, "New@12345", "New@12345", R.id.password_new_et);
        expectToast("密码修改成功");
        LoginActivity login = device.waitFor(LoginActivity.class);
        type(login, R.id.edt_shoujihao, PHONE);
        type(login, R.id.edt_mima, "New@12345");
        click(login, R.id.img_login);
        device.waitFor(CommonHomeActivity.class);
    }

    /**
     * Types all three fields, taps confirm and returns the chosen field's error text, or null when
     * that field shows no error.
     */
    private String errorAfter(PasswordChangeActivity change, String old, String fresh, String confirm, int field) {
        type(change, R.id.password_old_et, old);
        type(change, R.id.password_new_et, fresh);
        type(change, R.id.password_confirm_et, confirm);
        click(change, R.id.confirm_btn);
        CharSequence error = ((EditText) change.findViewById(field)).getError();
        return error == null ? null : error.toString();
    }

    /**
     * The update check: up to date, then a newer version published on the server is offered and
     * downloaded; once installing unknown apps is allowed in the system's settings, the installer opens
     * with the file.
     */
    @Test
    public void checksForUpdatesAgainstTheServer() {
        SettingActivity settings = openSettings();
        click(settings, R.id.about_app);
        expectToast("已是最新版本");

        // Publishes version 1.1 with a 2048-byte package on the server. The next check then offers
        // it in a dialog holding the release notes.
        server.publishVersion("1.1", "修复已知问题", false, new byte[2048]);
        click(settings, R.id.about_app);
        confirm(dialogWith("修复已知问题"));
        // The download counts as complete once the app's external Downloads directory holds
        // exactly one file of 2048 bytes.
        File downloads = Device().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        device.runUntil(() -> downloads.listFiles() != null && downloads.listFiles().length == 1
                && downloads.listFiles()[0].length() == 2048, 20000);

        // Without permission to install unknown apps, the app asks to open the system setting. The
        // last outside intent must carry that setting's action.
        confirm(dialogWith("安装应用需要打开安装未知来源应用权限，请去设置中开启权限"));
        Intent allow = device.outside.get(device.outside.size() - 1);
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, allow.getAction());
        // Grants the permission on the shadow package manager, then delivers the settings result,
        // even as RESULT_CANCELED. The app is then expected to send an installer intent with the
        // APK MIME type and the downloaded file's name.
        shadowOf(Device().getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(settings).receiveResult(allow, Activity.RESULT_CANCELED, null);
        device.settle(300);
        Intent install = device.outside.get(device.outside.size() - 1);
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(downloads.listFiles()[0].getName(), install.getData().getLastPathSegment());
    }

    /** About, contact us, and logging out back to LoginActivity. */
    @Test
    public void opensAboutAndContactUsAndLogsOut() {
        SettingActivity settings = openSettings();
        click(settings, R.id.update_ll);
        AboutUsActivity about = device.waitFor(AboutUsActivity.class);
        assertEquals("版本号：1.0", text(about, R.id.tv_about_version));
        about.finish();
        device.waitFor(SettingActivity.class);
        click(settings, R.id.lianxiwomen);
        device.waitFor(NewYJFKActivity.class).finish();
        device.waitFor(SettingActivity.class);

        // Logging out, once confirmed, returns to the login screen with the stored staff id and
        // password emptied.
        click(settings, R.id.logout_btn);
        confirm(dialogWith("您真的要狠心抛弃我吗？(┬＿┬)"));
        device.waitFor(LoginActivity.class);
        Staff staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        assertTrue(staff.getId().isEmpty() && staff.getPassword().isEmpty());
    }

    /**
     * Short name for the application instance held by host.Device.
     */
    private static android.app.Application Device() {
        return host.Device.app();
    }
}
