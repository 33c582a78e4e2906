// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.MarkerOptions), not served by Maven.
// The placeholder map draws no markers, so position and icon are accepted and not kept.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {

    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    @Override
    Overlay createOverlay() {
        return new Marker();
    }
}
