// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.UiSettings), not served by Maven.
// The placeholder map takes no gestures, so these switches change nothing.
package com.baidu.mapapi.map;

public final class UiSettings {

    UiSettings() {
    }

    public void setAllGesturesEnabled(boolean enabled) {
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
    }
}
