/*
 * Exercises registration from the login screen: phone number, SMS code, password, then a login
 * with the new account. A second test checks that a phone that already has an account is refused.
 * At each screen a bad value is entered first and its toast checked before the good value goes in.
 */
package com.velrevia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.velrevia.android.main.ui.activity.LoginActivity;
import com.velrevia.android.main.ui.activity.SheZhiDengLuMiMaActivity;
import com.velrevia.android.main.ui.activity.YanZhengShouJiHaoActivity;
import com.velrevia.android.packageModule.ui.activity.CommonHomeActivity;
import com.velrevia.android.packageModule.ui.activity.RegisteredActivity;

import org.junit.Test;

public class RegisterTest extends AppTest {
    /**
     * A number different from the inherited PHONE, which already has an account, so registering it
     * is expected to succeed.
     */
    private static final String NEW_PHONE = "13500135000";

    /** 注册: phone (empty refused), the SMS code (a wrong one refused), a password (a weak one refused), then log in. */
    @Test
    public void registersWithTheSmsCodeAndLogsIn() {
        tapMyTab(launchHome());
        LoginActivity login = device.waitFor(LoginActivity.class);
        click(login, R.id.tv_zhuce);
        RegisteredActivity registered = device.waitFor(RegisteredActivity.class);
        assertEquals("注册", text(registered, R.id.tv_class));
        click(registered, R.id.img_xiayibu);
        expectToast("请输入手机号");

        type(registered, R.id.edt_shoujihao, NEW_PHONE);
        click(registered, R.id.img_xiayibu);
        YanZhengShouJiHaoActivity code = device.waitFor(YanZhengShouJiHaoActivity.class);
        // Reads the code the server last sent to this number. The wrong code typed next is picked
        // to differ from it: if the real code is 000000 the test types 111111, otherwise 000000.
        String sms = server.lastCode(NEW_PHONE);
        type(code, R.id.edt_yanzhengma, sms.equals("000000") ? "111111" : "000000");
        click(code, R.id.img_xiayibu);
        expectToast("验证码不正确");
        type(code, R.id.edt_yanzhengma, sms);
        click(code, R.id.img_xiayibu);

        SheZhiDengLuMiMaActivity password = device.waitFor(SheZhiDengLuMiMaActivity.class);
        type(password, R.id.edt_mima, "abcdefgh");
        click(password, R.id.img_xiayibu);
        // "abcdefgh" fails the character-class rule. "New@123456789abcd" has 17 characters and
        // fails the 8-16 length rule. "New@12345" has nine and passes both.
        expectToast("密码必须不少于8位，且包含特殊字符、数字和大小写字母");
        type(password, R.id.edt_mima, "New@123456789abcd");
        click(password, R.id.img_xiayibu);
        expectToast("请输入8-16位密码");
        type(password, R.id.edt_mima, "New@12345");
        click(password, R.id.img_xiayibu);
        expectToast("注册成功");
        // The server holds the account once registration succeeds.
        assertNotNull(server.account(NEW_PHONE));

        login = device.waitFor(LoginActivity.class);
        type(login, R.id.edt_shoujihao, NEW_PHONE);
        type(login, R.id.edt_mima, "New@12345");
        click(login, R.id.img_login);
        device.waitFor(CommonHomeActivity.class);
        // a new account has no name or sex yet: the home screen asks for them
        dialogWith("请先完善个人信息");
    }

    /** Registering a phone that has an account is refused by the server's answer. */
    @Test
    public void refusesToRegisterAPhoneThatHasAnAccount() {
        tapMyTab(launchHome());
        click(device.waitFor(LoginActivity.class), R.id.tv_zhuce);
        RegisteredActivity registered = device.waitFor(RegisteredActivity.class);
        // PHONE already has an account, so the first step is refused with the server's message as
        // a toast.
        type(registered, R.id.edt_shoujihao, PHONE);
        click(registered, R.id.img_xiayibu);
        expectToast("手机号已注册。");
    }
}
