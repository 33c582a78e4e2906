// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.Overlay), not served by Maven.
// Something added to the map by BaiduMap.addOverlay.
package com.baidu.mapapi.map;

public abstract class Overlay {

    Overlay() {
    }
}
