/*
 * Listens for connectivity-change broadcasts, asks NetWorkUtils for the current network type and
 * turns that type into a status message. A short toast appears only when the type is 0; types 2
 * and 3 produce the same message.
 */
package com.velrevia.android.common.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.velrevia.android.common.util.ToastUtils;

/**
 * 描述：监听网络状态变化
 */
public class NetWorkStatusReceiver extends BroadcastReceiver {

    int type;
    String network;

    public NetWorkStatusReceiver() {

    }


    @Override
    public void onReceive(Context context, Intent intent) {
        //网络类型（0，没网  1，连接WiFi    2,3 切换流量   ）


        String action = intent.getAction();
        // The type is read before the action is checked, so every broadcast this receiver gets
        // refreshes it.
        type = NetWorkUtils.getAPNType(context);
        if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            if(type==0) {
                network="没有网络";
                ToastUtils.showShortToast("没有网络");
            }
            else if (type==1){
                network="您已连接无线网络";
            }else if (type==2){
                network="您已经切换流量";
            }else if (type==3){
                network="您已经切换流量";
            }
        }

    }


}
