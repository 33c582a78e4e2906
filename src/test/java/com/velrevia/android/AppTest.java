package com.velrevia.android;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendServer;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import host.Device;

import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.main.ui.activity.LoginActivity;
import com.velrevia.android.packageModule.ui.activity.CommonHomeActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/**
 * Runs the app from SplashActivity on the Robolectric host against the backend stand-in on a free
 * port, started afresh for each test; the location setting gives the device a position.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String PHONE = "13800138000";
    protected static final String PASSWORD = "Test@1234";
    protected static BackendServer server;
    protected final Device device = new Device();

    @BeforeClass
    public static void startBackend() {
        server = BackendServer.start(0);
        System.setProperty(ProjectNameApp.BACKEND_PROPERTY, server.url());
        System.setProperty("velrevia.lat", "37.87");
        System.setProperty("velrevia.lng", "112.55");
        System.setProperty("velrevia.address", "山西省太原市迎泽区");
        System.setProperty("velrevia.city", "太原市");
    }

    /** Each test starts from the seed data: a new stand-in on the same address. */
    @Before
    public void restartBackend() {
        int port = server.port();
        server.stop();
        server = BackendServer.start(port);
    }

    /**
     * The next test is another process on a device: the screens are closed, the requests still on
     * their way are answered within this test, and Glide's memory cache, a static singleton that
     * outlives the test's application, is emptied, as is FileProvider's static cache of its roots (the
     * next test has other directories).
     */
    @After
    public void closeTheApp() {
        device.closeAll();
        device.settle(500);
        Glide.get(Device.app()).clearMemory();
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        device.settle(300);
    }

    /** Runs the app until this toast shows. */
    protected void expectToast(String text) {
        device.runUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 20000);
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** Launches the app and waits for the home screen. */
    protected CommonHomeActivity launchHome() {
        device.launch();
        return device.waitFor(CommonHomeActivity.class);
    }

    /** On the home screen, taps the 我的 tab. */
    protected void tapMyTab(CommonHomeActivity home) {
        ((ViewGroup) home.findViewById(R.id.tabLayout_father)).getChildAt(1).performClick();
        device.settle(300);
    }

    /** From a fresh install: home, 我的 (which asks to log in), then the account typed and 登录 tapped. */
    protected void submitLogin(String phone, String password) {
        tapMyTab(launchHome());
        LoginActivity login = device.waitFor(LoginActivity.class);
        type(login, R.id.edt_shoujihao, phone);
        type(login, R.id.edt_mima, password);
        click(login, R.id.img_login);
    }

    /** From a fresh install: home, 我的 (which asks to log in), log in; returns the home screen on 我的. */
    protected CommonHomeActivity logIn(String phone, String password) {
        submitLogin(phone, password);
        CommonHomeActivity home = device.waitFor(CommonHomeActivity.class);
        device.runUntil(() -> phone.equals(text(home, R.id.title_Phone)), 20000);
        return home;
    }

    /** Taps the visible text (its nearest clickable view) on the activity. */
    protected void clickText(Activity activity, String label) {
        View view = find(activity.getWindow().getDecorView(), label);
        if (view == null) {
            throw new AssertionError("no " + label + " on " + Device.describe(activity));
        }
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        device.settle(300);
    }

    /** Runs the app until the activity shows this text, and returns the view that shows it. */
    protected TextView waitForText(Activity activity, String text) {
        View[] found = new View[1];
        device.runUntil(() -> (found[0] = find(activity.getWindow().getDecorView(), text)) != null, 20000);
        return (TextView) found[0];
    }

    /** Taps the list row (RecyclerView) that shows this text, as a finger does (a second after the last tap). */
    protected void tapRow(Activity activity, String text) {
        View row = waitForText(activity, text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        pause();
        touch((RecyclerView) row.getParent(), row);
    }

    /** Taps a row of a list by its place. */
    protected void tapRow(RecyclerView list, int row) {
        device.runUntil(() -> list.getChildCount() > row && list.getChildAt(row).getHeight() > 0, 20000);
        touch(list, list.getChildAt(row));
    }

    /** A touch down and up in the middle of the row, as the list's item-touch listener needs. */
    private void touch(RecyclerView list, View row) {
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        device.settle(300);
    }

    /** Lets the app's one-second guard against double taps (NoFastClickUtils) pass. */
    protected void pause() {
        device.settle(1100);
    }

    protected static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static View find(View view, String label) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the app until a MaterialDialog showing this content is on screen, and returns it. */
    protected MaterialDialog dialogWith(String content) {
        MaterialDialog[] found = new MaterialDialog[1];
        device.runUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof MaterialDialog && d.isShowing() && ((MaterialDialog) d).getContentView() != null
                        && content.equals(((MaterialDialog) d).getContentView().getText().toString())) {
                    found[0] = (MaterialDialog) d;
                }
            }
            return found[0] != null;
        }, 20000);
        return found[0];
    }

    /** Taps the dialog's positive button. */
    protected void confirm(MaterialDialog dialog) {
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        device.settle(300);
    }

    /** Picks an item of the list dialog on screen. */
    protected void pickItem(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog instanceof android.app.AlertDialog ? ((android.app.AlertDialog) dialog).getListView()
                : ((android.support.v7.app.AlertDialog) dialog).getListView();
        list.performItemClick(list.getChildAt(which), which, which);
        device.settle(300);
    }

    protected static boolean visible(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }
}
