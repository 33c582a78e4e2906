// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.Marker), not served by Maven.
// The overlay that BaiduMap.addOverlay makes from MarkerOptions.
package com.baidu.mapapi.map;

public final class Marker extends Overlay {

    Marker() {
    }
}
