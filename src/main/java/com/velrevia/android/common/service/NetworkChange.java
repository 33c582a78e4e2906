/*
 * A single shared receiver keeps a listener list and the last network type it saw. Each broadcast
 * computes the new type and immediately swaps it into oldType. It then posts the notification to
 * the main thread, so every listener gets the previous and current types from that broadcast.
 * Listeners are added once each and can be removed by reference.
 */
package com.velrevia.android.common.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络变化广播（CONNECTIVITY_ACTION）：每收到一次广播（包括注册时收到的粘性广播）就把当前网络类型通知所有监听者。
 * 通知在主线程稍后进行（像系统异步投递粘性广播那样），所以注册广播后再添加的监听者也能收到。
 */
public class NetworkChange extends BroadcastReceiver {
    private static NetworkChange instance;
    private final List<OnNetWorkChange> listeners = new ArrayList<>();
    /**
     * Starts at TYPE_NONE, so the first broadcast always reports a previous type of 0.
     */
    private int oldType = NetWorkUtils.TYPE_NONE;

    public interface OnNetWorkChange {
        /**
         * @param wifi    WiFi 的类型值
         * @param mobile  移动数据的类型值
         * @param none    无网络的类型值
         * @param oldType 上次的类型
         * @param newType 当前类型
         */
        void onChange(int wifi, int mobile, int none, int oldType, int newType);
    }

    /**
     * Synchronized lazy creation gives one instance even when threads race on the first call.
     */
    public static synchronized NetworkChange getInstance() {
        if (instance == null) {
            instance = new NetworkChange();
        }
        return instance;
    }

    public void setOnNetWorkChange(OnNetWorkChange listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void delOnNetWorkChange(OnNetWorkChange listener) {
        listeners.remove(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final int newType = NetWorkUtils.getAPNType(context);
        // The old value is captured before it is overwritten, so the posted runnable reports this
        // broadcast's pair even if another broadcast arrives before it runs.
        final int previous = oldType;
        oldType = newType;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // A copy is iterated so a listener may call delOnNetWorkChange on itself inside
                // onChange.
                for (OnNetWorkChange listener : new ArrayList<>(listeners)) {
                    listener.onChange(NetWorkUtils.TYPE_WIFI, NetWorkUtils.TYPE_MOBILE, NetWorkUtils.TYPE_NONE, previous, newType);
                }
            }
        });
    }
}
