/*
 * Keeps the configured staff member logged in to an Agora RTM session for as long as the service
 * runs. onCreate loads the Staff from app config, initialises the Agora manager, requests an RTM
 * token over HTTP and logs in with it, then registers this service as the manager's status
 * callback. Each successful login starts a periodic online check and a receiver for connectivity
 * changes and ACTION_CHECK. Every check queries the staff member's own online status and, when
 * offline, runs the token-and-login path again. onDestroy stops the checks, logs out, unregisters
 * the receiver and detaches the callback.
 */
package com.velrevia.android.ZZModule.agroaIoModule.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.velrevia.android.ZZModule.agroaIoModule.AgoraManager;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.request.FinalOkGo;
import com.velrevia.android.main.domain.Staff;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AgroaService extends Service implements AgoraManager.AgoraStatusCallback {
    /**
     * Read once in onCreate; checkOnlineAndReLogin returns early while it is null, but getToken
     * reads its id directly.
     */
    Staff staff;
    private String token;
    private ScheduledThreadPoolExecutor mPoolExecutor;
    /**
     * Milliseconds between the end of one periodic check and the start of the next
     * (scheduleWithFixedDelay), so 30000 means 30 seconds.
     */
    private static final int DELAY = 30000;
    /**
     * Action that, sent as either a global or a local broadcast, forces an immediate online check.
     */
    public static final String ACTION_CHECK = "com.qingshui.velrevia.check";
    FinalOkGo finalOkGo;
    /**
     * Registered only after a successful login, both with this Context and with
     * LocalBroadcastManager, so it receives both kinds of broadcast.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The same receiver handles both connectivity changes and ACTION_CHECK, and both
            // trigger a check here.
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                // Only a usable active network triggers a check; broadcasts reporting a lost
                // connection are ignored.
                if (info != null && info.isAvailable()) {
                    checkOnlineAndReLogin();
                }
            } else if (ACTION_CHECK.equals(intent.getAction())) {
                checkOnlineAndReLogin();
            }
        }
    };
    /**
     * Set when the receiver is registered after login, and lets onDestroy skip unregistering when
     * no login ever succeeded.
     */
    private boolean mReceiverRegistered;
    private ConnectivityManager connectivityManager;

    @Override
    public void onCreate() {
        super.onCreate();
        staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        initArogio();
    }

    //获取token
    public void getToken(){
        if (finalOkGo == null) finalOkGo = new FinalOkGo(this);
        Map<String, Object> params = new HashMap<>();
        params.put("clientStaffId", staff.getId());
        OkBase okBase = new OkBase.Builder()
                .setRequestType("getForString")
                .setRequestUrl("https://server.example/rest/zaixtjsh/rtmToken")
                .setParams(params)
                .build();
        finalOkGo.request(okBase, new Callback<String>() {
            @Override
            public void onSuccess(String data) {
                // Gson parses into a raw Map; if rtmToken is absent, map.get returns null and
                // toString throws.
                Map map = new Gson().fromJson(data, Map.class);
                token = map.get("rtmToken").toString();
                //获取到开始登陆
                AgoraManager.getInstance().login(token, staff.getId(), new ResultCallback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // Runs on every successful login, including each re-login, so the previous
                        // executor is shut down before a new one is created.
                        if (mPoolExecutor != null) mPoolExecutor.shutdownNow();
                        // Six threads are allocated, though only one task is scheduled on this
                        // executor.
                        mPoolExecutor = new ScheduledThreadPoolExecutor(6);
                        // First check runs 1 second after login, then 30 seconds after each
                        // previous check finishes.
                        mPoolExecutor.scheduleWithFixedDelay(new Task(),1000, DELAY, TimeUnit.MILLISECONDS);
                        IntentFilter filter = new IntentFilter();
                        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                        filter.addAction(ACTION_CHECK);
                        registerReceiver(mReceiver, filter);
                        mReceiverRegistered = true;
                        //这里是通过本地广播的方式来在内外部通讯,  也可以用AIDL的方式 跟Activity建立通讯
                        LocalBroadcastManager.getInstance(AgroaService.this).registerReceiver(mReceiver,
                                filter);

                    }
                    @Override
                    public void onFailure(ErrorInfo errorInfo) {
                    }
                });
            }
            @Override
            public void onFailed(com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
            }
        });
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the executor first means no periodic check can start a new token fetch during
        // teardown.
        if (mPoolExecutor != null) mPoolExecutor.shutdownNow();
        if (AgoraManager.getInstance().getRtmClient() != null) {
            // Logout is requested with a null callback, so its result is not observed.
            AgoraManager.getInstance().getRtmClient().logout(null);
        }
        // unregisterReceiver throws for a receiver that was never registered, hence the flag
        // check.
        if (mReceiver != null && mReceiverRegistered) {
            mReceiverRegistered = false;
            unregisterReceiver(mReceiver);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        }
        // Detaches this service so the manager no longer calls onReLogin on a destroyed service.
        AgoraManager.getInstance().removeStatusCallback();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; other components talk to the service through ACTION_CHECK
        // broadcasts.
        return null;
    }

    private void initArogio() {
        // Agora is initialised before getToken so the manager is ready when login is eventually
        // called.
        AgoraManager.getInstance().initAgora();
        getToken();
        AgoraManager.getInstance().setStatusCallback(this);
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {

    }

    /**
     * 重新获取token并登陆
     */
    @Override
    public void onReLogin() {
        // Fetches a new token rather than reusing the stored one, then logs in through the same
        // path.
        getToken();
    }

    /**
     * Periodic job; the catch matters because a scheduled executor suppresses all later runs once
     * a run throws.
     */
    private class Task implements Runnable {

        @Override
        public void run() {
            try{
                checkOnlineAndReLogin();
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Queries the staff member's own online status: false re-runs getToken, true does nothing, and
     * a failed query is ignored. A successful re-login then restarts the executor and registers
     * the receiver again.
     */
    private void checkOnlineAndReLogin() {
        if (staff==null) return;
        String userid = staff.getId();
        AgoraManager.getInstance().queryOnlineStatus(userid, new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (!aBoolean){
                    getToken();
                }
            }
            @Override
            public void onFailure(ErrorInfo errorInfo) {
            }
        });
    }

}
