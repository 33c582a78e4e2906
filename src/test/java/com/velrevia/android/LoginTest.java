/*
 * Tests the log-in screen. The right password lands on the home screen's 我的 tab, which shows the
 * account's name, phone and a zero counter. It also stores the password and a non-empty access
 * token in the app config. An empty, a short and a wrong password each leave the log-in screen on
 * top.
 */
package com.velrevia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.main.ui.activity.LoginActivity;
import com.velrevia.android.packageModule.ui.activity.CommonHomeActivity;

import org.junit.Test;

public class LoginTest extends AppTest {

    /** The right password opens 我的 with the account's name, phone and counters. */
    @Test
    public void logsInAndShowsTheAccountOnMyTab() {
        CommonHomeActivity home = logIn(PHONE, PASSWORD);

        assertEquals("张三", text(home, R.id.title_Name));
        assertEquals(PHONE, text(home, R.id.title_Phone));
        assertEquals("0", text(home, R.id.wodebaoguang));
        Staff staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        assertEquals(PASSWORD, staff.getPassword());
        assertTrue(!staff.getAccess_token().isEmpty());
    }

    /** An empty or short password is refused on the screen; a wrong one by the server, with the code's message. */
    @Test
    public void refusesEmptyShortAndWrongPasswords() {
        tapMyTab(launchHome());
        LoginActivity login = device.waitFor(LoginActivity.class);
        type(login, R.id.edt_shoujihao, PHONE);

        // With no password typed, the screen sets the invalid-password error on the password
        // field.
        click(login, R.id.img_login);
        assertEquals(login.getString(R.string.error_invalid_password), ((android.widget.EditText) login.findViewById(R.id.edt_mima)).getError().toString());
        type(login, R.id.edt_mima, "12345");
        // A five-character password is refused with no message checked here; only the screen
        // staying on top is asserted.
        click(login, R.id.img_login);
        assertEquals(login, device.top());

        type(login, R.id.edt_mima, "Wrong@1234");
        click(login, R.id.img_login);
        // This message comes from the server's reply, unlike the two checks above, which never
        // leave the screen.
        expectToast("用户名密码错误");
        assertEquals(login, device.top());
        // A refused log-in leaves the shengchengTime entry unset in the app config.
        assertNull(ProjectNameApp.getInstance().getAppConfig().getString("shengchengTime", null));
    }
}
