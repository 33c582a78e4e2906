package com.velrevia.android;

import static org.junit.Assert.assertNull;

import android.view.KeyEvent;

import com.velrevia.android.packageModule.ui.activity.CommonHomeActivity;

import org.junit.Test;

public class ExitTest extends AppTest {

    /** After logging in (a new home screen over the first), BACK twice on the home screen closes every screen. */
    @Test
    public void doubleBackOnTheHomeScreenClosesTheApp() {
        CommonHomeActivity home = logIn(PHONE, PASSWORD);
        pressBack(home);
        expectToast("再按一次退出");
        pause();
        pressBack(home);
        assertNull(device.top());
    }

    private void pressBack(CommonHomeActivity home) {
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        device.settle(300);
    }
}
