// Stand-in for the Baidu search SDK (com.baidu.mapapi.search.geocode.GeoCoder), not served by Maven.
// No search service is asked: reverseGeoCode answers later on the main thread with the address
// from the system property velrevia.address and one place there (name = that address,
// address = velrevia.city or ""), located at the asked point. Without velrevia.address nothing
// is found (address and place list null).
// After destroy() no answer is delivered.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.Collections;

public class GeoCoder {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final LatLng point = option.location;
        if (point == null) {
            return false;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                String address = System.getProperty("velrevia.address");
                if (address == null || address.isEmpty()) {
                    listener.onGetReverseGeoCodeResult(new ReverseGeoCodeResult(point, null, null));
                    return;
                }
                PoiInfo poi = new PoiInfo();
                poi.name = address;
                poi.address = System.getProperty("velrevia.city", "");
                poi.location = point;
                listener.onGetReverseGeoCodeResult(new ReverseGeoCodeResult(point, address, Collections.singletonList(poi)));
            }
        });
        return true;
    }

    /** After this, answers still on their way reach no listener. */
    public void destroy() {
        listener = null;
    }
}
