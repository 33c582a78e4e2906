/*
 * Checks what a stored account does at the next launch. After a normal log-in, a second launch
 * reaches the home screen and then ends with an access token that differs from the first. A weak
 * password sends the user to the password change screen both at log-in and at the next launch,
 * where the launched splash screen is already finishing. Each test closes every screen before
 * launching again, so the second launch starts from the stored account alone.
 */
package com.velrevia.android;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.packageModule.ui.activity.CommonHomeActivity;
import com.velrevia.android.setting.ui.activity.PasswordChangeActivity;

import org.junit.Test;

public class AutoLoginTest extends AppTest {

    /** The next launch logs in again by itself with the stored account. */
    @Test
    public void theNextLaunchLogsInFromTheStoredAccount() {
        logIn(PHONE, PASSWORD);
        String firstToken = staff().getAccess_token();
        device.closeAll();

        device.launch();
        device.waitFor(CommonHomeActivity.class);
        // The new token arrives after the home screen is shown, so the test waits for it to change
        // before asserting.
        device.runUntil(() -> !firstToken.equals(staff().getAccess_token()), 20000);
        assertNotEquals(firstToken, staff().getAccess_token());
    }

    /** A weak stored password leads to the password change, at log-in and at the next launch. */
    @Test
    public void aWeakPasswordLeadsToThePasswordChange() {
        submitLogin("13600136000", "12345678");
        expectToast("系统检测弱口令密码，请修改密码！");
        device.waitFor(PasswordChangeActivity.class);
        device.closeAll();

        Activity splash = device.launch();
        device.waitFor(PasswordChangeActivity.class);
        assertTrue(splash.isFinishing());
    }

    /**
     * Reads the stored account from the app config, the same place a log-in writes it.
     */
    private static Staff staff() {
        return ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
    }
}
