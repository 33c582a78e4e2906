package com.velrevia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.velrevia.android.ZZModule.yinshipin.activity.TeaVideoActivity;

import org.junit.Test;

public class TeaVideoTest extends MediationAppTest {

    /** The video player as the report screens open it: plays the url and closes at the end; no url, no player. */
    @Test
    public void playsTheVideoUntilItsEnd() {
        String url = "https://www.portal.example/uploads/video/report.mp4";
        TeaVideoActivity player = device.start(TeaVideoActivity.class,
                new Intent(host.Device.app(), TeaVideoActivity.class).putExtra("url", url));
        VideoView video = (VideoView) ((RelativeLayout) player.findViewById(R.id.relative_ll)).getChildAt(0);
        assertEquals(url, shadowOf(video).getVideoPath());
        assertTrue(video.isPlaying());
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        device.runUntil(player::isFinishing, 20000);

        TeaVideoActivity empty = device.start(TeaVideoActivity.class,
                new Intent(host.Device.app(), TeaVideoActivity.class).putExtra("url", ""));
        expectToast("暂无视频，请先上传视频！！！");
        assertTrue(empty.isFinishing());
    }
}
