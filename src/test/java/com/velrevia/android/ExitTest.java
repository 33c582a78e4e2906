package com.velrevia.android;

import static org.junit.Assert.assertFalse;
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

    /** The home screen takes BACK only: the volume keys still reach the system. */
    @Test
    public void theHomeScreenLeavesTheVolumeKeysAlone() {
        CommonHomeActivity home = logIn(PHONE, PASSWORD);
        assertFalse(home.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    }

    private void pressBack(CommonHomeActivity home) {
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        device.settle(300);
    }
}
