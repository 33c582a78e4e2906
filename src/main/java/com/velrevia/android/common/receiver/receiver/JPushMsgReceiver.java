/*
 * Handles push SDK broadcast callbacks. Opening a notification launches MyBaoGuangActivity with a
 * "position" extra of "0". Every other callback only logs its event through Logger under one tag.
 * A tapped notification button logs the action extra found in the intent, or a note that it is
 * missing. Custom messages are logged once in onMessage and again in processCustomMessage. The
 * tag, alias, mobile-number and notification-settings callbacks call super before logging.
 */
package com.velrevia.android.common.receiver.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.orhanobut.logger.Logger;
import com.velrevia.android.packageModule.ui.activity.MyBaoGuangActivity;

/**
 * 自定义广播接收器
 */

public class JPushMsgReceiver extends JPushMessageReceiver {
    /**
     * Tag applied to every Logger call in this receiver, so its output can be filtered as one
     * group.
     */
    private static final String TAG = "JPushMsgReceiver";

    /**
     * 收到自定义消息的回调
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Logger.t(TAG).d("[onMessage] " + customMessage);
        // Passes the message on, but processCustomMessage only logs it again and does nothing
        // else.
        processCustomMessage(context, customMessage);
    }

    /**
     * 点击通知的回调
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Logger.t(TAG).d("[onNotifyMessageOpened] " + message);
        // 获取包名管理器。
        PackageManager localPackageManager = context.getPackageManager();
        // The launch intent is used as a base for the new intent. It is null when the package has
        // no launcher entry, and then the tap opens nothing.
        Intent mainIntent = localPackageManager.getLaunchIntentForPackage(context.getPackageName());
        if (mainIntent != null) {
            // 存放点击消息之后跳转到第几个页面数据
            Bundle bundle = new Bundle();
            // Stored as the string "0" rather than an int, so the opened screen has to read it
            // with getString.
            bundle.putString("position", "0");
            mainIntent.putExtras(bundle);
            // setClass replaces the launcher component, so the intent now targets
            // MyBaoGuangActivity while keeping the extras added above.
            mainIntent.setClass(context, MyBaoGuangActivity.class);
            // NEW_TASK | CLEAR_TOP | RESET_TASK_IF_NEEDED
            mainIntent.setFlags(0x14200000);
            // Starting an activity from a receiver's non-activity Context needs the new-task flag
            // set just above; without it the start fails.
            context.startActivity(mainIntent);
        }

    }

    /**
     * 收到通知按钮动作的回调
     */
    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Logger.t(TAG).d("[onMultiActionClicked] 用户点击了通知栏按钮");
        // Extras can be missing. In that case only a warning is logged and the action is not read.
        Bundle bundle = intent.getExtras();
        if (null != bundle) {
            // The action id is read under the SDK's extra key. A missing key gives null, which is
            // logged as such below.
            String myAction = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
            if (null == myAction) {
                Logger.t(TAG).d("[onMultiActionClicked] Action Extra is null");
            } else {
                Logger.t(TAG).d("[onMultiActionClicked] Action Extra is " + myAction);
            }
        } else {
            Logger.t(TAG).w("[onMultiActionClicked] intent.getExtras() is null");
        }
    }

    /**
     * 收到通知的回调
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        // Only logged. This receiver takes no other action when a notification arrives.
        Logger.t(TAG).w("[onNotifyMessageArrived] " + message);

    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Logger.t(TAG).w("[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        // The registration id is logged only; nothing here stores it or sends it anywhere.
        Logger.t(TAG).w("[onRegister] " + registrationId);

    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Logger.t(TAG).w("[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Logger.t(TAG).w("[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // Calls the base handler first so the SDK's own processing runs before the log line.
        super.onTagOperatorResult(context, jPushMessage);
        Logger.t(TAG).w("[onTagOperatorResult] " + jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
        Logger.t(TAG).w("[onCheckTagOperatorResult] " + jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        Logger.t(TAG).w("[onAliasOperatorResult] " + jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
        Logger.t(TAG).w("[onMobileNumberOperatorResult] " + jPushMessage);
    }

    /**
     * Only logs the message, so a custom message has no effect beyond the two log lines.
     */
    private void processCustomMessage(Context context, CustomMessage customMessage) {
        Logger.t(TAG).d("[processCustomMessage] " + customMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        // source is logged as the raw int, with no mapping to a name.
        Logger.t(TAG).w("[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }
}
