/*
 * Follows a report that has a video from the account's report list to its details and then the
 * player. It checks the path the VideoView was given and fetches that path with the app's HTTP
 * client to check the served type and bytes. It then fires the player's completion listener, after
 * which the player activity must finish.
 */
package com.velrevia.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.lzy.okgo.OkGo;
import com.velrevia.android.ZZModule.shangbaomodule.ui.NewSJDetailsActivity;
import com.velrevia.android.ZZModule.yinshipin.activity.TeaVideoActivity;
import com.velrevia.android.packageModule.ui.activity.CommonHomeActivity;
import com.velrevia.android.packageModule.ui.activity.MyBaoGuangActivity;

import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;

import java.util.Base64;

public class TeaVideoTest extends ReportsTestBase {

    /** 李四's seeded report has a video: 我的上报, the report, its video; the player plays the file the stand-in serves and closes at the end. */
    @Test
    public void playsAReportsVideoUntilItsEnd() throws Exception {
        CommonHomeActivity home = logIn("13900139000", "Demo#5678");
        click(home, R.id.lin_wodebaoguang);
        RecyclerView list = list(device.waitFor(MyBaoGuangActivity.class), 0);
        device.runUntil(() -> rows(list) == 1, 20000);
        pause();
        tapRow(list, 0);
        NewSJDetailsActivity details = device.waitFor(NewSJDetailsActivity.class);
        // The video_layout entry becoming visible marks details that have loaded with a video
        // attached.
        device.runUntil(() -> visible(details, R.id.video_layout), 20000);

        click(details, R.id.video_layout);
        TeaVideoActivity player = device.waitFor(TeaVideoActivity.class);
        // The VideoView is taken as the first child of relative_ll.
        VideoView video = (VideoView) ((RelativeLayout) player.findViewById(R.id.relative_ll)).getChildAt(0);
        String url = shadowOf(video).getVideoPath();
        assertEquals("https://portal.example/uploads/sjsb/2024-05-28/ff80818174f6000001/ff80818174f6100001.mp4", url);
        // Fetches the same path the player was given, checking the MP4 content type and the exact
        // bytes served.
        try (Response file = OkGo.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals("video/mp4", file.header("Content-Type"));
            assertArrayEquals(Base64.getDecoder().decode("AAAAGGZ0eXBpc29tAAACAGlzb21tcDQx"), file.body().bytes());
        }
        assertTrue(video.isPlaying());
        // Calling the completion listener directly with a null player simulates playback reaching
        // its end. The player is expected to finish itself in response.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        device.runUntil(player::isFinishing, 20000);
    }
}
