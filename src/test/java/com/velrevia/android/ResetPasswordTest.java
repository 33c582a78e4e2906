/*
 * Runs password recovery from the login screen, which reuses the registration screens. The first
 * screen's title reads 找回密码, and the server's last SMS code for the number passes the code screen.
 * The new password is accepted and then used to log in. The final check waits for the account's
 * name on the home screen.
 */
package com.velrevia.android;

import static org.junit.Assert.assertEquals;

import com.velrevia.android.main.ui.activity.LoginActivity;
import com.velrevia.android.main.ui.activity.SheZhiDengLuMiMaActivity;
import com.velrevia.android.main.ui.activity.YanZhengShouJiHaoActivity;
import com.velrevia.android.packageModule.ui.activity.CommonHomeActivity;
import com.velrevia.android.packageModule.ui.activity.RegisteredActivity;

import org.junit.Test;

public class ResetPasswordTest extends AppTest {
    /**
     * An account that already exists on the server. The last step expects its name in the home
     * screen's title after logging in.
     */
    private static final String PHONE_2 = "13900139000";

    /** 找回密码: the same code screens set a new password, which then logs in. */
    @Test
    public void resetsAForgottenPasswordAndLogsInWithTheNewOne() {
        tapMyTab(launchHome());
        LoginActivity login = device.waitFor(LoginActivity.class);
        click(login, R.id.tv_zhaohuimima);
        RegisteredActivity registered = device.waitFor(RegisteredActivity.class);
        assertEquals("找回密码", text(registered, R.id.tv_class));
        type(registered, R.id.edt_shoujihao, PHONE_2);
        click(registered, R.id.img_xiayibu);

        YanZhengShouJiHaoActivity code = device.waitFor(YanZhengShouJiHaoActivity.class);
        // Types the code the server last sent to this number, so the code check passes on the
        // first try.
        type(code, R.id.edt_yanzhengma, server.lastCode(PHONE_2));
        click(code, R.id.img_xiayibu);
        SheZhiDengLuMiMaActivity password = device.waitFor(SheZhiDengLuMiMaActivity.class);
        type(password, R.id.edt_mima, "Reset#2468");
        click(password, R.id.img_xiayibu);
        expectToast("密码找回成功");

        login = device.waitFor(LoginActivity.class);
        type(login, R.id.edt_shoujihao, PHONE_2);
        type(login, R.id.edt_mima, "Reset#2468");
        click(login, R.id.img_login);
        CommonHomeActivity home = device.waitFor(CommonHomeActivity.class);
        // The name appearing in the title confirms that the login with the new password reached
        // the account's data.
        device.runUntil(() -> "李四".equals(text(home, R.id.title_Name)), 20000);
    }
}
