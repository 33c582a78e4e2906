/*
 * Walks the mediation application against the seeded backend. The first test enters the applicant,
 * respondent, dispute, place and a picture through the screens, then picks an organisation and a
 * mediator. It then checks the filed case in the list, its parties, evidence, progress and
 * mediator. The second test opens the organisation list directly with the extras that the evidence
 * screen would pass and lets the case be allocated. It shows that a second application is refused
 * while that case is open, reads the filed data back, withdraws the case and finds the apply form
 * reachable again. Both tests expect today's case number to end in 002.
 */
package com.velrevia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.velrevia.android.ZZModule.shangbaomodule.ui.MapLansedwActivity;
import com.velrevia.android.ZZModule.tiaojieModule.ApplyActivity;
import com.velrevia.android.ZZModule.tiaojieModule.ApplyDelitas2Activity;
import com.velrevia.android.ZZModule.tiaojieModule.ApplyDelitasActivity;
import com.velrevia.android.ZZModule.tiaojieModule.ApplyMeansActivity;
import com.velrevia.android.ZZModule.tiaojieModule.ApplyMeansXActivity;
import com.velrevia.android.ZZModule.tiaojieModule.ApplyNextActivity;
import com.velrevia.android.ZZModule.tiaojieModule.ApplyXActivity;
import com.velrevia.android.ZZModule.tiaojieModule.JinDuActivity;
import com.velrevia.android.ZZModule.tiaojieModule.MediateCenterListActivity;
import com.velrevia.android.ZZModule.tiaojieModule.MediatePersonListActivity;
import com.velrevia.android.ZZModule.tiaojieModule.MyApplyActivity;
import com.velrevia.android.ZZModule.tiaojieModule.OnlineAdjustmentActivity;
import com.velrevia.android.ZZModule.tiaojieModule.TiaojieListActivity;
import com.velrevia.android.ZZModule.tiaojieModule.TiaojieyuanInfo2Activity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

public class MediationApplyTest extends MediationAppTest {

    /** The case number the stand-in gives the first application filed today (the seed holds one). */
    private static String newCase() {
        // The number is the prefix, then today's date as eight digits in yyyyMMdd, then the fixed
        // sequence 002.
        return "案号：MDJF" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "002";
    }

    /**
     * 在线调解 → 申请调解: parties, dispute (not without its type), place, a picture, an organisation of the
     * place's area and one of its mediators; the application then shows in 我的调解 with its evidence and progress.
     */
    @Test
    public void appliesWithAChosenMediator() {
        // The picture path is set before any screen opens, so it is in place when the picture step
        // runs.
        System.setProperty("velrevia.photo", PHOTO);
        openFromHomeGrid(logIn(PHONE, PASSWORD), "在线调解");
        click(device.waitFor(OnlineAdjustmentActivity.class), R.id.shenqingLin);
        ApplyActivity apply = device.waitFor(ApplyActivity.class);
        // Next with no applicant is refused with a toast, and the apply screen stays.
        click(apply, R.id.next);
        expectToast("请添加申请人！");

        click(apply, R.id.add_shenqing);
        ApplyDelitasActivity applicant = device.waitFor(ApplyDelitasActivity.class);
        click(applicant, R.id.people_type_lin);
        pickOption("自然人");
        type(applicant, R.id.name, "张三");
        click(applicant, R.id.sex_edit);
        // The sex picker is chosen by position, here its first entry, not by label.
        pickItem(0);
        type(applicant, R.id.phone, PHONE);
        click(applicant, R.id.minzu_edit);
        pickOption("汉族");
        type(applicant, R.id.IdCard, "140105199001010016");
        type(applicant, R.id.xiangxi, "太原市迎泽区迎泽大街 100 号");
        // Saving without an occupation is refused with a toast; the form stays until the field is
        // filled.
        click(applicant, R.id.right_text);
        expectToast("职业未填写！");
        type(applicant, R.id.zhiye, "职员");
        click(applicant, R.id.right_text);
        waitForText(device.waitFor(ApplyActivity.class), "1号申请人：张三");
        // Tapping the saved row opens an edit screen that shows the ID number as typed; the longer
        // address saved here is checked again later from the filed case.
        tapRow(apply, "1号申请人：张三");
        ApplyDelitas2Activity edit = device.waitFor(ApplyDelitas2Activity.class);
        assertEquals("140105199001010016", text(edit, R.id.IdCard));
        type(edit, R.id.xiangxi, "太原市迎泽区迎泽大街 100 号 2 单元 201");
        click(edit, R.id.right_text);
        device.waitFor(ApplyActivity.class);

        click(apply, R.id.add_beishenqing);
        ApplyDelitasActivity respondent = device.waitFor(ApplyDelitasActivity.class);
        click(respondent, R.id.people_type_lin);
        pickOption("自然人");
        // The respondent needs only a type, name and phone here before saving.
        type(respondent, R.id.name, "李四");
        type(respondent, R.id.phone, "13900139000");
        click(respondent, R.id.right_text);
        waitForText(device.waitFor(ApplyActivity.class), "1号被申请人：李四");

        click(apply, R.id.next);
        ApplyNextActivity dispute = device.waitFor(ApplyNextActivity.class);
        // The short settle before each next press on the dispute screen gives that screen time
        // after it opens or returns.
        device.settle(500);
        // Next without a dispute type is refused, and the dispute screen stays on top.
        click(dispute, R.id.next);
        expectToast("纠纷类型未选择！");
        assertEquals(dispute, device.top());
        click(dispute, R.id.linjiufen);
        pickOption("邻里纠纷");
        type(dispute, R.id.miaoshu, "楼上装修噪音持续到深夜。");
        type(dispute, R.id.shuqiu, "请求对方夜间停止施工。");
        click(dispute, R.id.linaddress);
        // Picking a row on the map screen returns to the dispute screen, where the address reads
        // the city followed by the picked row's text.
        tapRow(device.waitFor(MapLansedwActivity.class), "山西省太原市迎泽区");
        device.waitFor(ApplyNextActivity.class);
        assertEquals("太原市山西省太原市迎泽区", text(dispute, R.id.address));
        device.settle(500);

        click(dispute, R.id.next);
        ApplyMeansActivity means = device.waitFor(ApplyMeansActivity.class);
        click(means, R.id.next);
        expectToast("请添加图片后下一步。");
        GridView grid = (GridView) means.findViewById(R.id.gridview);
        // The first cell opens a chooser and pickItem(1) takes its second entry. The grid then
        // counts 2, yet the filed case lists 1 picture, so one of the grid's two cells is not a
        // picture.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        pickItem(1);
        assertEquals(2, grid.getAdapter().getCount());
        click(means, R.id.next);

        // the organisations of the picked place's area (迎泽区) only
        MediateCenterListActivity centres = device.waitFor(MediateCenterListActivity.class);
        waitForText(centres, "迎泽区矛盾纠纷多元化解中心");
        assertFalse(shows(centres, "小店区人民调解委员会"));
        tapRow(centres, "迎泽区人民调解委员会");
        MediatePersonListActivity mediators = device.waitFor(MediatePersonListActivity.class);
        assertEquals("迎泽区人民调解委员会", text(mediators, R.id.txt_mediate_name));
        View row = waitForText(mediators, "孙立");
        // The mediator is found by the text view holding the name. Climbing parents until the one
        // whose parent is the RecyclerView yields the whole list item, so its booking button can
        // be found by id.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.img_yuyue).performClick();

        TiaojieListActivity list = device.waitFor(TiaojieListActivity.class);
        // Booking the mediator opens the case list, which shows the new case as pending beside the
        // seeded one.
        waitForText(list, newCase());
        assertTrue(shows(list, "待受理"));
        assertTrue(shows(list, SEEDED_CASE));
        pause();
        tapRow(list, newCase());
        MyApplyActivity detail = device.waitFor(MyApplyActivity.class);
        waitForText(detail, "邻里纠纷");
        assertEquals("张三", text(detail, R.id.shenqingren));
        assertEquals("李四", text(detail, R.id.beishenqingren));
        // On an open case the applicant sees the withdraw label.
        assertEquals("撤销申请", text(detail, R.id.chexiaoBtn));

        click(detail, R.id.dangshiren_lin);
        tapRow(device.waitFor(ApplyXActivity.class), "1号申请人：张三");
        // The filed party holds the address from the edit step, not the one first typed.
        assertEquals("太原市迎泽区迎泽大街 100 号 2 单元 201", text(device.waitFor(ApplyDelitas2Activity.class), R.id.xiangxi));
        // Finishing the party screen and then the party list returns to the case detail.
        device.top().finish();
        device.waitFor(ApplyXActivity.class).finish();

        click(device.waitFor(MyApplyActivity.class), R.id.zhengming_lin);
        RecyclerView pictures = (RecyclerView) device.waitFor(ApplyMeansXActivity.class).findViewById(R.id.recyclerView);
        // One picture was added, so the filed evidence holds exactly one.
        assertEquals(1, pictures.getAdapter().getItemCount());
        device.top().finish();

        click(device.waitFor(MyApplyActivity.class), R.id.jindubtn);
        JinDuActivity progress = device.waitFor(JinDuActivity.class);
        waitForText(progress, "您已预约调解员孙立");
        assertTrue(shows(progress, "您的调解申请已提交，等待调解组织受理"));
        clickText(progress, "调解员信息");
        TiaojieyuanInfo2Activity mediator = device.waitFor(TiaojieyuanInfo2Activity.class);
        waitForText(mediator, "孙立");
        assertEquals("0351-4021102", text(mediator, R.id.phone));
        // The mediator's phone and case count are shown as the backend returns them.
        assertEquals("86", text(mediator, R.id.anjianshu));

        // the steps closed on sending; back from the case's screens is the mediation menu
        mediator.finish();
        progress.finish();
        detail.finish();
        list.finish();
        device.waitFor(OnlineAdjustmentActivity.class);
    }

    /**
     * 智能分配 from the organisation list (as ApplyMeansActivity opens it); a second application is
     * refused while this one is open; its parties and dispute as filed; then it is withdrawn.
     */
    @Test
    public void withdrawsAnOpenApplication() {
        logIn(PHONE, PASSWORD);
        // The extras carry what the organisation list reads for an application. They hold a JSON
        // array of two parties, the second with shiFFR 1 and company fields. They also hold
        // dispute type code 3, a description and request, coordinates, the place, area code 140106
        // and the picture list.
        Intent intent = new Intent(host.Device.app(), MediateCenterListActivity.class)
                .putExtra("dangShRJSONArray", "[{\"dangShRShFId\":\"1\",\"xingM\":\"张三\",\"xingB\":\"男\","
                        + "\"shenFZhH\":\"140105199001010016\",\"shouJH\":\"13800138000\",\"minZ\":\"汉族\","
                        + "\"shiFFR\":\"0\",\"zhuZh\":\"迎泽大街 100 号\",\"zhiY\":\"职员\"},"
                        + "{\"dangShRShFId\":\"2\",\"xingM\":\"太原某物业公司\",\"xingB\":\"\",\"shenFZhH\":\"\","
                        + "\"shouJH\":\"03514021999\",\"minZ\":\"\",\"shiFFR\":\"1\",\"danWMCh\":\"太原某物业公司\","
                        + "\"danWDZh\":\"迎泽大街 99 号\",\"zhiW\":\"经理\"}]")
                .putExtra("maoDJFLX", "3").putExtra("jiuFJYMSh", "物业费合同到期后仍按旧价收取。")
                .putExtra("diaoJSQ", "请求按新合同收费。").putExtra("lat", "37.87").putExtra("lng", "112.55")
                .putExtra("diZh", "太原市迎泽区").putExtra("climeCode", "140106")
                .putStringArrayListExtra("pic", new ArrayList<>(Arrays.asList(PHOTO)));
        MediateCenterListActivity centres = device.start(MediateCenterListActivity.class, intent);
        waitForText(centres, "迎泽区人民调解委员会");
        // The allocation button files the case without choosing a mediator; the case list with
        // today's number follows.
        click(centres, R.id.linear_allot);
        waitForText(device.waitFor(TiaojieListActivity.class), newCase());
        device.top().finish();

        OnlineAdjustmentActivity menu = device.start(OnlineAdjustmentActivity.class,
                new Intent(host.Device.app(), OnlineAdjustmentActivity.class));
        click(menu, R.id.shenqingLin);
        // While this case is open, the apply entry shows a dialog instead of the form, and
        // confirming it leads to the case list.
        confirm(dialogWith("您还有未结束的调解"));
        TiaojieListActivity list = device.waitFor(TiaojieListActivity.class);
        pause();
        tapRow(list, newCase());
        MyApplyActivity detail = device.waitFor(MyApplyActivity.class);
        waitForText(detail, "合同纠纷");

        click(detail, R.id.dangshiren_lin);
        ApplyXActivity parties = device.waitFor(ApplyXActivity.class);
        waitForText(parties, "1号申请人：张三");
        tapRow(parties, "1号被申请人：太原某物业公司");
        ApplyDelitas2Activity company = device.waitFor(ApplyDelitas2Activity.class);
        // The second party comes back as 法人 with the company address, and its name field is
        // disabled on this view.
        assertEquals("法人", text(company, R.id.people_type));
        assertEquals("迎泽大街 99 号", text(company, R.id.xiangxi));
        assertFalse(company.findViewById(R.id.name).isEnabled());
        company.finish();
        // Finishing the party detail and then the party list returns to the case detail.
        device.top().finish();

        click(device.waitFor(MyApplyActivity.class), R.id.jifen_lin);
        ApplyNextActivity dispute = device.waitFor(ApplyNextActivity.class);
        assertEquals("物业费合同到期后仍按旧价收取。", text(dispute, R.id.miaoshu));
        assertEquals("太原市迎泽区", text(dispute, R.id.address));
        // Opened from a filed case, the dispute screen hides its next button, so nothing can be
        // resubmitted from here.
        assertEquals(View.GONE, dispute.findViewById(R.id.next).getVisibility());
        dispute.finish();

        click(device.waitFor(MyApplyActivity.class), R.id.chexiaoBtn);
        // The button is disabled only once the withdrawal has gone through, so the loop waits for
        // that before reading its label.
        device.runUntil(() -> !detail.findViewById(R.id.chexiaoBtn).isEnabled(), 20000);
        assertEquals("已撤回", text(detail, R.id.chexiaoBtn));
        detail.finish();
        waitForText(device.waitFor(TiaojieListActivity.class), "已撤回");
        device.top().finish();

        // With the case withdrawn, the apply entry opens the form directly instead of the dialog.
        click(device.waitFor(OnlineAdjustmentActivity.class), R.id.shenqingLin);
        device.waitFor(ApplyActivity.class);
    }
}
