/*
 * Tests the organisation screens from an approved volunteer's home. The first test fills in the
 * 创建组织 form, hitting its avatar and intro checks, then reads the stored record and the 我的组织 list.
 * The second applies to the seeded organisation and has the server approve the application. As a
 * member it then looks through the organisation's members and activities, and finally leaves it.
 */
package com.velrevia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.VolunteerArea;

import com.google.gson.JsonObject;
import com.velrevia.android.ZZModule.zhiyuanzheModule.ui.CreatOrganizationActivity;
import com.velrevia.android.ZZModule.zhiyuanzheModule.ui.ExerciseActivity;
import com.velrevia.android.ZZModule.zhiyuanzheModule.ui.OrganizationActivity;
import com.velrevia.android.ZZModule.zhiyuanzheModule.ui.VolinteerItemDetalisActivity;
import com.velrevia.android.ZZModule.zhiyuanzheModule.ui.VolunteerOrganizationActivity;
import com.velrevia.android.ZZModule.zhiyuanzheModule.ui.ZhuzhiDetalisActivity;
import com.velrevia.android.ZZModule.zhiyuanzheModule.ui.ZuZhiZhiYuanHuoDongActivity;

import host.Device;

import org.junit.Test;

public class VolunteerOrganisationTest extends VolunteerAreaTest {

    /** 志愿组织 › 创建组织: avatar, name, contact, area, position (the location), date, service type, intro; 我的组织 lists it. */
    @Test
    public void createsAnOrganisation() {
        photo();
        VolunteerOrganizationActivity home = openVolunteerHome();
        click(home, R.id.zuzhi_chuangjian);
        CreatOrganizationActivity form = device.waitFor(CreatOrganizationActivity.class);
        // The position field is filled from the location after the screen opens; the form is sent
        // only once it is set.
        device.runUntil(() -> !text(form, R.id.weizhi_tv).isEmpty(), 20000);
        click(form, R.id.right_text);
        // With nothing filled in, the first check that fails is the avatar.
        expectToast("头像未上传！");
        click(form, R.id.titleimg);
        pickItem(1);
        type(form, R.id.name_edit, "人民路巡防队");
        type(form, R.id.lianxiren_edit, "张三");
        type(form, R.id.phone_edit, PHONE);
        click(form, R.id.szqy_lauout);
        chooseRegion("甘肃省", "兰州市", "城关区", "城关镇");
        device.waitFor(CreatOrganizationActivity.class);
        // The screen shows the chosen levels joined without separators, while the server stores
        // 620102001 for them, checked below.
        assertEquals("甘肃省兰州市城关区城关镇", text(form, R.id.jiguan_tv));
        click(form, R.id.time_layout);
        clickInDialog("确定");
        click(form, R.id.type_layout);
        // Item 0 of the service types is stored as fw01.
        pick(0);
        click(form, R.id.right_text);
        expectToast("简介未填写！");
        type(form, R.id.edt_jj, "人民路沿线的夜间巡防");
        click(form, R.id.right_text);
        expectToast("组织创建成功");
        device.waitFor(VolunteerOrganizationActivity.class);
        // Entry 0 is the seeded 城关镇平安志愿服务队, so the new organisation is entry 1.
        JsonObject stored = VolunteerArea.stored(server, "organisations").get(1).getAsJsonObject();
        assertEquals("620102001", stored.get("suoZQH").getAsString());
        assertEquals("fw01", stored.get("fuWLB").getAsString());
        // A non-empty touX shows the avatar was uploaded and its reference sent with the form.
        assertFalse(stored.get("touX").getAsString().isEmpty());

        click(home, R.id.wodezuzhi);
        OrganizationActivity mine = device.waitFor(OrganizationActivity.class);
        waitForText(mine, "人民路巡防队");
        // 我的组织 lists the organisations this volunteer created, so the seeded one is absent.
        assertFalse(Device.texts(mine).contains("城关镇平安志愿服务队"));
    }

    /** 加入组织: applying (pending until approved), then its members and activities, and leaving it. */
    @Test
    public void joinsAndLeavesAnOrganisation() {
        click(openVolunteerHome(), R.id.jiaRuZuZhi);
        OrganizationActivity all = device.waitFor(OrganizationActivity.class);
        tapRow(all, "城关镇平安志愿服务队");
        ZhuzhiDetalisActivity detail = device.waitFor(ZhuzhiDetalisActivity.class);
        device.runUntil(() -> "城关镇平安志愿服务队".equals(text(detail, R.id.zhiyuan_name)), 20000);
        assertEquals("王建国-13912345678", text(detail, R.id.tv_lianxixinxi));
        click(detail, R.id.tv_sqjr);
        expectToast("成功加入组织，请等待审核。");
        assertEquals("已申请加入，等待审核中", text(detail, R.id.tv_sqjr));
        // While the application is pending, the button shows that state and can't be tapped again.
        assertFalse(detail.findViewById(R.id.tv_sqjr).isEnabled());

        // The same approval call used for volunteers also turns this pending application into a
        // membership, which the reopened detail shows as 退出组织.
        VolunteerArea.approve(server, PHONE);
        detail.finish();
        // Reopened from the list, the detail loads its state again after the approval.
        tapRow(device.waitFor(OrganizationActivity.class), "城关镇平安志愿服务队");
        ZhuzhiDetalisActivity member = device.waitFor(ZhuzhiDetalisActivity.class);
        device.runUntil(() -> "退出组织".equals(text(member, R.id.tv_sqjr)), 20000);
        // The volunteer is the organisation's only counted member.
        assertEquals("1", text(member, R.id.tv_yrzzyz));
        click(member, R.id.rel_yrzzyz);
        VolinteerItemDetalisActivity people = device.waitFor(VolinteerItemDetalisActivity.class);
        waitForText(people, "张三");
        people.finish();
        click(device.waitFor(ZhuzhiDetalisActivity.class), R.id.rel_yrzzyhd);
        tapRow(device.waitFor(ZuZhiZhiYuanHuoDongActivity.class), "社区夜间治安巡逻");
        ExerciseActivity activity = device.waitFor(ExerciseActivity.class);
        device.runUntil(() -> "报名中".equals(text(activity, R.id.tv_zhuangtai)), 20000);
        // Reached through the organisation, the activity shows 报名中 with its button disabled.
        assertFalse(activity.findViewById(R.id.tv_zhuangtai).isEnabled());
        activity.finish();
        device.waitFor(ZuZhiZhiYuanHuoDongActivity.class).finish();

        click(device.waitFor(ZhuzhiDetalisActivity.class), R.id.tv_sqjr);
        expectToast("退出组织成功");
        device.waitFor(OrganizationActivity.class);
        // Leaving removes the membership from the server's store.
        assertTrue(VolunteerArea.stored(server, "members").size() == 0);
    }
}
