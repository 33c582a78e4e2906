// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.BitmapDescriptorFactory), not served by Maven.
// The placeholder map draws no markers, so the image itself is not loaded.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor();
    }
}
