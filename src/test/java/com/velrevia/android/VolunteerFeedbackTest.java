/*
 * Tests the feedback screens. One test sends a message from 设置 › 联系我们, finds it unanswered in the
 * history and checks that the server record carries the account's phone. The other reaches the
 * same form from the home header and checks the empty history and the public answers.
 */
package com.velrevia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.VolunteerArea;

import com.google.gson.JsonObject;
import com.velrevia.android.ZZModule.usermodule.ui.ui.LiShiLiuYanActivity;
import com.velrevia.android.ZZModule.usermodule.ui.ui.NewYJFKActivity;
import com.velrevia.android.ZZModule.usermodule.ui.ui.SystemLYListActivity;
import com.velrevia.android.packageModule.ui.activity.ArticleInfoActivity;
import com.velrevia.android.packageModule.ui.activity.CommonHomeActivity;
import com.velrevia.android.setting.ui.activity.SettingActivity;

import host.Device;

import org.junit.Test;

public class VolunteerFeedbackTest extends VolunteerAreaTest {

    /** 设置 › 联系我们: a message sent with the account's phone; 我的意见建议 lists it, not yet answered. */
    @Test
    public void sendsAMessageAndListsIt() {
        clickText(logIn(PHONE, PASSWORD), "设置");
        click(device.waitFor(SettingActivity.class), R.id.lianxiwomen);
        NewYJFKActivity form = device.waitFor(NewYJFKActivity.class);
        // The contact number is filled in from the logged-in account.
        assertEquals(PHONE, text(form, R.id.tv_tel));
        click(form, R.id.right_text);
        expectToast("请输入内容后在提交！");
        type(form, R.id.editText, "建议在小区增设路灯");
        // The counter shows the characters left: 991 after the nine typed, which puts the limit at
        // 1000.
        assertEquals("991", text(form, R.id.tv_num));
        click(form, R.id.right_text);
        expectToast("提交成功");
        // After a successful send, the form gives way to the history list.
        LiShiLiuYanActivity mine = device.waitFor(LiShiLiuYanActivity.class);
        waitForText(mine, "建议在小区增设路灯");
        assertTrue(Device.texts(mine).contains("未回复"));
        JsonObject stored = VolunteerArea.stored(server, "messages").get(0).getAsJsonObject();
        assertEquals(PHONE, stored.get("lianXDH").getAsString());
    }

    /** The home header's 意见建议, then 公开意见建议: the answers to common questions, one opened. */
    @Test
    public void theHomeHeaderOpensFeedbackAndThePublicAnswers() {
        logIn(PHONE, PASSWORD);
        // Relaunching with the saved login loads the home header, which holds the 意见建议 entry.
        device.closeAll();
        device.launch();
        CommonHomeActivity home = device.waitFor(CommonHomeActivity.class);
        waitForText(home, "意见建议");
        clickText(home, "意见建议");
        NewYJFKActivity form = device.waitFor(NewYJFKActivity.class);
        click(form, R.id.rel_zijifankui);
        LiShiLiuYanActivity mine = device.waitFor(LiShiLiuYanActivity.class);
        // This test sends nothing, so the history shows its empty placeholder.
        waitForText(mine, "暂无意见建议");
        mine.finish();
        click(device.waitFor(NewYJFKActivity.class), R.id.rel_gongkai);
        SystemLYListActivity answers = device.waitFor(SystemLYListActivity.class);
        tapRow(answers, "积分可以兑换什么？");
        ArticleInfoActivity article = device.waitFor(ArticleInfoActivity.class);
        // The answer body loads after the screen opens, so the test polls the screen's texts for
        // it.
        device.runUntil(() -> Device.texts(article).toString().contains("积分可在积分商城兑换生活用品和文体用品"), 20000);
    }
}
