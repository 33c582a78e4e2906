// Stand-in for the JPush SDK (cn.jpush.android.service.WakedResultReceiver), not served by Maven.
// Receives JPush's "app woken" results; the push stand-in wakes nothing, so it does nothing.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WakedResultReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
