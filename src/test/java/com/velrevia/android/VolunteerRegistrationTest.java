/*
 * Tests volunteer registration from 我的 › 平安志愿者: the form's pickers, region choosers and hobby and
 * specialty tags, checked against the pending record the server stores. It then checks the pending
 * dialog. After server-side approval it checks that the same row, and after a relaunch the home
 * grid's 志愿服务, open the volunteer hub.
 */
package com.velrevia.android;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import backend.VolunteerArea;

import com.google.gson.JsonObject;
import com.velrevia.android.ZZModule.zhiyuanzheModule.ui.VolunteerActivity;
import com.velrevia.android.ZZModule.zhiyuanzheModule.ui.ZhuCeActivity;
import com.velrevia.android.packageModule.ui.activity.CommonHomeActivity;

import org.junit.Test;

public class VolunteerRegistrationTest extends VolunteerAreaTest {

    /**
     * 我的 › 平安志愿者 opens the registration; the form is sent, the application waits for review
     * (the pending dialog), and once approved the same row, and the home grid's 志愿服务, open the hub.
     */
    @Test
    public void registersWaitsForReviewThenOpensTheHub() {
        CommonHomeActivity home = logIn(PHONE, PASSWORD);
        tapMyRow(home, "平安志愿者");
        ZhuCeActivity form = device.waitFor(ZhuCeActivity.class);
        ViewGroup hobbies = (ViewGroup) form.findViewById(R.id.id_flowlayout);
        ViewGroup specialties = (ViewGroup) form.findViewById(R.id.id_flowlayout2);
        // The hobby and specialty tags load from the server; each row holds three once they
        // arrive.
        device.runUntil(() -> hobbies.getChildCount() == 3 && specialties.getChildCount() == 3, 20000);

        click(form, R.id.right_text);
        // Sent empty, the form's first check is the ID number.
        expectToast("身份证信息未填写！");
        type(form, R.id.shenfen_edit, "620102199003071213");
        type(form, R.id.name_edit, "张三");
        type(form, R.id.phone_edit, PHONE);
        type(form, R.id.email_edit, "zhangsan@example.com");
        click(form, R.id.sex_layout);
        pick(0);
        click(form, R.id.xueli_layout);
        pick(0);
        click(form, R.id.zhengzhimianmao_layout);
        pick(1);
        click(form, R.id.zhiyetype_layout);
        pick(0);
        click(form, R.id.hangye_layout);
        pick(1);
        click(form, R.id.jiguan_lauout);
        chooseRegion("甘肃省", "兰州市", "城关区", "城关镇");
        click(device.waitFor(ZhuCeActivity.class), R.id.juzhu_layout);
        // The residence goes one level deeper than the native place, down to the community.
        chooseRegion("甘肃省", "兰州市", "城关区", "城关镇", "人民路社区");
        device.waitFor(ZhuCeActivity.class);
        assertEquals("甘肃省兰州市城关区城关镇人民路社区", text(form, R.id.juzhu_tv));
        hobbies.getChildAt(1).performClick();
        click(form, R.id.right_text);
        // With a hobby picked but no specialty, the form asks for one to three specialties.
        expectToast("请选择1-3个专长");
        specialties.getChildAt(0).performClick();
        click(form, R.id.right_text);
        expectToast("注册成功,已进入审核流程!");

        JsonObject stored = VolunteerArea.stored(server, "volunteers").get(0).getAsJsonObject();
        // zhuangt "0" is the pending state that the dialog below reports.
        assertEquals("0", stored.get("zhuangt").getAsString());
        assertEquals("1", stored.get("xingB").getAsString());
        // Each picker stores a code rather than its label: sex item 0 gives "1", education item 0
        // gives "21", industry item 1 gives "Q".
        assertEquals("21", stored.get("xueL").getAsString());
        assertEquals("Q", stored.get("hangY").getAsString());
        assertEquals("620102001", stored.get("jiGuan").getAsString());
        assertEquals("620102001001", stored.get("juZhQH").getAsString());
        assertEquals("ah02", stored.get("aiH").getAsString()); // 摄影, a hobby
        assertEquals("zc01", stored.get("zhuanCh").getAsString()); // 法律咨询, a specialty

        device.waitFor(CommonHomeActivity.class);
        pause();
        tapMyRow(home, "平安志愿者");
        // While the application is pending, the row opens this dialog instead of the hub.
        clickInDialogWith("您的志愿者申请正在审核中，请耐心等待", "确定");

        // Once approved, the same row opens the hub.
        VolunteerArea.approve(server, PHONE);
        pause();
        tapMyRow(home, "平安志愿者");
        device.waitFor(VolunteerActivity.class);

        device.closeAll();
        device.launch();
        // After a relaunch, the home grid's 志愿服务 also reaches the hub.
        tapRow(device.waitFor(CommonHomeActivity.class), "志愿服务");
        device.waitFor(VolunteerActivity.class);
    }
}
