/*
 * Wraps one Agora RTM client and one RTC engine in a singleton that is also the event listener for
 * both SDKs, and forwards their events to at most one listener of each of three callback kinds.
 * Clients are created lazily or through initAgora, and login and logout sign the RTM client in and
 * out. sendInvitation places a call on a channel named from both users' ids. An incoming
 * invitation raises a notification and opens CallActivity. The invitation fields, the held RTM
 * channel, the user count and the app-config keys "Tag" and "account" are state shared across
 * these callbacks; callee answers to outgoing calls are posted on EventBus as CodeBean.
 */
package com.velrevia.android.ZZModule.agroaIoModule;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.weldevex.base.app.APP;
import com.orhanobut.logger.Logger;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.agora.common.Constant;
import com.velrevia.android.ZZModule.rizhimodule.bean.CodeBean;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.main.domain.Staff;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmCallEventListener;
import io.agora.rtm.RtmCallManager;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * One instance serves as the RTC event handler, the RTM client listener, the call-event listener
 * and the channel listener. Every forwarding callback null-checks its listener field, because UI
 * code can remove a listener at any moment.
 */
public class AgoraManager extends IRtcEngineEventHandler implements RtmClientListener, RtmCallEventListener, RtmChannelListener {
    private static final String TAG="AgoraManager";
    private RtmClient mRtmClient;
    private RtcEngine mRtcEngine;
    /**
     * A fixed id means each new incoming-call notification replaces the previous one through the
     * cancel-then-notify pair in onRemoteInvitationReceived.
     */
    public static final int NOTIFICATION_ID = 101;
    /**
     * The notification builder and the NotificationChannel created on Android O and later both use
     * this id, so the notification lands in that channel.
     */
    private static final String CALL_CHANNEL_ID = "call_invitation";
    /**
     * Holds the user count from the most recent onRtcStats. It stays 0 until the first stats
     * report arrives and is read through getUserNum.
     */
    private int num;
    /**
     * Receives connection-state changes only when the video listener is absent or does not consume
     * them, plus re-login requests on certain error codes.
     */
    private AgoraStatusCallback statusCallback;
    private AgoraVideoCallStatusCallback videoStatusCallback;
    private AgoraRtmChannelCallback rtmChannelCallback;

    private AgoraManager(){}

    /**
     * The holder class is initialized on the first getInstance call, so the single instance is
     * created once and lazily under the JVM's class-initialization locking.
     */
    private static class Holder{
        private static AgoraManager holder=new AgoraManager();
    }

    public static AgoraManager getInstance()
    {
        return Holder.holder;
    }


    /**
     * Both getters create only when their field is null. Calling this again changes nothing unless
     * a field was reset first, as login and logout do for code 101.
     */
    public void initAgora(){//初始化
        mRtmClient = getRtmClient();
        mRtcEngine = getRtcEngine();
    }


    /**
     * The engine is created on first use with the application context and this object as handler.
     * If creation throws, the error is logged and null is returned, and the next call tries again.
     */
    public RtcEngine getRtcEngine() {
        if (mRtcEngine == null) {
            try {
                mRtcEngine = RtcEngine.create(APP.getInstance(), "YOUR_AGORA_APP_ID", this);
            } catch (Exception e) {
                Logger.t(TAG).e(e,"创建 RtcEngine 失败");
            }
        }
        return mRtcEngine;
    }

    /**
     * On creation this object is also registered as the call-event listener, so invitation
     * callbacks reach it. If createInstance throws, the error is logged and null is returned until
     * a later call succeeds.
     */
    public RtmClient getRtmClient() {
        if (mRtmClient == null) {
            try {
                mRtmClient= RtmClient.createInstance(APP.getInstance(),
                        "YOUR_AGORA_APP_ID",AgoraManager.this);
                mRtmClient.getRtmCallManager().setEventListener(this);
            } catch (Exception e) {
                Logger.t(TAG).e(e,"创建 RtmClient 失败");
            }
        }
        return mRtmClient;
    }
    /**
     * The callback sees every failure except code 0, which returns silently. Code 101 discards and
     * recreates the client before reporting. Code 8 starts an asynchronous logout with no
     * callback, then reports.
     */
    public void login(String agora_token,String account, final ResultCallback<Void> callback){
        AgoraManager.getInstance().getRtmClient().login(agora_token, account, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void vo_id) {
                Logger.t(TAG).i("logout success");
                if (callback != null)
                    callback.onSuccess(vo_id);
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Logger.t(TAG).e("login failed: " +errorInfo);
                switch (errorInfo.getErrorCode()) {
                    case 0:
                        return;
                    case 101:
                        // Clearing the field first makes initAgora's getter build a new RTM client
                        // instead of returning the old one. The RTC engine is kept.
                        mRtmClient = null;
                        AgoraManager.getInstance().initAgora();//重新初始化
                        break;
                    case 8:
                        AgoraManager.getInstance().logout(null);
                        break;
                }
                if (callback != null)
                    callback.onFailure(errorInfo);
            }
        });
    }

    /**
     * Code 0 ends without notifying the callback, and code 102 returns silently. Code 101
     * recreates the client and falls through to default, so the callback still gets the failure.
     * Any other code goes straight to the callback.
     */
    public void logout(final ResultCallback<Void> callback) {
        AgoraManager.getInstance().getRtmClient().logout(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void vo_id) {
                Logger.t(TAG).i("logout success");
                if (callback != null)
                    callback.onSuccess(vo_id);
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Logger.t(TAG).e("logout failed: " +errorInfo);
                switch (errorInfo.getErrorCode()) {
                    case 0:
                        break;
                    case 102:
                        return;
                    case 101:
                        mRtmClient = null;
                        AgoraManager.getInstance().initAgora();//重新初始化
                    default:
                        if (callback != null)
                            callback.onFailure(errorInfo);
                }
            }
        });
    }

    public void queryOnlineStatus(final String peerId, final ResultCallback<Boolean> callback) {
        // The SDK queries a set of ids, so the single peer is wrapped in a one-element set.
        Set<String> peerIds = new HashSet<String>(1);
        peerIds.add(peerId);
        getRtmClient().queryPeersOnlineStatus(peerIds, new ResultCallback<Map<String, Boolean>>() {
            @Override
            public void onSuccess(Map<String, Boolean> status) {
                // callback.onSuccess runs once per entry in the returned map, which gives one call
                // for the single queried id.
                for (Map.Entry<String, Boolean> s :status.entrySet()){
                    boolean isOnline=s.getValue();
                    Logger.t(TAG).i("login status: "+s.getKey()+":"+s.getValue());
                    callback.onSuccess(isOnline);
                }
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                // On code 102 the status listener is asked to log in again before the failure
                // reaches the caller.
                switch (errorInfo.getErrorCode()){
                    case 102:
                        if (statusCallback != null){
                            statusCallback.onReLogin();
                        }
                        break;
                }
                if (callback != null)
                    callback.onFailure(errorInfo);
            }
        });
    }

    /**
     * The local user's mobile number is read from the Staff config and the callee id is appended
     * to it to form the channel name; for example "100" calling "200" gives "100200". Success only
     * means the invitation was sent. The outgoing-call screen opens later in
     * onLocalInvitationReceivedByPeer.
     */
    public void sendInvitation(final String calleeId, final ResultCallback<Void> callback) {
        // 本地用户的手机号
        String account = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class).getMobile();
        String channelName=account+calleeId;
        RtmCallManager rtmCallManager = getRtmClient().getRtmCallManager();
        LocalInvitation localInvitation=rtmCallManager.createLocalInvitation(calleeId);

        localInvitation.setChannelId(channelName);
        localInvitation.setContent("邀请通话");

        rtmCallManager.sendLocalInvitation(localInvitation, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Logger.t(TAG).i("发送通话邀请成功");
                if(callback!=null){
                    callback.onSuccess(aVoid);
                }
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Logger.t(TAG).e("sendLocalInvitation failed: " + errorInfo);
                if(callback!=null){
                    callback.onFailure(errorInfo);
                }
            }
        });

    }

    /**
     * Joining is asynchronous. The outcome arrives through onJoinChannelSuccess or onError, not
     * through a return value.
     */
    public void joinVideoChannel(final String agora_token, final String channelName, final int uid){
        getRtcEngine().joinChannel(agora_token, channelName, "OpenLive", uid);
    }

    /**
     * Holds at most one RTM channel at a time. It is replaced in CreateAndJoinChannel when a
     * different name is requested.
     */
    public RtmChannel rtmChannel;
    /**
     * A held channel with a different name is left and released before a new one is created; the
     * same name reuses the held channel and joins it again. channelName must be non-null whenever
     * a channel is held. If createChannel yields null, no join is attempted. A join failure is
     * only logged.
     */
    public void CreateAndJoinChannel(final String channelName){
        if (rtmChannel!=null && !channelName.equals(rtmChannel.getId())){
            rtmChannel.leave(null);
            rtmChannel.release();
            rtmChannel = null;
        }
        if (rtmChannel==null){
            rtmChannel=getRtmClient().createChannel(channelName, AgoraManager.this);
        }
        if (rtmChannel!=null){
            rtmChannel.join(new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {

                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                    Logger.t(TAG).e("join channel failed: " + errorInfo);
                }
            });
        }
    }

    /**
     * Assigned only when the callee confirms receipt, not when sendInvitation succeeds.
     */
    private LocalInvitation sentInvitation; // 本地用户发起的通话邀请

    /**
     * Assigned only for invitations that are not refused as busy. Each later invitation overwrites
     * it.
     */
    private RemoteInvitation receivedInvitation; // 本地用户收到的通话邀请

    public RemoteInvitation getReceivedInvitation() {
        return receivedInvitation;
    }

    public LocalInvitation getSentInvitation() {
        return sentInvitation;
    }

    @Override
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
        super.onRemoteVideoStateChanged(uid, state, reason, elapsed);

        // Only state 1 is forwarded, and it reaches the listener as onFirstRemoteVideoDecoded.
        // Every other state is ignored.
        switch (state){
            case 1: // 远端视频开始
                if (videoStatusCallback != null)
                    videoStatusCallback.onFirstRemoteVideoDecoded(uid, elapsed);
                break;
            default: break;
        }
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        Logger.t(TAG).i("onUserOffline:" + " uid:" + uid + " reason:" + reason);
        if (videoStatusCallback != null)
            videoStatusCallback.onUserOffline(uid, reason);
    }

    @Override
    public void onUserMuteVideo(final int uid, final boolean muted) {
        Logger.t(TAG).i("onUserMuteVideo:" + " uid:" + uid + " muted:" + muted);
        if (videoStatusCallback != null)
            videoStatusCallback.onUserMuteVideo(uid, muted);
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        Logger.t(TAG).i("onJoinChannelSuccess:" + " channel:" + channel  
                + " uid:" + uid + " elapsed:" + elapsed);
        if (videoStatusCallback != null)
            videoStatusCallback.onJoinChannelSuccess(channel, uid, elapsed);
    }
    @Override
    public void onRtcStats(RtcStats stats) {
        // Overwritten on each stats report, so getUserNum returns the latest count rather than a
        // running total.
        num = stats.users;
    }
    @Override
    public void onUserJoined(int uid, int elapsed) {
        Logger.t(TAG).i("onJoinChannelSuccess:" + " uid:" + uid + " elapsed:" + elapsed);
        if (videoStatusCallback != null)
            videoStatusCallback.onUserJoined(uid, elapsed);
    }

    /**
     * Errors are only logged. No listener is told.
     */
    @Override
    public void onError(int err) {
        super.onError(err);
        Log.e("cuowu",err+"");
    }

    public int getUserNum(){
        return num;
    }

    /**
     * The video listener decides first, and a true return marks the change as handled so the
     * status listener is skipped. With no video listener, the status listener always gets the
     * change.
     */
    @Override
    public void onConnectionStateChanged(int state, int reason) {
        boolean notReLogin = true;
        if (videoStatusCallback != null)
            notReLogin = !videoStatusCallback.onConnectionStateChanged(state, reason);
        if (notReLogin && statusCallback != null)
            statusCallback.onConnectionStateChanged(state, reason);
    }

    @Override //被叫方已收到呼叫邀请
    public void onLocalInvitationReceivedByPeer(LocalInvitation localInvitation) {
        Logger.t(TAG).i("被叫已收到呼叫邀请 onLocalInvitationReceivedByPeer: "+localInvitation);
        Context context = APP.getInstance();
        // Stored so UI code can later fetch the outgoing invitation through getSentInvitation, for
        // example to cancel it.
        sentInvitation = localInvitation;
        CallActivity.startActivityCallOut(context, localInvitation.getChannelId(),localInvitation.getCalleeId());
    }

    @Override
    public void onLocalInvitationAccepted(LocalInvitation localInvitation, String response) {
        Logger.t(TAG).i("被叫已接收呼叫邀请 onLocalInvitationAccepted: "+localInvitation+" response:"+response);
        EventBus.getDefault().post(new CodeBean("AcceptedByPeer"));
    }

    @Override
    public void onLocalInvitationRefused(LocalInvitation localInvitation, String response) {
        Logger.t(TAG).i("被叫已拒绝呼叫邀请 onLocalInvitationRefused: "+localInvitation+" response:"+response);
        EventBus.getDefault().post(new CodeBean("EndByPeer"));
    }

    @Override
    public void onLocalInvitationCanceled(LocalInvitation localInvitation) {
        Logger.t(TAG).i("呼叫邀请已被成功取消 onLocalInvitationCanceled: "+localInvitation);
    }

    @Override
    public void onLocalInvitationFailure(LocalInvitation localInvitation, int errorCode) {
        Logger.t(TAG).e("发出的呼叫邀请过程失败 onLocalInvitationFailure: "+localInvitation+" errorCode:"+errorCode);
        // Code 0 is ignored. Code 4 asks the status listener to re-login and then falls through,
        // so the video listener also gets the failure. Any other code goes only to the video
        // listener.
        switch (errorCode) {
            case 0:
                break;
            case 4:
                if (statusCallback != null)
                    statusCallback.onReLogin();
            default:
                if (videoStatusCallback != null)
                    videoStatusCallback.onLocalInvitationFailure(localInvitation, errorCode);
        }
    }


    ///////来自主叫的邀请///////
    @Override
    public void onRemoteInvitationReceived(RemoteInvitation remoteInvitation) {

        // A non-empty "Tag" config value other than the literal string "null" means the user is
        // treated as busy, and the invitation is refused with a JSON response body. Otherwise the
        // invitation is stored, the caller id is saved, a high-importance notification is posted
        // and the call screen is launched at once.
        Logger.t(TAG).i("收到一条呼叫邀请 onRemoteInvitationReceived: "+remoteInvitation);
        String tag= ProjectNameApp.getInstance().getAppConfig().getString("Tag","");
        if (!tag.equals("null")&&!tag.equals("")){
            remoteInvitation.setResponse("{\"msg\":\"正在通话中！\"}");
            getRtmClient().getRtmCallManager().refuseRemoteInvitation(remoteInvitation, null);
        }else {
            receivedInvitation = remoteInvitation;
            final Context context = APP.getInstance();

            String callerId = remoteInvitation.getCallerId();
            // The caller id saved here is what onRemoteInvitationCanceled compares with, to tell
            // whether a cancel belongs to this call.
            ProjectNameApp.getInstance().getAppConfig().setString("account",callerId);
            System.out.println("收到呼叫邀请回调---------------------");
            final String channelName = remoteInvitation.getChannelId();
            final String content=remoteInvitation.getContent();

            Intent intent = CallActivity.getIntent(context, channelName, callerId,content);
            intent.putExtra("type", Constant.CALL_IN);
            // NEW_TASK is needed because the activity is started from the application context.
            // SINGLE_TOP reuses a CallActivity already on top instead of stacking another.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            // Request code 0 and FLAG_ONE_SHOT give a pending intent that can be sent only once.
            // The same object is attached to the notification and also sent directly below.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
            Notification notification = new NotificationCompat.Builder(context, CALL_CHANNEL_ID)
                    .setDefaults(Notification.DEFAULT_ALL).setAutoCancel(true)
                    .setSmallIcon(R.mipmap.logo2_cyb)
                    .setContentTitle("收到一条呼叫邀请")
                    .setContentText(content)
                    .setContentIntent(pendingIntent)
                    .setTicker(content)
                    .build();
            NotificationManager notificationManager= (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager!=null){
                // Notification channels exist only from Android O. Creating a channel that already
                // exists does nothing, so repeating this on every call does no harm.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationManager.createNotificationChannel(new NotificationChannel(CALL_CHANNEL_ID, "呼叫邀请", NotificationManager.IMPORTANCE_HIGH));
                }
                // Cancelling first clears any earlier invitation notification with the same id, so
                // one incoming-call notification is shown at a time.
                notificationManager.cancel(NOTIFICATION_ID);
                notificationManager.notify(NOTIFICATION_ID, notification);
            }

            // The screen is woken and the keyguard dismissed before launch, so the call screen is
            // visible on a locked or dark device.
            wakeUpAndUnlock(context);
            try {
                // Sending the intent opens the call screen without waiting for a tap. A canceled
                // intent is ignored, leaving only the notification.
                pendingIntent.send();
            } catch (PendingIntent.CanceledException ignore) {
            }
        }
    }
    /**
     * The keyguard is disabled through a KeyguardLock, and a dim-screen wake lock with
     * ACQUIRE_CAUSES_WAKEUP turns the screen on. The lock is released right away, so it only
     * causes the wake-up and does not keep the screen lit.
     */
    private void wakeUpAndUnlock(Context context){
        KeyguardManager km= (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        KeyguardManager.KeyguardLock kl = km.newKeyguardLock("unLock");
        //解锁
        kl.disableKeyguard();
        //获取电源管理器对象
        PowerManager pm=(PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wl=pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK|PowerManager.ACQUIRE_CAUSES_WAKEUP, "bright");
        //点亮屏幕
        wl.acquire();
        //释放
        wl.release();
    }


    @Override
    public void onRemoteInvitationAccepted(RemoteInvitation remoteInvitation) {
        // Fired after the local user accepts. The listener gets the invitation to go on with
        // joining the call.
        Logger.t(TAG).i("接受呼叫邀请成功 onRemoteInvitationAccepted: "+remoteInvitation);
        if (videoStatusCallback != null)
            videoStatusCallback.onRemoteInvitationAccepted(remoteInvitation);
    }

    @Override
    public void onRemoteInvitationRefused(RemoteInvitation remoteInvitation) {
        Logger.t(TAG).i("拒绝呼叫邀请成功 onRemoteInvitationRefused: "+remoteInvitation);
        if (videoStatusCallback != null)
            videoStatusCallback.onRemoteInvitationRefused(remoteInvitation);
    }

    @Override
    public void onRemoteInvitationCanceled(final RemoteInvitation remoteInvitation) {
        Logger.t(TAG).i("主叫已取消呼叫邀请 onRemoteInvitationCanceled: "+remoteInvitation);
        // The cancel is forwarded only when "Tag" equals "creat" and the stored "account" matches
        // the caller. Cancels from other callers, or in any other state, are dropped after
        // logging.
        String tag=ProjectNameApp.getApplication().getAppConfig().getString("Tag","");
        String account=ProjectNameApp.getApplication().getAppConfig().getString("account","");
        String checkAc=remoteInvitation.getCallerId();
        if (tag.equals("creat")&&account.equals(checkAc)){
            System.out.println("对方已经取消呼叫---------------------"+tag);
            if (videoStatusCallback != null)
                videoStatusCallback.onRemoteInvitationCanceled(remoteInvitation);
        }
    }

    @Override
    public void onRemoteInvitationFailure(RemoteInvitation remoteInvitation, int errorCode) {
        Logger.t(TAG).e("来自主叫的邀请过程失败 onRemoteInvitationFailure: "+remoteInvitation+" errorCode:"+errorCode);
        if (videoStatusCallback != null)
            videoStatusCallback.onRemoteInvitationFailure(remoteInvitation, errorCode);
    }

    /**
     * Token expiry is ignored, so no renewal or re-login starts from here.
     */
    @Override
    public void onTokenExpired() {
    }

    /**
     * Channel callbacks from the held rtmChannel go straight to the channel listener, if one is
     * set.
     */
    @Override
    public void onMemberCountUpdated(int i) {
        if (rtmChannelCallback != null)
            rtmChannelCallback.onMemberCountUpdated(i);
    }

    @Override
    public void onAttributesUpdated(List<RtmChannelAttribute> list) {
        if (rtmChannelCallback != null)
            rtmChannelCallback.onAttributesUpdated(list);
    }

    @Override
    public void onMessageReceived(RtmMessage rtmMessage, RtmChannelMember rtmChannelMember) {
        if (rtmChannelCallback != null)
            rtmChannelCallback.onMessageReceived(rtmMessage, rtmChannelMember);
    }

    /**
     * This overload comes from the client listener with the sender's id. Peer-to-peer messages are
     * dropped.
     */
    @Override
    public void onMessageReceived(RtmMessage rtmMessage, String s) {

    }

    @Override
    public void onMemberJoined(RtmChannelMember rtmChannelMember) {
        if (rtmChannelCallback != null)
            rtmChannelCallback.onMemberJoined(rtmChannelMember);
    }

    @Override
    public void onMemberLeft(RtmChannelMember rtmChannelMember) {
        if (rtmChannelCallback != null)
            rtmChannelCallback.onMemberLeft(rtmChannelMember);
    }



    /**
     * Implemented by UI code that shows RTM channel activity. It is registered through
     * setAgoraRtmChannelCallback.
     */
    public interface AgoraRtmChannelCallback{
        void onMemberCountUpdated(int memberCount);

        void onAttributesUpdated(List<RtmChannelAttribute> attributeList);

        void onMessageReceived(RtmMessage message, RtmChannelMember fromMember);

        void onMemberJoined(RtmChannelMember member);

        void onMemberLeft(RtmChannelMember member);
    }

    /**
     * Implemented by the active call screen. onConnectionStateChanged returns true to stop the
     * change from reaching AgoraStatusCallback.
     */
    public interface AgoraVideoCallStatusCallback{
        void onJoinChannelSuccess(String channel, int uid, int elapsed);

        void onUserOffline(int uid, int reason);

        void onUserJoined(int uid, int elapsed);

        void onUserMuteVideo(final int uid, final boolean muted);

        void onFirstRemoteVideoDecoded(final int uid, int elapsed);

        void onRemoteInvitationAccepted(RemoteInvitation remoteInvitation);

        void onRemoteInvitationRefused(RemoteInvitation remoteInvitation);

        void onRemoteInvitationCanceled(final RemoteInvitation remoteInvitation);

        void onRemoteInvitationFailure(RemoteInvitation remoteInvitation,int errorCode);

        void onLocalInvitationFailure(LocalInvitation localInvitation, int errorCode);

        boolean onConnectionStateChanged(int state, int reason);
    }

    /**
     * onReLogin is raised on code 102 from queryOnlineStatus and code 4 from
     * onLocalInvitationFailure. Implementers are expected to sign in again.
     */
    public interface AgoraStatusCallback{
        void onConnectionStateChanged(int state, int reason);
        void onReLogin();
    }

    /**
     * Each setter replaces the previous listener, since one is held per kind. The singleton keeps
     * the reference until the matching remove call clears it.
     */
    public void setAgoraRtmChannelCallback(AgoraRtmChannelCallback callback){
        rtmChannelCallback = callback;
    }

    public void removeAgoraRtmChannelCallback(){
        rtmChannelCallback = null;
    }

    public void setVideoCallStatusCallback(AgoraVideoCallStatusCallback callback){
        videoStatusCallback = callback;
    }

    public void removeVideoCallStatusCallback(){
        videoStatusCallback = null;
    }

    public void setStatusCallback(AgoraStatusCallback callback){
        statusCallback = callback;
    }

    public void removeStatusCallback(){
        statusCallback = null;
    }
}
