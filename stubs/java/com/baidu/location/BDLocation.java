// Stand-in for the Baidu location SDK (com.baidu.location.BDLocation), not served by Maven.
// One location fix as LocationClient reports it. A fix comes from the system properties
// velrevia.lat / velrevia.lng (and velrevia.address / velrevia.city); without lat/lng the fix
// fails the way the SDK's does: getLocType() is TypeServerError and lat/lng are 4.9E-324.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private final int locType;
    private final double latitude;
    private final double longitude;
    private final String addrStr;
    private final String city;
    private final String semaAptag;

    BDLocation(int locType, double latitude, double longitude, String addrStr, String city, String semaAptag) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.addrStr = addrStr;
        this.city = city;
        this.semaAptag = semaAptag;
    }

    /** The current fix from the settings, read at each call. */
    static BDLocation fromSettings() {
        String lat = System.getProperty("velrevia.lat");
        String lng = System.getProperty("velrevia.lng");
        if (lat == null || lng == null || lat.trim().isEmpty() || lng.trim().isEmpty()) {
            return new BDLocation(TypeServerError, Double.MIN_VALUE, Double.MIN_VALUE, null, null, null);
        }
        String address = System.getProperty("velrevia.address", "");
        return new BDLocation(TypeGpsLocation, Double.parseDouble(lat.trim()), Double.parseDouble(lng.trim()),
                address, System.getProperty("velrevia.city"), "");
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getCity() {
        return city;
    }

    /** The place description ("在…附近"); no setting gives one, so a fix carries "". */
    public String getSemaAptag() {
        return semaAptag;
    }
}
