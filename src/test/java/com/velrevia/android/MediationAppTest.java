package com.velrevia.android;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velrevia.android.packageModule.ui.activity.CommonHomeActivity;

import org.junit.After;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * Helpers of the mediation area's tests: list rows, pickers, waiting for a text. The device has a
 * phone's screen (on the host's default 470dp-tall one the mediation room's chat list gets no
 * height).
 */
@Config(qualifiers = "w360dp-h760dp")
public abstract class MediationAppTest extends AppTest {
    protected static final String PHOTO = new File("src/main/res/mipmap-xhdpi/ic_launcher.png").getAbsolutePath();
    /** The seeded application, filed by 王五 against 张三, with an online session and an agreement to sign. */
    protected static final String SEEDED_CASE = "案号：MDJF20240601001";

    /**
     * The next test is another process on a device: the screens are closed (their windows removed),
     * the requests still on their way are answered within this test, and Glide's memory cache, a static singleton that outlives the test's application, is emptied
     * (a picture loaded here would otherwise reach the next test from memory).
     */
    @After
    public void closeTheApp() {
        device.closeAll();
        device.settle(500);
        Glide.get(host.Device.app()).clearMemory();
    }

    /** Runs the app until the activity shows this text, and returns the view that shows it. */
    protected TextView waitForText(Activity activity, String text) {
        TextView[] found = new TextView[1];
        device.runUntil(() -> (found[0] = find(activity.getWindow().getDecorView(), text)) != null, 20000);
        return found[0];
    }

    protected static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    private static TextView find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the list row (a RecyclerView item, clicked through its item-touch listener) showing this text. */
    protected void tapRow(Activity activity, String text) {
        View row = waitForText(activity, text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        RecyclerView list = (RecyclerView) row.getParent();
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        list.dispatchTouchEvent(down);
        list.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        device.settle(300);
    }

    /** In the option picker on screen, selects this option and taps the picker's own 确定 (picker_sub). */
    protected void pickOption(String option) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = findList(dialog.getWindow().getDecorView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (option.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
            }
        }
        dialog.findViewById(R.id.picker_sub).performClick();
        device.settle(300);
    }

    private static ListView findList(View view) {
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

    /** On the home screen, taps the 首页 tab and then an entry of its grid. */
    protected void openFromHomeGrid(CommonHomeActivity home, String entry) {
        ((ViewGroup) home.findViewById(R.id.tabLayout_father)).getChildAt(0).performClick();
        device.settle(1100);
        tapRow(home, entry);
    }

    /** Lets the app's one-second guard against double taps (NoFastClickUtils) pass. */
    protected void pause() {
        device.settle(1100);
    }
}
