package com.velrevia.android;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import backend.VolunteerArea;

import com.velrevia.android.ZZModule.zhiyuanzheModule.ui.AddressChooseActivity;
import com.velrevia.android.ZZModule.zhiyuanzheModule.ui.VolunteerActivity;
import com.velrevia.android.ZZModule.zhiyuanzheModule.ui.VolunteerOrganizationActivity;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.packageModule.ui.activity.CommonHomeActivity;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** What the tests of the volunteer, points and feedback screens share: lists, pickers, an approved volunteer. */
public abstract class VolunteerAreaTest extends AppTest {

    /** Logs in as 张三, who then applies to be a volunteer (as ZhuCeActivity sends it) and is approved. */
    protected CommonHomeActivity enrol() {
        CommonHomeActivity home = logIn(PHONE, PASSWORD);
        Staff staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        FormBody form = new FormBody.Builder().add("access_token", staff.getAccess_token()).add("staffId", staff.getId())
                .add("xingM", "张三").add("xingB", "1").add("lianXDH", PHONE).add("shenFZhH", "620102199003071213")
                .add("jiGuan", "620102001").add("juZhQH", "620102001001").add("zhuanCh", "zc01").add("aiH", "ah02").build();
        try {
            new OkHttpClient().newCall(new Request.Builder().url(server.url() + "/rest/pazyz/client/shenq").post(form).build())
                    .execute().close();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        VolunteerArea.approve(server, PHONE);
        return home;
    }

    /** An approved volunteer's hub, from 我的 › 平安志愿者. */
    protected VolunteerActivity openHub() {
        tapMyRow(enrol(), "平安志愿者");
        return device.waitFor(VolunteerActivity.class);
    }

    /** The hub's 志愿组织: the volunteer home with its eight tiles. */
    protected VolunteerOrganizationActivity openVolunteerHome() {
        click(openHub(), R.id.linear_zyzz);
        return device.waitFor(VolunteerOrganizationActivity.class);
    }

    /** In AddressChooseActivity, the region picked level by level, then 确定. */
    protected void chooseRegion(String... names) {
        AddressChooseActivity choose = device.waitFor(AddressChooseActivity.class);
        for (String name : names) {
            tapRow(choose, name);
        }
        click(choose, R.id.right_text);
    }

    /** On 我的, taps the row of the list under the header (its labels also appear in the header). */
    protected void tapMyRow(CommonHomeActivity home, String label) {
        View view = find(home.findViewById(R.id.layout), label);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        device.settle(300);
    }

    /** The camera and gallery hand back this picture. */
    protected static void photo() {
        System.setProperty("velrevia.photo", new File("src/main/res/mipmap-xhdpi/ic_launcher.png").getAbsolutePath());
    }

    /** Taps the view with this id in the list row that shows this text. */
    protected void clickInRow(Activity activity, String text, int id) {
        waitForText(activity, text);
        View row = find(activity.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(id).performClick();
        device.settle(300);
    }

    /** In the option picker on screen, selects this item and taps the picker's confirm button. */
    protected void pick(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = findList(dialog.getWindow().getDecorView());
        list.performItemClick(list.getChildAt(which), which, which);
        dialog.findViewById(R.id.picker_sub).performClick();
        device.settle(300);
    }

    /** Taps the visible text in the dialog on top (a time picker's 确定, ...). */
    protected void clickInDialog(String label) {
        View view = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        device.settle(300);
    }

    /** The texts the dialog on top shows. */
    protected static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Runs the app until a dialog showing this text is on screen, then taps its button with that label. */
    protected void clickInDialogWith(String content, String button) {
        Dialog[] found = new Dialog[1];
        device.runUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && find(d.getWindow().getDecorView(), content) != null) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        }, 20000);
        View view = find(found[0].getWindow().getDecorView(), button);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        device.settle(300);
    }
}
