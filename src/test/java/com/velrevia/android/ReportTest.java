package com.velrevia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrevia.android.ZZModule.newShangBao.JuBaoPhoneActivity;
import com.velrevia.android.ZZModule.newShangBao.ShangBaoAllActivity;
import com.velrevia.android.ZZModule.shangbaomodule.ui.MapdwActivity;
import com.velrevia.android.ZZModule.shangbaomodule.ui.NewSJDetailsActivity;
import com.velrevia.android.common.receiver.receiver.JPushMsgReceiver;
import com.velrevia.android.packageModule.ui.activity.CommonHomeActivity;
import com.velrevia.android.packageModule.ui.activity.MyBaoGuangActivity;

import cn.jpush.android.api.NotificationMessage;

import host.Device;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.Arrays;

/** The report menu on the home screen, the report form, 我的上报 and the report's details, a push notification's tap. */
public class ReportTest extends ReportsTestBase {

    /** 矛盾纠纷 from the menu: type, description, a picture, the place from the map; it shows in 我的上报 and its details. */
    @Test
    public void sendsAReportThatShowsInMyReportsAndItsDetails() {
        CommonHomeActivity home = logIn(PHONE, PASSWORD);
        report(home, "矛盾纠纷", "邻里纠纷", "楼上邻居深夜噪音扰民");
        expectToast("上报成功");
        device.waitFor(CommonHomeActivity.class);
        device.runUntil(() -> "1".equals(text(home, R.id.wodebaoguang)), 20000);
        assertEquals("1", text(home, R.id.zhengzaibanli));

        click(home, R.id.lin_wodebaoguang);
        MyBaoGuangActivity mine = device.waitFor(MyBaoGuangActivity.class);
        RecyclerView list = list(mine, 0);
        device.runUntil(() -> rows(list) == 1, 20000);
        assertTrue(Device.texts(mine).containsAll(Arrays.asList("楼上邻居深夜噪音扰民", "邻里纠纷", "未处理")));

        device.settle(1000); // the row ignores a tap within a second of the last one (NoFastClickUtils)
        tapRow(list, 0);
        NewSJDetailsActivity details = device.waitFor(NewSJDetailsActivity.class);
        device.runUntil(() -> "楼上邻居深夜噪音扰民".equals(text(details, R.id.content)), 20000);
        assertEquals("太原市山西省太原市迎泽区", text(details, R.id.locate_address));
        assertTrue(visible(details, R.id.icon_xcxx));
        assertTrue(Device.texts(details).contains("事件已上报，等待受理"));
    }

    /** 撤回 on the details of a report nobody has handled: it shows as 已撤回 under 已经办结. */
    @Test
    public void withdrawsAReport() {
        CommonHomeActivity home = logIn(PHONE, PASSWORD);
        report(home, "治安问题", "打架斗殴", "小区门口有人打架");
        expectToast("上报成功");
        device.waitFor(CommonHomeActivity.class);
        device.settle(1000);
        click(home, R.id.lin_wodebaoguang);
        RecyclerView list = list(device.waitFor(MyBaoGuangActivity.class), 0);
        device.runUntil(() -> rows(list) == 1, 20000);
        device.settle(1000);
        tapRow(list, 0);
        NewSJDetailsActivity details = device.waitFor(NewSJDetailsActivity.class);
        device.runUntil(() -> visible(details, R.id.tijiao_xinzeng), 20000);

        click(details, R.id.tijiao_xinzeng);
        confirm(dialogWith("是否确定该操作"));
        expectToast("撤回成功");
        MyBaoGuangActivity mine = device.waitFor(MyBaoGuangActivity.class);
        RecyclerView done = list(mine, 2);
        device.runUntil(() -> rows(done) == 1, 20000);
        assertEquals("已撤回", ((TextView) done.getChildAt(0).findViewById(R.id.state_item)).getText().toString());
        assertEquals(0, rows(list(mine, 1)));
    }

    /** The form's checks before it publishes: a description of blanks, then no picture. */
    @Test
    public void refusesAReportWithoutDescriptionOrPicture() {
        click(logIn(PHONE, PASSWORD), R.id.fab01Add);
        clickText(device.top(), "其他事件");
        ShangBaoAllActivity form = device.waitFor(ShangBaoAllActivity.class);
        device.runUntil(() -> !text(form, R.id.tv_dingwei).isEmpty(), 20000);
        type(form, R.id.edt_miaoshu, "   ");
        click(form, R.id.btn_fabu);
        expectToast("请输入事件描述内容。");
        type(form, R.id.edt_miaoshu, "路灯损坏");
        click(form, R.id.btn_fabu);
        expectToast("请选择照片或音频进行上传。");
    }

    /** Without a position fix the form still opens, its place left to the map. */
    @Test
    public void opensTheFormWithoutAPositionFix() {
        System.clearProperty("velrevia.lat");
        try {
            click(logIn(PHONE, PASSWORD), R.id.fab01Add);
            clickText(device.top(), "其他事件");
            ShangBaoAllActivity form = device.waitFor(ShangBaoAllActivity.class);
            device.settle(1000);
            assertSame(form, device.top());
        } finally {
            System.setProperty("velrevia.lat", "37.87");
        }
    }

    /** 举报电话 from the menu: the hotlines, the remark row only where there is one; past 20 the next page loads. */
    @Test
    public void listsTheReportHotlines() {
        CommonHomeActivity home = logIn(PHONE, PASSWORD);
        click(home, R.id.fab01Add);
        click(home, R.id.tv_phone);
        JuBaoPhoneActivity phones = device.waitFor(JuBaoPhoneActivity.class);
        RecyclerView list = (RecyclerView) phones.findViewById(R.id.recycleview);
        device.runUntil(() -> rows(list) == 20 && list.getChildCount() > 1, 20000);
        assertEquals(Arrays.asList("城关镇综治中心", "0931-8801110", "城关镇人民路12号", "备注：", "工作日 8:30-17:30"),
                Device.texts(phones).subList(1, 6));
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.beizhulin).getVisibility());

        list.scrollToPosition(20); // the load-more row
        device.runUntil(() -> rows(list) == 25, 20000);
        list.scrollToPosition(25);
        waitForText(phones, "没有更多数据");
        assertEquals(25, rows(list));
    }

    /** Tapping a push notification, as the push SDK calls the receiver, opens 我的上报 on its first tab. */
    @Test
    public void aTappedNotificationOpensMyReports() throws Exception {
        logIn(PHONE, PASSWORD);
        Constructor<NotificationMessage> message = NotificationMessage.class.getDeclaredConstructor();
        message.setAccessible(true); // the SDK makes it
        new JPushMsgReceiver().onNotifyMessageOpened(Device.app(), message.newInstance());
        MyBaoGuangActivity mine = device.waitFor(MyBaoGuangActivity.class);
        assertEquals(0, ((ViewPager) mine.findViewById(R.id.home_viewpager)).getCurrentItem());
    }

    /** Opens the report menu item, fills the form (the type is one of the item's tags) and publishes it under the real name. */
    private void report(CommonHomeActivity home, String item, String type, String description) {
        System.setProperty("velrevia.photo", new File("src/main/res/mipmap-xhdpi/ic_launcher.png").getAbsolutePath());
        click(home, R.id.fab01Add);
        clickText(home, item);
        ShangBaoAllActivity form = device.waitFor(ShangBaoAllActivity.class);
        device.runUntil(() -> ((ViewGroup) form.findViewById(R.id.id_flowlayout)).getChildCount() > 0, 20000);
        clickText(form, type);
        ViewGroup tags = (ViewGroup) form.findViewById(R.id.id_flowlayout);
        TextView chosen = (TextView) find(tags, type);
        for (int i = 0; i < tags.getChildCount(); i++) { // one category at a time, drawn apart from the rest
            TextView tag = (TextView) tags.getChildAt(i);
            assertEquals(tag == chosen, tag.isSelected());
            assertEquals(tag == chosen, tag.getCurrentTextColor() == chosen.getCurrentTextColor());
        }
        type(form, R.id.edt_miaoshu, description);
        click(form, R.id.zhaopian);
        click(form, R.id.tv_dingwei);
        MapdwActivity map = device.waitFor(MapdwActivity.class);
        RecyclerView places = (RecyclerView) map.findViewById(R.id.recyleview);
        device.runUntil(() -> places.getChildCount() > 0, 20000);
        tapRow(places, 0);
        device.waitFor(ShangBaoAllActivity.class);
        click(form, R.id.btn_fabu);
        Dialog dialog = ShadowDialog.getLatestDialog();
        clickIn(dialog.getWindow().getDecorView(), "实名");
        clickIn(dialog.getWindow().getDecorView(), "确定并发布");
    }

    /** Taps the view showing this text inside a dialog's window. */
    private void clickIn(View root, String label) {
        findText(root, label).performClick();
        device.settle(300);
    }

    private static View findText(View view, String label) {
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
