/*
 * Runs one session of the mediation room. onCreate adds the three fragments, sets up the local
 * preview and joins the RTC channel. onStart subscribes to EventBus, and the engine's callbacks
 * add and remove one small video view per remote user. onDestroy undoes this by unsubscribing,
 * detaching from AgoraManager, leaving the channel and clearing the shared state. The sticky
 * String event is shared with other screens, so it is cleared both on entry and on exit. The
 * app-config key "Tag" reads "live" only while this screen exists.
 */
package com.velrevia.android.ZZModule.agora.openlive.ui;

import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrevia.android.R;
import com.velrevia.android.ZZModule.agora.common.ButtonBean;
import com.velrevia.android.ZZModule.agroaIoModule.AgoraManager;
import com.velrevia.android.ZZModule.tiaojieModule.domain.OperEvent;
import com.velrevia.android.ZZModule.tiaojieModule.fragment.ButtonFragment;
import com.velrevia.android.ZZModule.tiaojieModule.fragment.LiaotianFragment;
import com.velrevia.android.ZZModule.tiaojieModule.fragment.TianjieFragment;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.ui.activity.CommonActivity;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.main.domain.Staff;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Online mediation room. Extras: ecHANEL (RTC and chat channel), uid and rtcToken (RTC join),
 * tjsmc (room name), mdjfId (dispute whose mediation record is shown), result (the raw
 * zaixtjsh/check reply; its tjshInfo gives each account's role for the chat), tjshzht ("1": the
 * user may speak freely, audio starts open; otherwise audio starts closed and the user asks to
 * speak). Hosts the control bar (ButtonFragment), the record (TianjieFragment) and the chat
 * (LiaotianFragment), and carries out their ButtonBean events and the mediator's OperEvent commands
 * on the RTC engine. Posts the sticky String "success" once joined (starts the call timer) and
 * "cancle" to leave (the control bar then closes this screen).
 */
public class LiveRoomActivity extends CommonActivity implements AgoraManager.AgoraVideoCallStatusCallback {
    /**
     * The engine comes from the AgoraManager singleton and is not created here. This screen only
     * leaves its channel, in onDestroy.
     */
    private RtcEngine mRtcEngine;
    /**
     * Holds one 120dp square view per remote user, each tagged with that user's uid so it can be
     * found again when the user goes offline.
     */
    private LinearLayout mRemoteLayout;
    private TextView mStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zz_activity_live_room);
        // A "cancle" left from an earlier room would close this one at once.
        EventBus.getDefault().removeStickyEvent(String.class);
        // Cleared back to "" in onDestroy.
        ProjectNameApp.getInstance().getAppConfig().setString("Tag", "live");

        String channel = getIntent().getStringExtra("ecHANEL");
        // Any value other than "1", including a missing extra, becomes "0". For example, tjshzht
        // "2" gives "0" and the user starts muted.
        String speakMode = "1".equals(getIntent().getStringExtra("tjshzht")) ? "1" : "0";
        Staff staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        ((TextView) findViewById(R.id.live_title)).setText("调解室 " + getIntent().getStringExtra("tjsmc"));
        mStatus = findViewById(R.id.live_status);
        mRemoteLayout = findViewById(R.id.live_remote);

        // All three fragments are added in one transaction, into containers of this layout.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.live_buttons, ButtonFragment.newInstance(speakMode, null))
                .add(R.id.live_record, TianjieFragment.newInstance(getIntent().getStringExtra("mdjfId"), null))
                .add(R.id.live_chat, LiaotianFragment.newInstance(false, channel, staff.getId(), 3,
                        getIntent().getStringExtra("result")))
                .commit();

        // Set before joining, so the join-success callback reaches this screen.
        AgoraManager.getInstance().setVideoCallStatusCallback(this);
        mRtcEngine = AgoraManager.getInstance().getRtcEngine();
        mRtcEngine.enableVideo();
        // Index 0 puts the preview beneath the frame's other children.
        SurfaceView local = RtcEngine.CreateRendererView(this);
        ((FrameLayout) findViewById(R.id.live_video)).addView(local, 0);
        // uid 0 in the canvas marks the local user's own video.
        mRtcEngine.setupLocalVideo(new VideoCanvas(local, VideoCanvas.RENDER_MODE_HIDDEN, 0));
        // Audio starts open only in free-speech mode "1", and muted otherwise.
        mRtcEngine.muteLocalAudioStream(!"1".equals(speakMode));
        // A missing uid extra is passed as 0.
        AgoraManager.getInstance().joinVideoChannel(getIntent().getStringExtra("rtcToken"), channel,
                getIntent().getIntExtra("uid", 0));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered after the fragments' views exist: the control bar's own start-up event only
        // reports its initial state, which onCreate has already applied.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // EventBus is unsubscribed first, so no further button or command events arrive while the
        // engine is being released.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeStickyEvent(String.class);
        // Detaching the callback stops later engine callbacks from reaching this destroyed screen.
        AgoraManager.getInstance().removeVideoCallStatusCallback();
        mRtcEngine.leaveChannel();
        ProjectNameApp.getInstance().getAppConfig().setString("Tag", "");
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onButtonEvent(ButtonBean bean) {
        ImageView img = bean.getImg();
        switch (bean.getName()) {
            case "yuyin":
                // The tag holds the current state, and muting while it is on turns the audio off.
                // Tag true leads to mute true, the tag becoming false and the closed-audio icon
                // being shown. The tag must already hold a Boolean, or the unboxing fails.
                boolean audioOn = (Boolean) img.getTag();
                mRtcEngine.muteLocalAudioStream(audioOn);
                img.setTag(!audioOn);
                img.setImageResource(audioOn ? R.mipmap.closeyinpin : R.mipmap.openyinpin);
                break;
            case "open_shexiangtou":
                // Same toggle as audio: tag true mutes the video, flips the tag to false and shows
                // the closed-video icon.
                boolean videoOn = (Boolean) img.getTag();
                mRtcEngine.muteLocalVideoStream(videoOn);
                img.setTag(!videoOn);
                img.setImageResource(videoOn ? R.mipmap.closeshipin : R.mipmap.openshipin);
                break;
            case "zhuanhuanshexiangtou":
                mRtcEngine.switchCamera();
                break;
            // The name is matched exactly as the control bar sends it. The sticky "cancle" makes
            // the control bar close this screen.
            case "guadaun":
                EventBus.getDefault().postSticky("cancle");
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOperEvent(OperEvent event) {
        switch (event.getOper()) {
            // startTJ falls through to closeAudio, so starting the mediation mutes the user until
            // an openAudio command arrives.
            case "startTJ":
            case "closeAudio":
                mRtcEngine.muteLocalAudioStream(true);
                break;
            case "openAudio":
                mRtcEngine.muteLocalAudioStream(false);
                break;
            case "closeVideo":
                mRtcEngine.muteLocalVideoStream(true);
                break;
            case "openVideo":
                mRtcEngine.muteLocalVideoStream(false);
                break;
            // The session ends for this user: a toast, then the same sticky "cancle" as hanging
            // up.
            case "stopTJ":
                ToastUtils.showShortToast("调解已结束");
                EventBus.getDefault().postSticky("cancle");
                break;
            default:
                break;
        }
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        // The callback touches views, so the work is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mStatus.setText("已进入调解室");
                // Being sticky, the event still reaches a subscriber that registers later, such as
                // the call timer.
                EventBus.getDefault().postSticky("success");
            }
        });
    }

    @Override
    public void onUserJoined(final int uid, int elapsed) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The Integer tag set below must match the boxed uid that onUserOffline searches
                // for. findViewWithTag compares with equals, so equal uids match.
                SurfaceView remote = RtcEngine.CreateRendererView(LiveRoomActivity.this);
                remote.setTag(uid);
                // 120dp converted to pixels, truncated. At density 3 that is 360 px.
                int size = (int) (120 * getResources().getDisplayMetrics().density);
                mRemoteLayout.addView(remote, new ViewGroup.LayoutParams(size, size));
                mRtcEngine.setupRemoteVideo(new VideoCanvas(remote, VideoCanvas.RENDER_MODE_HIDDEN, uid));
            }
        });
    }

    @Override
    public void onUserOffline(final int uid, int reason) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View remote = mRemoteLayout.findViewWithTag(uid);
                // May be null if no view was ever added for this uid, in which case nothing is
                // removed.
                if (remote != null) {
                    mRemoteLayout.removeView(remote);
                }
            }
        });
    }

    /**
     * These callbacks are left empty, so the events they report change nothing in this screen.
     */
    @Override
    public void onUserMuteVideo(int uid, boolean muted) {
    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int elapsed) {
    }

    @Override
    public void onRemoteInvitationAccepted(RemoteInvitation remoteInvitation) {
    }

    @Override
    public void onRemoteInvitationRefused(RemoteInvitation remoteInvitation) {
    }

    @Override
    public void onRemoteInvitationCanceled(RemoteInvitation remoteInvitation) {
    }

    @Override
    public void onRemoteInvitationFailure(RemoteInvitation remoteInvitation, int errorCode) {
    }

    @Override
    public void onLocalInvitationFailure(LocalInvitation localInvitation, int errorCode) {
    }

    @Override
    public boolean onConnectionStateChanged(int state, int reason) {
        // Returns false for every state change.
        return false;
    }
}
