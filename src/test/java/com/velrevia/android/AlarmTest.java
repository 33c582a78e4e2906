/*
 * Robolectric tests that run the emergency alarm flow from the home grid through the real screens
 * and the backend server. They cover adding emergency contacts from a form or from the phone book,
 * form validation, editing, deletion, and sending the position with an alarm. Each test logs in
 * and opens the feature through openAlarm, then moves screen by screen with device.waitFor and
 * runUntil, which run the app until a screen or condition appears. PhoneBook answers contact
 * queries with one fixed row. The test that clears the latitude property restores it in finally,
 * so later tests still have a position.
 */
package com.velrevia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.afollestad.materialdialogs.MaterialDialog;
import com.velrevia.android.ZZModule.baojingmodule.ui.ContactsDetailsActivity;
import com.velrevia.android.ZZModule.baojingmodule.ui.DialogActivity;
import com.velrevia.android.ZZModule.baojingmodule.ui.JingJiContactsActivity;
import com.velrevia.android.ZZModule.baojingmodule.ui.OneTouchAlarmActivity;
import com.velrevia.android.ZZModule.baojingmodule.ui.TongXunluActivity;
import com.velrevia.android.packageModule.ui.activity.CommonHomeActivity;

import host.Device;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 一键报警 on the home grid (a real-name verified pilot user): emergency contacts, then the alarm. */
public class AlarmTest extends ReportsTestBase {

    /** No contacts yet: 一键报警 asks for one; one picked from the phone book shows on the alarm screen. */
    @Test
    public void addsAContactFromThePhoneBook() {
        // Registers PhoneBook under the contacts authority so the phone book screen reads its
        // single row, and grants READ_CONTACTS so reading contacts is permitted.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        shadowOf(Device.app()).grantPermissions(Manifest.permission.READ_CONTACTS);
        JingJiContactsActivity contacts = openAlarm();
        click(contacts, R.id.addJingjiContacts);
        ContactsDetailsActivity form = device.waitFor(ContactsDetailsActivity.class);
        click(form, R.id.tongxunlu);
        TongXunluActivity book = device.waitFor(TongXunluActivity.class);
        ListView list = (ListView) book.findViewById(R.id.tongxunlu_list);
        // Clicking the first row picks that contact and returns to the form that opened the phone
        // book.
        list.performItemClick(list.getChildAt(0), 0, 0);
        device.waitFor(ContactsDetailsActivity.class);
        assertEquals("王小明", text(form, R.id.name));
        // The row holds "139 1234 5678", but the form shows the number without spaces.
        assertEquals("13912345678", text(form, R.id.phone));

        clickText(form, "保存");
        expectToast("保存成功");
        OneTouchAlarmActivity alarm = device.waitFor(OneTouchAlarmActivity.class);
        // The alarm screen masks the middle four digits, so 13912345678 shows as 139****5678; the
        // list fills in asynchronously, hence the wait.
        device.runUntil(() -> Device.texts(alarm).contains("139****5678"), 20000);
        assertTrue(Device.texts(alarm).contains("王小明"));
        // Saving the first contact closes the contacts screen and opens the alarm screen.
        assertTrue(contacts.isFinishing() || contacts.isDestroyed());
    }

    /** The form's checks, then a change of the contact and its removal, which closes the alarm screen. */
    @Test
    public void checksEditsAndDeletesAContact() {
        ContactsDetailsActivity form = addForm(openAlarm());
        // Each invalid pair is rejected with its own toast: an empty phone, a 7-digit phone, then
        // an empty name with a valid phone.
        assertEquals("请填写紧急联系人联系方式！", saveWith(form, "李梅", ""));
        assertEquals("请输入正确的手机号！", saveWith(form, "李梅", "1234567"));
        assertEquals("请填写紧急联系人联系姓名！", saveWith(form, "", "13712345678"));
        // A valid pair is saved and, as the first contact, leads to the alarm screen.
        saveWith(form, "李梅", "13712345678");
        OneTouchAlarmActivity alarm = device.waitFor(OneTouchAlarmActivity.class);
        RecyclerView rows = (RecyclerView) alarm.findViewById(R.id.recyclerView);
        device.runUntil(() -> rows.getChildCount() == 1, 20000);

        // Tapping the listed contact opens the contacts screen, whose row has a manage button.
        rows.getChildAt(0).performClick();
        JingJiContactsActivity contacts = device.waitFor(JingJiContactsActivity.class);
        RecyclerView list = (RecyclerView) contacts.findViewById(R.id.mRecyclerView);
        device.runUntil(() -> list.getChildCount() == 1, 20000);
        list.getChildAt(0).findViewById(R.id.guanli).performClick();
        ContactsDetailsActivity edit = device.waitFor(ContactsDetailsActivity.class);
        device.runUntil(() -> "李梅".equals(text(edit, R.id.name)), 20000);
        // A contact saved from the form shows 同意 here; the first of the dialog's two choices
        // switches it to 拒绝.
        assertEquals("同意", text(edit, R.id.huoquweizhi));
        type(edit, R.id.name, "李梅梅");
        click(edit, R.id.shouquanBtn);
        RecyclerView choices = ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView();
        // The dialog binds its two rows asynchronously, so the test waits for them before
        // clicking.
        device.runUntil(() -> choices.getChildCount() == 2, 20000);
        choices.getChildAt(0).performClick();
        assertEquals("拒绝", text(edit, R.id.huoquweizhi));
        clickText(edit, "修改");
        expectToast("修改成功");
        device.waitFor(JingJiContactsActivity.class);
        // The changed name shows up on the contacts screen that is already open.
        device.runUntil(() -> Device.texts(contacts).contains("李梅梅"), 20000);

        list.getChildAt(0).findViewById(R.id.guanli).performClick();
        ContactsDetailsActivity again = device.waitFor(ContactsDetailsActivity.class);
        // Reopening the contact shows 拒绝 again, so the choice was stored with the change.
        device.runUntil(() -> "拒绝".equals(text(again, R.id.huoquweizhi)), 20000);
        click(again, R.id.delete_contacts);
        expectToast("删除成功");
        // Deleting the only contact closes the alarm screen, and the contacts screen hides its
        // list layout.
        device.runUntil(() -> alarm.isFinishing() || alarm.isDestroyed(), 20000);
        assertEquals(View.GONE, contacts.findViewById(R.id.mSwipeLayout).getVisibility());
    }

    /** 报警电话 110 and the 呼叫 panel each send the position, and the dialer gets the number. */
    @Test
    public void sendsThePositionWithTheAlarm() {
        saveWith(addForm(openAlarm()), "李梅", "13712345678");
        OneTouchAlarmActivity alarm = device.waitFor(OneTouchAlarmActivity.class);
        // The address comes from the velrevia.address system property set for the test class.
        device.runUntil(() -> "山西省太原市迎泽区".equals(text(alarm, R.id.locate_address)), 20000);

        click(alarm, R.id.btn_baojingphone);
        PopupWindow popup = shadowOf(Device.app()).getLatestPopupWindow();
        // The 110 entry sends the position, confirmed by the toast, and then hands the number to
        // the dialer.
        popup.getContentView().findViewById(R.id.phone_110).performClick();
        expectToast("已将您的位置发送至紧急联系人");
        // device.outside holds the intents addressed to other apps; the last one must be the dial
        // intent.
        Intent dial = device.outside.get(device.outside.size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:110", dial.getDataString());
        // Dismissed so the popup does not cover the next click.
        popup.dismiss();

        click(alarm, R.id.btn_icon_hujiao);
        DialogActivity panel = device.waitFor(DialogActivity.class);
        assertEquals("山西省太原市迎泽区", text(panel, R.id.et_comment));
        // Both steps show the same toast text, so the record is cleared to make expectToast wait
        // for a new toast.
        ShadowToast.reset();
        click(panel, R.id.btn_submit);
        expectToast("已将您的位置发送至紧急联系人");
        // Submitting the panel returns to the alarm screen.
        device.waitFor(OneTouchAlarmActivity.class);
    }

    /** Without a position fix the alarm screen still opens and lists the contact. */
    @Test
    public void opensWithoutAPositionFix() {
        // Clearing the latitude takes away the device's position for this test; finally puts back
        // the class-wide value.
        System.clearProperty("velrevia.lat");
        try {
            saveWith(addForm(openAlarm()), "李梅", "13712345678");
            OneTouchAlarmActivity alarm = device.waitFor(OneTouchAlarmActivity.class);
            device.runUntil(() -> Device.texts(alarm).contains("137****5678"), 20000);
            // After one more second the alarm screen must still be on top, neither closed nor
            // covered for lack of a position.
            device.settle(1000);
            assertSame(alarm, device.top());
        } finally {
            System.setProperty("velrevia.lat", "37.87");
        }
    }

    /** Logs in and taps 一键报警 on 首页; with no contacts yet it opens the contacts screen. */
    private JingJiContactsActivity openAlarm() {
        // logIn leaves the home screen on 我的, so the first tab, 首页, is tapped before the grid is
        // used.
        CommonHomeActivity home = logIn(PHONE, PASSWORD);
        ((ViewGroup) home.findViewById(R.id.tabLayout_father)).getChildAt(0).performClick();
        device.settle(1000);
        RecyclerView grid = (RecyclerView) home.findViewById(R.id.gridview);
        // Grid item 0 opens the alarm feature; tapRow sends a real touch because the grid reacts
        // to item touches.
        tapRow(grid, 0);
        return device.waitFor(JingJiContactsActivity.class);
    }

    /**
     * Opens an empty contact form from the contacts screen.
     */
    private ContactsDetailsActivity addForm(JingJiContactsActivity contacts) {
        click(contacts, R.id.addJingjiContacts);
        return device.waitFor(ContactsDetailsActivity.class);
    }

    /** Types the contact and taps 保存; returns the toast it brings. */
    private String saveWith(ContactsDetailsActivity form, String name, String phone) {
        type(form, R.id.name, name);
        type(form, R.id.phone, phone);
        clickText(form, "保存");
        // The short settle lets the validation or save toast appear; if none appears, the text
        // returned is that of the previous toast.
        device.settle(300);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The phone's contacts: one entry. */
    public static class PhoneBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The columns are the ones the caller asks for, and the row fills them as name, then
            // number, for any URI.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"王小明", "139 1234 5678"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // No MIME type is given, and inserts, deletes and updates change nothing.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
