package com.velrevia.android;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.ListView;

import com.velrevia.android.packageModule.ui.activity.CommonHomeActivity;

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

    protected static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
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

    /** On the home screen, taps the 首页 tab and then an entry of its grid. */
    protected void openFromHomeGrid(CommonHomeActivity home, String entry) {
        ((ViewGroup) home.findViewById(R.id.tabLayout_father)).getChildAt(0).performClick();
        device.settle(1100);
        tapRow(home, entry);
    }
}
