// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.BitmapDescriptor), not served by Maven.
// A marker image, made by BitmapDescriptorFactory.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
