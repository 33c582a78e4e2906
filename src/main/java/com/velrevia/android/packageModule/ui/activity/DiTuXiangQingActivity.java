/*
 * Shows one location on a map. It reads two numeric strings from the launching intent, centres the
 * map on them through MapUtil, and adds one marker there with a fixed icon. The list and icon
 * views from the layout are hidden, and the toolbar's navigation button closes the screen. The map
 * view is destroyed together with the activity.
 */
package com.velrevia.android.packageModule.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.velrevia.android.R;
import com.velrevia.android.common.ui.activity.CommonActivity;
import com.velrevia.android.main.util.MapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图详情
 */
public class DiTuXiangQingActivity extends CommonActivity {
    /**
     * Filled by ButterKnife.bind in onCreate through DiTuXiangQingActivity_ViewBinding; null
     * before that call.
     */
    MapView mMapview;
    RecyclerView mRecyleview;
    ImageView mImgIcon;
    TextView centerText;
    Toolbar mIdToolBar;

    private MapUtil mapUtil;
    private List<Marker> markelist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mapdw);

        // Must follow setContentView, because the binding searches the window's decor view for
        // these ids.
        ButterKnife.bind(this);
        markelist = new ArrayList<>();
        centerText.setText("具体地址");
        mIdToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRecyleview.setVisibility(View.GONE);
        mImgIcon.setVisibility(View.GONE);
        if (mapUtil == null) {
            mapUtil = new MapUtil(mMapview, this);
        }
        // Both extras must be present as decimal strings. A missing value makes Double.valueOf
        // throw NullPointerException, and non-numeric text makes it throw NumberFormatException.
        String jingdu = getIntent().getExtras().getString("jingdu");
        String weidu = getIntent().getExtras().getString("weidu");
        // weidu is passed first and jingdu second, the same order used for LatLng below, whose
        // constructor takes latitude then longitude.
        mapUtil.setMapCenter(Double.valueOf(weidu),Double.valueOf(jingdu));

        BaiduMap mMap = mMapview.getMap();
        LatLng mLatLng = new LatLng(Double.valueOf(weidu), Double.valueOf(jingdu));
        BitmapDescriptor mbit = BitmapDescriptorFactory
                .fromResource(R.mipmap.map_mouble_map);
        MarkerOptions options = new MarkerOptions().position(mLatLng)
                .icon(mbit);
        // addOverlay returns the general Overlay type, so this cast relies on MarkerOptions
        // producing a Marker.
        Marker mark=(Marker) mMap.addOverlay(options);
        markelist.add(mark);
    }

    @Override
    protected void onDestroy() {
        // Lets the map view release its own resources before the activity's own teardown in
        // super.onDestroy.
        mMapview.onDestroy();
        super.onDestroy();
    }
}
