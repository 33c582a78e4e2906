package com.velrevia.android;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;
import host.Device;

import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.main.ui.activity.LoginActivity;
import com.velrevia.android.packageModule.ui.activity.CommonHomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app from SplashActivity on the Robolectric host against the backend stand-in, which each
 * test class starts on a free port; the location setting gives the device a position.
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

    /** From a fresh install: home, 我的 (which asks to log in), log in; returns the home screen on 我的. */
    protected CommonHomeActivity logIn(String phone, String password) {
        tapMyTab(launchHome());
        LoginActivity login = device.waitFor(LoginActivity.class);
        type(login, R.id.edt_shoujihao, phone);
        type(login, R.id.edt_mima, password);
        click(login, R.id.img_login);
        CommonHomeActivity home = device.waitFor(CommonHomeActivity.class);
        device.runUntil(() -> phone.equals(text(home, R.id.title_Phone)), 20000);
        return home;
    }

    protected static boolean visible(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }
}
