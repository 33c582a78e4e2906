/*
 * Lets the user pick a nearby place on a map and sends it back to the screen that opened this one.
 * onCreate binds the views, may restyle the header from an intent flag, registers with MapUtil and
 * calls stardw, so fixes arrive in OnLoctionResponse. Each fix is reverse-geocoded, and so is the
 * map center after every settled pan or zoom. Only the latest map-move GeoCoder is kept, in
 * moveGeoCoder. A result that lists places replaces mlist and the adapter, while an empty result
 * leaves the previous rows in place. Tapping a row returns its address and name, latitude and
 * longitude as strings with result code 111.
 */
package com.velrevia.android.ZZModule.shangbaomodule.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.shangbaomodule.bean.MapBean;
import com.velrevia.android.common.ui.activity.CommonActivity;
import com.velrevia.android.main.util.LoctionResponse;
import com.velrevia.android.main.util.MapUtil;
import com.velrevia.android.packageModule.adapter.MyQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class MapdwActivity extends CommonActivity implements LoctionResponse {


    @BindView(R.id.mapview)
    MapView mapview;
    private BaiduMap mBaidumap;
    private GeoCoder geoCoder;
    /**
     * GeoCoder of the latest map-move search; destroyed when the next search starts and in
     * onDestroy.
     */
    private GeoCoder moveGeoCoder;
    @BindView(R.id.recyleview)
    RecyclerView recyleview;
    private ReverseGeoCodeOption reverseGeoCodeOption;
    private List<PoiInfo> poiInfos;
    /**
     * Replaced on every reverse-geocode result that finds places; clicks index into whichever list
     * was built last.
     */
    private List<MapBean> mlist = new ArrayList<>();
    private MapUtil mapUtil;
    /**
     * Latitude of the latest location fix; jingdu below holds its longitude.
     */
    private Double weidu;
    private Double jingdu;

    @BindView(R.id.id_tool_bar)
    Toolbar mIdToolBar;

    private MyQuickAdapter<MapBean> adapter;


    /**
     * Header container whose background changes only for the flag checked in onCreate.
     */
    @BindView(R.id.linear_bg)
    LinearLayout linearBg;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mapdw);
        ButterKnife.bind(this);

        // Only a flag extra equal to this exact label switches the header to shape_toobar_title. A
        // missing extra yields null, and calling equals on the literal handles that case without
        // an exception.
        if ("政宣记录".equals(getIntent().getStringExtra("flag"))) {
            linearBg.setBackgroundResource(R.drawable.shape_toobar_title);
        }

        mIdToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBaidumap = mapview.getMap();
        geoCoder = GeoCoder.newInstance();
        if (mapUtil == null) {
            mapUtil = new MapUtil(mapview, this);
        }
        mapUtil.addResponseListener(this);
        mapUtil.stardw();//开启定位
        // No adapter is set until a search finds places, so the list stays blank if none do.
        recyleview.setLayoutManager(new LinearLayoutManager(this));

    }


    /**
     * 构建适配器
     */
    private void initAdapter(List<MapBean> list) {
        // Rebuilt only when a result lists places; each call replaces the adapter instead of
        // refreshing it.
        adapter = new MyQuickAdapter<MapBean>(R.layout.mapitem, list) {
            @Override
            protected void convert(BaseViewHolder helper, MapBean item) {
                super.convert(helper, item);
                TextView name = (TextView) helper.getView(R.id.name);
                TextView address = (TextView) helper.getView(R.id.name_address);

                // The first row is colored colorPrimary and the others color_5a; both branches set
                // a color so that recycled row views drop their previous color.
                if (helper.getLayoutPosition()==0){
                    name.setTextColor(getResources().getColor(R.color.colorPrimary));
                }else {
                    name.setTextColor(getResources().getColor(R.color.color_5a));
                }

                name.setText(item.getName());
                address.setText(item.getAddress());
            }

        };
        recyleview.setAdapter(adapter);
        // initAdapter runs once per successful search, and removing before adding keeps the shared
        // listener registered only once.
        recyleview.removeOnItemTouchListener(listener);
        recyleview.addOnItemTouchListener(listener);
    }


    /**
     * i is the tapped row's position; it matches mlist because the adapter was built from the
     * current mlist.
     */
    OnItemClickListener listener =  new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

            if (!mlist.isEmpty()&&mlist.size()>0) {
                // No separator is added, for example address "12 Main St" and name "Cafe" give "12
                // Main StCafe".
                String name = mlist.get(i).getAddress()+mlist.get(i).getName();
                Intent intent = new Intent();
                intent.putExtra("name", name);
                // Coordinates are sent as strings, so the receiver must parse them back into
                // numbers.
                intent.putExtra("weidu", "" + mlist.get(i).getwDu());
                intent.putExtra("jingdu", "" + mlist.get(i).getjDu());
                setResult(111, intent);
                finish();
            }
        }
    };


    /**
     * Searches at the fix immediately so the list can fill without any map movement; the listener
     * below then searches again whenever a pan or zoom settles.
     */
    @Override
    public void OnLoctionResponse(Boolean isSuccess, BDLocation location) {
        weidu = location.getLatitude();
        jingdu = location.getLongitude();
        mapUtil.setMapCenter(weidu, jingdu);
        MapStatus mapStatus = new MapStatus.Builder().target(new LatLng(weidu, jingdu)).build();
        searchMoveFinish(mapStatus);
        mBaidumap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {


            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                searchMoveFinish(mapStatus);

            }
        });
        reverseGeoCodeOption = new ReverseGeoCodeOption();
        reverseGeoCodeOption.location(new LatLng(weidu, jingdu));
        geoCoder.reverseGeoCode(reverseGeoCodeOption);

    }

    /*
    地图逆地址
     */

    private void searchMoveFinish(MapStatus mapStatus) {
        // Destroying the previous instance before storing this one leaves at most one map-move
        // GeoCoder alive, which onDestroy then releases.
        GeoCoder geoCoder = GeoCoder.newInstance();
        if (moveGeoCoder != null) {
            moveGeoCoder.destroy();
        }
        moveGeoCoder = geoCoder;

        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        reverseGeoCodeOption.location(mapStatus.target);
        geoCoder.reverseGeoCode(reverseGeoCodeOption);
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // Only a result with places replaces mlist and rebuilds the adapter; a null or
                // empty result leaves the rows of the last successful search visible and tappable.
                poiInfos = reverseGeoCodeResult.getPoiList();
                if (poiInfos != null && !poiInfos.isEmpty()) {
                    mlist = new ArrayList<>();
                    for (int i = 0; i < poiInfos.size(); i++) {
                        MapBean mapBean = new MapBean();
                        mapBean.setjDu(poiInfos.get(i).location.longitude);
                        mapBean.setwDu(poiInfos.get(i).location.latitude);
                        mapBean.setName(poiInfos.get(i).name);
                        mapBean.setAddress(poiInfos.get(i).address);
                        mlist.add(mapBean);
                    }
                    initAdapter(mlist);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Location stops first so no fix arrives during teardown; moveGeoCoder is still null if
        // the screen closes before the first fix, hence its null check.
        mapUtil.stopdw();
        mapview.onDestroy();
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        if (moveGeoCoder != null) {
            moveGeoCoder.destroy();
        }
        super.onDestroy();
    }


}
