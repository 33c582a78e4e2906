// Stand-in for the JPush SDK (cn.jpush.android.service.JCommonService), not served by Maven.
// The service JPush keeps its connection in; the push stand-in has no connection, so it does nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
