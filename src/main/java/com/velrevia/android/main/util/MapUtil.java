/*
 * Wraps Baidu's location client and an optional map view. The constructor configures
 * high-accuracy, GPS-enabled positioning in bd09ll coordinates with address data, and installs one
 * listener that passes each result on to every registered LoctionResponse. Callers register
 * responses and then call stardw; setMapCenter and setpoint act only when a MapView was given.
 */
package com.velrevia.android.main.util;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 百度定位与地图工具。mapView 可以为null（只定位，不显示地图）。
 * 定位结果通过 LoctionResponse 通知：成功为 (true, location)，失败为 (false, location)。
 */
public class MapUtil {
    private static final float DEFAULT_ZOOM = 16f;
    private final MapView mapView;
    private final LocationClient locationClient;
    private final List<LoctionResponse> responseList = new ArrayList<>();

    public MapUtil(MapView mapView, Context context) {
        this.mapView = mapView;
        // The application context keeps the long-lived client from holding on to an activity.
        locationClient = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setOpenGps(true);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Only GPS and network fixes count as success; any other type, including errors,
                // gives false, and a null location also gives false while still being passed on.
                boolean success = location != null
                        && (location.getLocType() == BDLocation.TypeGpsLocation
                        || location.getLocType() == BDLocation.TypeNetWorkLocation);
                // Iterates over a copy, so a response may register another listener during the
                // callback without a ConcurrentModificationException.
                for (LoctionResponse response : new ArrayList<>(responseList)) {
                    response.OnLoctionResponse(success, location);
                }
            }
        });
    }

    public void addResponseListener(LoctionResponse response) {
        // Duplicates are skipped by equals, so adding the same response twice still delivers each
        // result once.
        if (!responseList.contains(response)) {
            responseList.add(response);
        }
    }

    /**
     * 开始定位（已开始时再请求一次）
     */
    public void stardw() {
        // Once started, the client is asked for a new fix instead of being started again.
        if (locationClient.isStarted()) {
            locationClient.requestLocation();
        } else {
            locationClient.start();
        }
    }

    /**
     * 停止定位
     */
    public void stopdw() {
        locationClient.stop();
    }

    /**
     * 地图移动到指定位置（纬度，经度）
     */
    public void setMapCenter(double latitude, double longitude) {
        if (mapView != null) {
            // Each call also resets the zoom to 16, whatever zoom level the map had.
            mapView.getMap().setMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), DEFAULT_ZOOM));
        }
    }

    /**
     * 在指定位置（纬度，经度）添加标注
     */
    public void setpoint(double latitude, double longitude, int iconResId) {
        if (mapView != null) {
            // Markers accumulate: each call adds a new overlay, and earlier ones stay on the map.
            mapView.getMap().addOverlay(new MarkerOptions().position(new LatLng(latitude, longitude))
                    .icon(BitmapDescriptorFactory.fromResource(iconResId)));
        }
    }
}
