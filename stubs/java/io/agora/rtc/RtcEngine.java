// Stand-in for the Agora RTC 3.x SDK (io.agora.rtc.RtcEngine), not served by Maven (the served
// jar needs native libraries). Real-time calls are an outside service: no audio or video flows.
// Channels are those of the engines of this process: joinChannel reports onJoinChannelSuccess
// (channel, uid, 0), then onUserJoined for each user already in the channel, who hear of the new one
// the same way; leaveChannel tells them onUserOffline (USER_OFFLINE_QUIT). Every callback comes later
// on the main thread; the other calls are accepted and return 0.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RtcEngine {
    /** Engines in each channel; only touched on the main thread. */
    private static final Map<String, List<RtcEngine>> CHANNELS = new HashMap<>();
    private static final int USER_OFFLINE_QUIT = 0;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final IRtcEngineEventHandler handler;
    /** The channel and uid while in a channel; channel is null otherwise. */
    private String channel;
    private int uid;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        return new RtcEngine(handler);
    }

    public static void destroy() {
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int joinChannel(String token, final String channelName, String optionalInfo, final int uid) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (channel != null) {
                    return;
                }
                channel = channelName;
                RtcEngine.this.uid = uid;
                List<RtcEngine> others = CHANNELS.get(channelName);
                if (others == null) {
                    others = new ArrayList<>();
                    CHANNELS.put(channelName, others);
                }
                if (handler != null) {
                    handler.onJoinChannelSuccess(channelName, uid, 0);
                }
                for (RtcEngine other : new ArrayList<>(others)) {
                    if (handler != null) {
                        handler.onUserJoined(other.uid, 0);
                    }
                    if (other.handler != null) {
                        other.handler.onUserJoined(uid, 0);
                    }
                }
                others.add(RtcEngine.this);
            }
        });
        return 0;
    }

    public int leaveChannel() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (channel == null) {
                    return;
                }
                List<RtcEngine> others = CHANNELS.get(channel);
                others.remove(RtcEngine.this);
                channel = null;
                for (RtcEngine other : new ArrayList<>(others)) {
                    if (other.handler != null) {
                        other.handler.onUserOffline(uid, USER_OFFLINE_QUIT);
                    }
                }
            }
        });
        return 0;
    }

    public int enableVideo() {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas local) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas remote) {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        return 0;
    }

    public int switchCamera() {
        return 0;
    }
}
