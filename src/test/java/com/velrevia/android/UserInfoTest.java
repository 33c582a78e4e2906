/*
 * Drives the profile screen end to end against the test server, checking each change on the
 * server's account record and again after a restart. The first test renames the account, sets its
 * sex and avatar, then relaunches to check that 我的 and the profile read the values back. The
 * second test logs in as another account and follows the home screen's prompt into the same
 * profile screen.
 */
package com.velrevia.android;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.google.gson.JsonObject;
import com.velrevia.android.ZZModule.usermodule.ui.ui.UserInfoActivity;
import com.velrevia.android.packageModule.ui.activity.CommonHomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

public class UserInfoTest extends AppTest {

    /** From 我的: nickname, sex and a new avatar, saved on the server and shown again after a restart. */
    @Test
    public void editsTheProfileAndShowsItAfterARestart() {
        // The picture picker hands back this file, so the avatar upload has a real PNG to send.
        System.setProperty("velrevia.photo", new File("src/main/res/mipmap-xhdpi/ic_launcher.png").getAbsolutePath());
        clickText(logIn(PHONE, PASSWORD), "个人信息");
        UserInfoActivity info = device.waitFor(UserInfoActivity.class);

        click(info, R.id.user_name_rl);
        MaterialDialog nameDialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        nameDialog.getInputEditText().setText("张小三");
        confirm(nameDialog);
        expectToast("修改成功");
        click(info, R.id.user_sex_rl);
        pickItem(1);
        // Item 1 of the sex list is stored as "2", which the profile later shows as 女. This change
        // has no toast, so the test polls the server record instead.
        device.runUntil(() -> "2".equals(server.account(PHONE).get("sex").getAsString()), 20000);
        click(info, R.id.tv_icon_value);
        pickItem(1);
        // The head field stays empty until the upload finishes, so a non-empty value means the
        // avatar reached the server.
        device.runUntil(() -> !server.account(PHONE).get("head").getAsString().isEmpty(), 20000);
        JsonObject account = server.account(PHONE);
        assertEquals("张小三", account.get("name").getAsString());

        // Closing every activity and launching again makes the screens read the profile back
        // rather than keep what was typed.
        device.closeAll();
        device.launch();
        CommonHomeActivity home = device.waitFor(CommonHomeActivity.class);
        tapMyTab(home);
        device.runUntil(() -> "张小三".equals(text(home, R.id.title_Name)), 20000);
        clickText(home, "个人信息");
        UserInfoActivity again = device.waitFor(UserInfoActivity.class);
        assertEquals("女", text(again, R.id.user_sex_tv));
        ImageView avatar = (ImageView) again.findViewById(R.id.tv_icon_value);
        // the uploaded picture, loaded from the server (a failed load shows the placeholder resource)
        device.runUntil(() -> loaded(avatar.getDrawable()), 20000);
    }

    /**
     * True once the view holds a Glide-loaded picture. A crossfade wraps that picture in a
     * TransitionDrawable whose layer 1 is the new image, so that layer is the one checked.
     */
    private static boolean loaded(Drawable drawable) {
        if (drawable instanceof TransitionDrawable) {
            drawable = ((TransitionDrawable) drawable).getDrawable(1);
        }
        return drawable instanceof GlideDrawable;
    }

    /** The home screen's 请先完善个人信息 prompt opens the profile. */
    @Test
    public void theProfilePromptOpensUserInfo() {
        // This account has no name yet, so after login the home screen raises the prompt and the
        // profile shows 未设置.
        submitLogin("13700137000", "Home@2024");
        confirm(dialogWith("请先完善个人信息"));
        UserInfoActivity info = device.waitFor(UserInfoActivity.class);
        assertEquals("未设置", text(info, R.id.user_name_tv));
        assertEquals("13700137000", text(info, R.id.user_phone_tv));
    }
}
