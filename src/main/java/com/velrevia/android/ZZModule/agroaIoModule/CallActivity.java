/*
 * Runs one call from the moment the screen opens until it closes. onCreate reads the intent
 * extras, marks the call open in AppConfig, and registers with both AgoraManager's status callback
 * and the default EventBus; onDestroy undoes both registrations and clears the tag. Acceptance
 * reaches join() by one of two routes: onRemoteInvitationAccepted on the callee side, or an
 * "AcceptedByPeer" CodeBean on the caller side. Peer-side endings go through end(), which shows a
 * toast and finishes on the UI thread. The hang-up button finishes directly, and onDestroy leaves
 * the RTC channel only if join() actually ran.
 */
package com.velrevia.android.ZZModule.agroaIoModule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velrevia.android.R;
import com.velrevia.android.ZZModule.agora.common.Constant;
import com.velrevia.android.ZZModule.rizhimodule.bean.CodeBean;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.ui.activity.CommonActivity;
import com.velrevia.android.common.util.ToastUtils;

import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.RtmCallManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One-to-one call screen. Incoming (type Constant.CALL_IN): answer or refuse the invitation
 * AgoraManager received. Outgoing: wait for the callee, cancel to hang up. Once accepted both sides
 * join the RTC channel named in the invitation. While it is open AppConfig "Tag" is "creat" (so
 * AgoraManager refuses other invitations and passes this caller's cancel here) and "account" is
 * the peer.
 */
public class CallActivity extends CommonActivity implements AgoraManager.AgoraVideoCallStatusCallback {
    /**
     * RTC channel name from the "channelName" extra; join() passes it to joinVideoChannel.
     */
    private String mChannel;
    /**
     * True only when the "type" extra equals CALL_IN; an intent without "type" falls back to
     * CALL_OUT and is treated as outgoing.
     */
    private boolean mCallIn;
    /**
     * Set once by join(). While it is false, hang-up must refuse or cancel the pending invitation;
     * once it is true, onDestroy must leave the channel.
     */
    private boolean mJoined;
    private TextView mState;
    private View mAccept;

    /**
     * Sets no "type" extra, so a caller opening an incoming call must add type CALL_IN itself;
     * "content" is shown as the state text only for incoming calls.
     */
    public static Intent getIntent(Context context, String channelName, String callerId, String content) {
        Intent intent = new Intent(context, CallActivity.class);
        intent.putExtra("channelName", channelName);
        intent.putExtra("account", callerId);
        intent.putExtra("content", content);
        return intent;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start the screen from a non-Activity context, which Android
     * otherwise rejects.
     */
    public static void startActivityCallOut(Context context, String channelId, String calleeId) {
        Intent intent = getIntent(context, channelId, calleeId, "邀请通话");
        intent.putExtra("type", Constant.CALL_OUT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zz_activity_call);
        mChannel = getIntent().getStringExtra("channelName");
        mCallIn = getIntent().getIntExtra("type", Constant.CALL_OUT) == Constant.CALL_IN;
        String peer = getIntent().getStringExtra("account");
        // Written before the callbacks are registered, so AgoraManager already sees the call as
        // open when the first event arrives.
        ProjectNameApp.getInstance().getAppConfig().setString("Tag", "creat");
        ProjectNameApp.getInstance().getAppConfig().setString("account", peer);

        ((TextView) findViewById(R.id.call_peer)).setText(peer);
        mState = findViewById(R.id.call_state);
        mState.setText(mCallIn ? getIntent().getStringExtra("content") : "正在等待对方接听…");
        mAccept = findViewById(R.id.call_accept);
        mAccept.setVisibility(mCallIn ? View.VISIBLE : View.GONE);
        mAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The invitation is read from AgoraManager at tap time; if it is null the tap does
                // nothing. Accepting does not join here; join() waits for
                // onRemoteInvitationAccepted.
                RemoteInvitation invitation = AgoraManager.getInstance().getReceivedInvitation();
                if (invitation != null) {
                    callManager().acceptRemoteInvitation(invitation, null);
                }
            }
        });
        findViewById(R.id.call_hangup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the channel is joined, hang-up must withdraw the pending invitation: the
                // callee refuses the received one and the caller cancels the sent one. After
                // joining it only finishes, and onDestroy leaves the channel. If neither
                // invitation exists, the screen just closes.
                if (!mJoined) {
                    if (mCallIn && AgoraManager.getInstance().getReceivedInvitation() != null) {
                        callManager().refuseRemoteInvitation(AgoraManager.getInstance().getReceivedInvitation(), null);
                    } else if (!mCallIn && AgoraManager.getInstance().getSentInvitation() != null) {
                        callManager().cancelLocalInvitation(AgoraManager.getInstance().getSentInvitation(), null);
                    }
                }
                finish();
            }
        });
        // Both registrations are paired with onDestroy, which removes them before the activity
        // goes away.
        AgoraManager.getInstance().setVideoCallStatusCallback(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        AgoraManager.getInstance().removeVideoCallStatusCallback();
        // Only a joined call leaves the channel; a call that never connected has nothing to leave.
        if (mJoined) {
            AgoraManager.getInstance().getRtcEngine().leaveChannel();
        }
        // Resetting "Tag" ends the open-call state, so AgoraManager stops treating invitations as
        // belonging to this screen.
        ProjectNameApp.getInstance().getAppConfig().setString("Tag", "");
        super.onDestroy();
    }

    /**
     * Looked up on every use from AgoraManager's current RTM client, not cached.
     */
    private RtmCallManager callManager() {
        return AgoraManager.getInstance().getRtmClient().getRtmCallManager();
    }

    /**
     * Both acceptance routes can arrive for the same call; the mJoined guard makes a second call
     * return at once. The state text changes to "通话中" only later, in onJoinChannelSuccess.
     */
    private void join() {
        if (mJoined) {
            return;
        }
        mJoined = true;
        mAccept.setVisibility(View.GONE);
        mState.setText("正在接通…");
        AgoraManager.getInstance().joinVideoChannel(null, mChannel, 0);
    }

    /**
     * AgoraManager callbacks may come off the main thread, so the toast and finish are posted to
     * the UI thread; from onCallEvent, which already runs on main, runOnUiThread executes
     * immediately.
     */
    private void end(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShortToast(msg);
                finish();
            }
        });
    }

    /** Answers to this user's own invitation, posted by AgoraManager. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallEvent(CodeBean bean) {
        // Any other code on a CodeBean is ignored here.
        if ("AcceptedByPeer".equals(bean.getCode())) {
            join();
        } else if ("EndByPeer".equals(bean.getCode())) {
            end("对方已拒绝");
        }
    }

    /**
     * Callee side: the acceptance sent from the accept button comes back here and triggers the
     * join.
     */
    @Override
    public void onRemoteInvitationAccepted(RemoteInvitation remoteInvitation) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                join();
            }
        });
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mState.setText("通话中");
            }
        });
    }

    /**
     * Any remote user going offline ends the call; uid and reason are not checked.
     */
    @Override
    public void onUserOffline(int uid, int reason) {
        end("对方已挂断");
    }

    @Override
    public void onRemoteInvitationCanceled(RemoteInvitation remoteInvitation) {
        end("对方已取消");
    }

    @Override
    public void onRemoteInvitationFailure(RemoteInvitation remoteInvitation, int errorCode) {
        end("呼叫失败");
    }

    /**
     * Any failure of this user's own invitation is reported as the peer being offline, whatever
     * the errorCode.
     */
    @Override
    public void onLocalInvitationFailure(LocalInvitation localInvitation, int errorCode) {
        end("对方不在线");
    }

    @Override
    public void onRemoteInvitationRefused(RemoteInvitation remoteInvitation) {
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
    }

    @Override
    public void onUserMuteVideo(int uid, boolean muted) {
    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int elapsed) {
    }

    /**
     * Always returns false; the connection state is not used by this screen.
     */
    @Override
    public boolean onConnectionStateChanged(int state, int reason) {
        return false;
    }
}
