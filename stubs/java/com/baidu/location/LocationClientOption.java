// Stand-in for the Baidu location SDK (com.baidu.location.LocationClientOption), not served by Maven.
// The stand-in client reports the fix its settings give once per start()/requestLocation(), so
// these options are accepted and change nothing.
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    public void setLocationMode(LocationMode mode) {
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
    }

    public void setOpenGps(boolean openGps) {
    }

    public void setIsNeedAddress(boolean isNeed) {
    }

    public void setIsNeedLocationDescribe(boolean isNeed) {
    }
}
