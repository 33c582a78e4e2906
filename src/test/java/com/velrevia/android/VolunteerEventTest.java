/*
 * Tests the activity screens of the volunteer area, each starting from an approved volunteer's
 * home reached through openVolunteerHome. One test fills in and sends the 发起活动 form, checking each
 * validation toast and then the record the server stored. Another signs up for the seeded patrol,
 * favourites it and checks in to it by QR code. The last posts a comment and replies to it from
 * two places. openPatrol is the shared path from 寻找活动 into the seeded activity's detail.
 */
package com.velrevia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import backend.VolunteerArea;

import com.google.gson.JsonObject;
import com.velrevia.android.ZZModule.zhiyuanzheModule.ui.CommentActivity;
import com.velrevia.android.ZZModule.zhiyuanzheModule.ui.ExerciseActivity;
import com.velrevia.android.ZZModule.zhiyuanzheModule.ui.FaQiHuoDongActivity;
import com.velrevia.android.ZZModule.zhiyuanzheModule.ui.GeRenZhongXinActivity;
import com.velrevia.android.ZZModule.zhiyuanzheModule.ui.JoinPartyActivity;
import com.velrevia.android.ZZModule.zhiyuanzheModule.ui.PingLunDetalisActivity;
import com.velrevia.android.ZZModule.zhiyuanzheModule.ui.VolinteerItemDetalisActivity;
import com.velrevia.android.ZZModule.zhiyuanzheModule.ui.VolunteerOrganizationActivity;

import host.Device;

import org.junit.Test;

public class VolunteerEventTest extends VolunteerAreaTest {

    /** 志愿组织 › 发起活动: the form (category, times, contact, content, a photo; the address from the location) sent; 我的活动 lists it. */
    @Test
    public void createsAnActivity() {
        photo();
        VolunteerOrganizationActivity home = openVolunteerHome();
        click(home, R.id.faqihuodong);
        FaQiHuoDongActivity form = device.waitFor(FaQiHuoDongActivity.class);
        // The address is filled in from the location after the screen opens; waiting for it makes
        // the later comparison with the stored weiZh meaningful.
        device.runUntil(() -> !text(form, R.id.address).isEmpty(), 20000);
        click(form, R.id.right_text);
        // Sent empty, the form stops at its first check, the title.
        expectToast("活动标题未填写！");
        type(form, R.id.hd_title, "垃圾分类宣传");
        click(form, R.id.rel_hdlb);
        // Index 2 of the category picker is 社区服务, which is stored below as lb03.
        pick(2);
        assertEquals("社区服务", text(form, R.id.tv_hdlb));
        click(form, R.id.rel_kssj);
        // Accepting the time dialogs unchanged sets the start and end times to what those dialogs
        // show.
        clickInDialog("确定");
        click(form, R.id.rel_jssj);
        clickInDialog("确定");
        type(form, R.id.edt_lianxiren, "张三");
        // Ten digits, one short of a phone number, so the form rejects it until PHONE replaces it.
        type(form, R.id.phone, "1380013800");
        type(form, R.id.edt_hdnr, "在小区门口讲解垃圾分类知识");
        click(form, R.id.right_text);
        expectToast("请输入正确的手机号！");
        type(form, R.id.phone, PHONE);
        // pickItem(1) takes the picture from the file photo() set, and that picture becomes the
        // one entry of attachArr.
        click(form, R.id.img_add);
        pickItem(1);
        click(form, R.id.right_text);
        expectToast("活动发起成功");
        device.waitFor(VolunteerOrganizationActivity.class);
        // Entry 0 is the seeded patrol, so the new activity is entry 1.
        JsonObject stored = VolunteerArea.stored(server, "activities").get(1).getAsJsonObject();
        assertEquals("lb03", stored.get("huoDLBId").getAsString());
        assertEquals(text(form, R.id.address), stored.get("weiZh").getAsString());
        assertEquals(1, stored.getAsJsonArray("attachArr").size());

        click(home, R.id.wodehuodong);
        JoinPartyActivity mine = device.waitFor(JoinPartyActivity.class);
        waitForText(mine, "垃圾分类宣传");
        // 我的活动 lists the volunteer's own activities, so the seeded patrol is absent.
        assertFalse(Device.texts(mine).contains("社区夜间治安巡逻"));
    }

    /** 寻找活动 › an activity: sign up, favourite (listed in 个人中心 › 收藏活动), and the QR check-in at the activity. */
    @Test
    public void signsUpFavouritesAndChecksIn() {
        VolunteerOrganizationActivity home = openVolunteerHome();
        ExerciseActivity detail = openPatrol(home);
        assertEquals("我要报名", text(detail, R.id.tv_zhuangtai));
        assertEquals("城关镇平安志愿服务队", text(detail, R.id.contentview));
        assertEquals("2024-05-01 08:00:00到2099-12-31 18:00:00", text(detail, R.id.tv_bmsj));
        click(detail, R.id.tv_zhuangtai);
        // The status changes only when the server answers, so the test polls. After that the
        // button is disabled, so a second sign-up can't be sent.
        device.runUntil(() -> "已报名".equals(text(detail, R.id.tv_zhuangtai)), 20000);
        assertFalse(detail.findViewById(R.id.tv_zhuangtai).isEnabled());
        click(detail, R.id.tv_shoucang);
        expectToast("收藏成功");
        assertEquals("已收藏", text(detail, R.id.tv_shoucang));
        // Finishing the detail and then the list returns to the volunteer home, whose check-in
        // button is tapped next.
        detail.finish();
        device.waitFor(JoinPartyActivity.class).finish();
        device.waitFor(VolunteerOrganizationActivity.class);

        // The check-in scans with the camera, so the camera permission is granted and the scanned
        // code set to hd01, the patrol's id.
        shadowOf(Device.app()).grantPermissions(Manifest.permission.CAMERA);
        System.setProperty("velrevia.qr", "hd01");
        click(home, R.id.huoDongDaKa);
        expectToast("签到成功");
        // A second scan of the same activity is refused with 您已签到.
        click(home, R.id.huoDongDaKa);
        expectToast("您已签到");

        click(home, R.id.gerenzhongxin);
        GeRenZhongXinActivity mine = device.waitFor(GeRenZhongXinActivity.class);
        device.runUntil(() -> "审核状态：通过".equals(text(mine, R.id.tv_txt)), 20000);
        assertEquals("张三", text(mine, R.id.zhiyuan_name));
        // 收藏活动 should list the patrol favourited above.
        click(mine, R.id.rel_schd);
        waitForText(device.waitFor(JoinPartyActivity.class), "社区夜间治安巡逻");
    }

    /** An activity's comments: one posted, a reply to it, all comments, the volunteers signed up, and a reply from 活动评价. */
    @Test
    public void commentsAndReplies() {
        VolunteerOrganizationActivity home = openVolunteerHome();
        ExerciseActivity detail = openPatrol(home);
        click(detail, R.id.tv_zhuangtai);
        device.runUntil(() -> "已报名".equals(text(detail, R.id.tv_zhuangtai)), 20000);
        click(detail, R.id.tv_pinglun);
        CommentActivity comment = device.waitFor(CommentActivity.class);
        // An empty comment is refused before anything is sent.
        click(comment, R.id.right_text);
        expectToast("评论内容不能为空");
        type(comment, R.id.nr, "周五见");
        click(comment, R.id.right_text);
        expectToast("评论发表成功");
        device.waitFor(ExerciseActivity.class);
        // Tapping a comment in the detail opens the same form, this time as a reply to that
        // comment.
        tapRow(detail, "周五见");
        CommentActivity reply = device.waitFor(CommentActivity.class);
        type(reply, R.id.nr, "记得带手电筒");
        click(reply, R.id.right_text);
        expectToast("评论发表成功");
        device.waitFor(ExerciseActivity.class);
        waitForText(detail, "记得带手电筒");

        click(detail, R.id.pinglun_quanbu);
        PingLunDetalisActivity all = device.waitFor(PingLunDetalisActivity.class);
        waitForText(all, "周五见");
        assertTrue(Device.texts(all).contains("记得带手电筒"));
        all.finish();
        device.waitFor(ExerciseActivity.class);
        click(detail, R.id.zhiyuanzhe_quanbu);
        VolinteerItemDetalisActivity people = device.waitFor(VolinteerItemDetalisActivity.class);
        // These are the specialty and hobby that enrol() sent as zc01 and ah02.
        waitForText(people, "专长：法律咨询");
        assertTrue(Device.texts(people).contains("爱好：摄影"));
        people.finish();
        // Finishing back out to the volunteer home, screen by screen, so that 个人中心 can be opened
        // from it.
        device.waitFor(ExerciseActivity.class).finish();
        device.waitFor(JoinPartyActivity.class).finish();

        click(device.waitFor(VolunteerOrganizationActivity.class), R.id.gerenzhongxin);
        click(device.waitFor(GeRenZhongXinActivity.class), R.id.rel_hdpj);
        PingLunDetalisActivity mine = device.waitFor(PingLunDetalisActivity.class);
        // 活动评价 lists the volunteer's comments; tapping one opens a reply to it.
        tapRow(mine, "周五见");
        CommentActivity again = device.waitFor(CommentActivity.class);
        type(again, R.id.nr, "已准备好");
        click(again, R.id.right_text);
        expectToast("评论发表成功");
        // Entry 2 is read as the reply sent from 活动评价, which must still be tied to the patrol's
        // id.
        assertEquals("hd01", VolunteerArea.stored(server, "comments").get(2).getAsJsonObject().get("huoDID").getAsString());
    }

    /** 寻找活动 › 社区夜间治安巡逻, the seeded activity of 城关镇平安志愿服务队. */
    private ExerciseActivity openPatrol(VolunteerOrganizationActivity home) {
        click(home, R.id.xunzhaohuodong);
        tapRow(device.waitFor(JoinPartyActivity.class), "社区夜间治安巡逻");
        ExerciseActivity detail = device.waitFor(ExerciseActivity.class);
        // The title arrives from the server after the screen opens, so callers get the detail only
        // once it has loaded.
        device.runUntil(() -> "社区夜间治安巡逻".equals(text(detail, R.id.tv_bt)), 20000);
        return detail;
    }
}
