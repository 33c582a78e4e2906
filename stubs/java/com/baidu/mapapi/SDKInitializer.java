// Stand-in for the Baidu map SDK (com.baidu.mapapi.SDKInitializer), not served by Maven.
// The stand-in map needs no engine, so initialising does nothing.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private SDKInitializer() {
    }

    public static void initialize(Context context) {
    }
}
