// Stand-in for the Agora RTC 3.x SDK (io.agora.rtc.video.VideoCanvas), not served by Maven.
// Where a video would be drawn; the stand-in engine draws nothing.
package io.agora.rtc.video;

import android.view.View;

public class VideoCanvas {
    public static final int RENDER_MODE_HIDDEN = 1;
    public static final int RENDER_MODE_FIT = 2;

    public VideoCanvas(View view, int renderMode, int uid) {
    }
}
