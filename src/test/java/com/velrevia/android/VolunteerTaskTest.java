package com.velrevia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.GridView;

import backend.VolunteerArea;

import com.google.gson.JsonObject;
import com.velrevia.android.ZZModule.zhiyuanzheModule.ui.BadgeShowActivity;
import com.velrevia.android.ZZModule.zhiyuanzheModule.ui.PropagandaRecordActivity;
import com.velrevia.android.ZZModule.zhiyuanzheModule.ui.PropagandaRecordListActivity;
import com.velrevia.android.ZZModule.zhiyuanzheModule.ui.ResumptionActivity;
import com.velrevia.android.ZZModule.zhiyuanzheModule.ui.TaskCenterActivity;
import com.velrevia.android.ZZModule.zhiyuanzheModule.ui.TemporaryDetailActivity;
import com.velrevia.android.ZZModule.zhiyuanzheModule.ui.TemporaryFinishActivity;
import com.velrevia.android.ZZModule.zhiyuanzheModule.ui.TemporaryListActivity;
import com.velrevia.android.ZZModule.zhiyuanzheModule.ui.VolunteerActivity;

import host.Device;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Uses the device, the backend server and the tap, type and wait helpers of VolunteerAreaTest;
 * every test reaches its screen through openHub.
 */
public class VolunteerTaskTest extends VolunteerAreaTest {

    /** 任务中心 › 政策宣传: a record made (date, content, situation, photo), then edited; a reviewed one opens read-only. */
    @Test
    public void recordsPolicyPublicityAndEditsTheRecord() {
        photo();
        TaskCenterActivity tasks = openTaskCentre();
        clickInRow(tasks, "政策宣传", R.id.txt_task);
        PropagandaRecordListActivity list = device.waitFor(PropagandaRecordListActivity.class);
        waitForText(list, "反诈宣传进社区");
        click(list, R.id.iv_record);
        PropagandaRecordActivity record = device.waitFor(PropagandaRecordActivity.class);
        // Submitting an empty form first: the date is checked before anything else, so its toast
        // comes first.
        click(record, R.id.btn_submit);
        expectToast("请选择日期");
        click(record, R.id.ll_time);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 4 is May: the screen shows 2024年05月20日 and the stored
        // gongZShJ is 2024-05-20.
        date.updateDate(2024, 4, 20);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        device.settle(300);
        assertEquals("2024年05月20日", text(record, R.id.tv_time));
        type(record, R.id.tv_content, "防汛知识宣传");
        type(record, R.id.et_description, "向沿河居民讲解汛期安全注意事项并发放宣传册");
        click(record, R.id.btn_submit);
        // With date, content and description filled, only the photo is missing, so this submit
        // must be rejected for it.
        expectToast("照片必须上传一个");
        addPhoto((GridView) record.findViewById(R.id.gv_images));
        click(record, R.id.btn_submit);
        expectToast("保存成功");
        device.waitFor(PropagandaRecordListActivity.class);
        waitForText(list, "防汛知识宣传");
        // The record just saved is expected at index 1 of the stored records, after the one
        // already listed; its date is stored in dash form, and zuoBDZh holds the district text.
        JsonObject stored = VolunteerArea.stored(server, "records").get(1).getAsJsonObject();
        assertEquals("2024-05-20", stored.get("gongZShJ").getAsString());
        assertEquals("山西省太原市迎泽区", stored.get("zuoBDZh").getAsString());
        assertEquals(1, stored.getAsJsonArray("attachment").size());

        tapRow(list, "防汛知识宣传");
        PropagandaRecordActivity edit = device.waitFor(PropagandaRecordActivity.class);
        assertEquals("保存", text(edit, R.id.btn_submit));
        // The fields fill in only after the record is fetched, so this waits for the content
        // before it checks the date and retypes.
        device.runUntil(() -> "防汛知识宣传".equals(text(edit, R.id.tv_content)), 20000);
        assertEquals("2024年05月20日", text(edit, R.id.tv_time));
        type(edit, R.id.tv_content, "防汛防溺水知识宣传");
        click(edit, R.id.btn_submit);
        expectToast("保存成功");
        device.waitFor(PropagandaRecordListActivity.class);
        waitForText(list, "防汛防溺水知识宣传");

        // The record that was already listed opens with no submit button, so it can only be
        // viewed.
        tapRow(list, "反诈宣传进社区");
        PropagandaRecordActivity view = device.waitFor(PropagandaRecordActivity.class);
        device.runUntil(() -> "反诈宣传进社区".equals(text(view, R.id.tv_content)), 20000);
        assertFalse(visible(view, R.id.btn_submit));
    }

    /** 任务中心 › 临时任务: the tasks of the volunteer's region; one finished with a description and a photo; 筛选 by state. */
    @Test
    public void finishesATemporaryTask() {
        photo();
        clickInRow(openTaskCentre(), "临时任务", R.id.txt_task);
        TemporaryListActivity list = device.waitFor(TemporaryListActivity.class);
        waitForText(list, "排查辖区消防隐患");
        // 柳巷社区入户走访 must be left out of the list, and a task's points show as +10积分.
        assertFalse(Device.texts(list).contains("柳巷社区入户走访"));
        assertTrue(Device.texts(list).contains("+10积分"));
        tapRow(list, "排查辖区消防隐患");
        TemporaryDetailActivity detail = device.waitFor(TemporaryDetailActivity.class);
        // The attachment name shows once the detail has loaded; the address and end date are then
        // read from their own views.
        waitForText(detail, "xiaofang.pdf");
        assertEquals("城关镇", text(detail, R.id.txt_address));
        assertEquals("2099-12-31", text(detail, R.id.txt_end_time));
        click(detail, R.id.btn_finish);

        TemporaryFinishActivity finish = device.waitFor(TemporaryFinishActivity.class);
        // The description is checked before the photo, so each submit below fails on the next
        // missing item.
        click(finish, R.id.btn_commit);
        expectToast("请输入情况描述!");
        type(finish, R.id.shangbao_miaoshu, "已检查3栋楼道，清理杂物两处");
        click(finish, R.id.btn_commit);
        expectToast("现场照片必须上传一个哦");
        addPhoto((GridView) finish.findViewById(R.id.gridview));
        click(finish, R.id.btn_commit);
        expectToast("提交成功");
        device.waitFor(TemporaryListActivity.class);
        // The finished task's record is the first stored task record, linked by linShRWId to rw01,
        // with its one photo.
        JsonObject stored = VolunteerArea.stored(server, "taskRecords").get(0).getAsJsonObject();
        assertEquals("rw01", stored.get("linShRWId").getAsString());
        assertEquals(1, stored.getAsJsonArray("attachment").size());

        tapRow(list, "排查辖区消防隐患");
        TemporaryDetailActivity done = device.waitFor(TemporaryDetailActivity.class);
        waitForText(done, "已检查3栋楼道，清理杂物两处");
        assertFalse(visible(done, R.id.btn_finish));
        assertEquals("1", text(done, R.id.tv_casedetails_casepicnum));
        // Finishing the detail lets the device resume the list below it; the test waits until
        // 清理楼道小广告 is listed again before it filters.
        done.finish();

        waitForText(device.waitFor(TemporaryListActivity.class), "清理楼道小广告");
        // right_text opens the filter dialog: 待审核 keeps the task just finished and drops 清理楼道小广告,
        // and 未完成 does the reverse.
        click(list, R.id.right_text);
        clickInDialog("待审核");
        clickInDialog("确定");
        device.runUntil(() -> !Device.texts(list).contains("清理楼道小广告"), 20000);
        assertTrue(Device.texts(list).contains("排查辖区消防隐患"));
        click(list, R.id.right_text);
        clickInDialog("未完成");
        clickInDialog("确定");
        device.runUntil(() -> !Device.texts(list).contains("排查辖区消防隐患"), 20000);
        assertTrue(Device.texts(list).contains("清理楼道小广告"));
    }

    /** 履职情况: the counts per kind of task; a row opens its list. */
    @Test
    public void showsThePerformance() {
        VolunteerActivity hub = openHub();
        click(hub, R.id.linear_lzqk);
        ResumptionActivity performance = device.waitFor(ResumptionActivity.class);
        waitForText(performance, "政策宣传");
        List<String> texts = Device.texts(performance);
        // Device.texts walks the view tree in order, so each count is the text right after its
        // label: 1 policy record and 0 temporary tasks.
        assertEquals("1", texts.get(texts.indexOf("政策宣传") + 1));
        assertEquals("0", texts.get(texts.indexOf("临时任务") + 1));
        tapRow(performance, "政策宣传");
        device.waitFor(PropagandaRecordListActivity.class);
    }

    /** 徽章陈列室: each badge's progress; an earned one worn. */
    @Test
    public void wearsAnEarnedBadge() {
        click(openHub(), R.id.linear_hzcls);
        BadgeShowActivity room = device.waitFor(BadgeShowActivity.class);
        tapRow(room, "宣传能手");
        assertTrue(dialogTexts().contains("完成3次政策宣传"));
        // Joining all the dialog texts makes the 1/3 check hold whether the numbers sit in one
        // view or several.
        assertTrue(String.join("", dialogTexts()).contains("1/3"));
        assertFalse(dialogTexts().contains("佩戴"));
        // The badge dialog is closed with its own close image before the next badge is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.img_close).performClick();
        tapRow(room, "平安新星");
        assertTrue(String.join("", dialogTexts()).contains("1/1"));
        clickInDialog("佩戴");
        expectToast("佩戴成功");
        // Wearing the badge updates the room's current badge and stores ch01 as the volunteer's
        // chengHId.
        assertEquals("平安新星", text(room, R.id.txt_badge));
        assertEquals("ch01", VolunteerArea.stored(server, "volunteers").get(0).getAsJsonObject().get("chengHId").getAsString());
    }

    private TaskCenterActivity openTaskCentre() {
        click(openHub(), R.id.linear_rwzx);
        TaskCenterActivity tasks = device.waitFor(TaskCenterActivity.class);
        // Waits for a task row so that the rows exist before a caller taps one.
        waitForText(tasks, "临时任务");
        return tasks;
    }

    /** The picture grid's add cell, then 从相册选择 (the gallery stand-in hands back the photo). */
    private void addPhoto(GridView grid) {
        // The add cell is the grid's last item: on an empty grid the count is 1, so add is 0.
        int add = grid.getAdapter().getCount() - 1;
        grid.performItemClick(grid.getChildAt(add), add, add);
        // Gives the chooser time to open before its second item is picked.
        device.settle(300);
        pickItem(1);
        // The new photo lands before the add cell, so the count grows by one: from 1 to 2 when add
        // is 0.
        device.runUntil(() -> grid.getAdapter().getCount() == add + 2, 20000);
    }
}
