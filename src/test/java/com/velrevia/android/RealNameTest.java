/*
 * Checks the real-name form opened from the home screen's badge for an account that starts
 * unverified. An empty ID number and an invalid one are each refused with a toast. A valid number
 * flips isShiMRZh to 1 in the server's account record and in the Staff config the app stores.
 */
package com.velrevia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velrevia.android.ZZModule.tiaojieModule.ShiMingRZActivity;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.packageModule.ui.activity.CommonHomeActivity;

import org.junit.Test;

public class RealNameTest extends MediationAppTest {

    /** 我的 → the 实名认证 badge for an unverified account: the checks, a number the server refuses, then verified. */
    @Test
    public void verifiesTheUsersRealName() {
        CommonHomeActivity home = logIn("13900139000", "Demo#5678");
        click(home, R.id.img_sfrz);
        ShiMingRZActivity form = device.waitFor(ShiMingRZActivity.class);
        // The form opens prefilled with the account's name and phone number.
        assertEquals("李四", text(form, R.id.name));
        assertEquals("13900139000", text(form, R.id.edt_phone));

        click(form, R.id.next);
        expectToast("请输入身份证号!");
        type(form, R.id.idCard, "140105199001010017");
        click(form, R.id.next);
        expectToast("身份证号码有误");
        // A refused number leaves the server's flag at 0.
        assertEquals("0", server.account("13900139000").get("isShiMRZh").getAsString());

        type(form, R.id.idCard, "140105199001010016");
        click(form, R.id.next);
        expectToast("认证成功!");
        device.runUntil(form::isFinishing, 20000);
        assertEquals("1", server.account("13900139000").get("isShiMRZh").getAsString());
        assertEquals("1", ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class).getIsShiMRZh());
        // verified: the same tap opens nothing now
        click(home, R.id.img_sfrz);
        // Once the account is verified the badge tap should open nothing, so after settling the
        // home screen is still on top.
        device.settle(500);
        assertTrue(device.top() instanceof CommonHomeActivity);
    }
}
