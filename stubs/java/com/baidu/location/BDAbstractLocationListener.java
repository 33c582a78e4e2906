// Stand-in for the Baidu location SDK (com.baidu.location.BDAbstractLocationListener), not served by Maven.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
