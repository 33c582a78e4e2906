package com.velrevia.android.ZZModule.tiaojieModule.utils;

/**
 * Coordinate conversion between Baidu's BD-09 and the GCJ-02 system used by Amap and Tencent maps.
 */
public class JZLocationConverter {
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /** BD-09 (Baidu) to GCJ-02 (Amap, Tencent). */
    public static LatLng bd09ToGcj02(LatLng bd) {
        double x = bd.getLongitude() - 0.0065;
        double y = bd.getLatitude() - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new LatLng(z * Math.sin(theta), z * Math.cos(theta));
    }

    public static class LatLng {
        private final double latitude;
        private final double longitude;

        public LatLng(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }
}
