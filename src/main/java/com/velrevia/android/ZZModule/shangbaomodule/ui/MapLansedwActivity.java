/*
 * Lets the user pick a nearby place on a map and sends it back to the screen that opened this one.
 * onCreate binds the views, registers this activity as MapUtil's listener and calls stardw, so
 * location fixes arrive in OnLoctionResponse. Each fix is passed to setMapCenter and
 * reverse-geocoded at once, and every pan or zoom that settles reverse-geocodes the new map
 * center. Every search result builds a new mlist and a new adapter over that same list, so a
 * tapped row's position indexes the list on screen. A tap returns the row's address and name,
 * latitude and longitude as strings with result code 111.
 */
package com.velrevia.android.ZZModule.shangbaomodule.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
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

public class MapLansedwActivity extends CommonActivity  implements LoctionResponse{

    @BindView(R.id.mapview)
    MapView mapview;
    /**
     * Map controller taken from mapview; used here only to receive map movement events.
     */
    private BaiduMap mBaidumap;
    /**
     * Created in onCreate and released in onDestroy; OnLoctionResponse sends one request for the
     * fix point through it.
     */
    private GeoCoder geoCoder;
    @BindView(R.id.recyleview)
    RecyclerView recyleview;
    private ReverseGeoCodeOption reverseGeoCodeOption;
    /**
     * Places from the latest reverse-geocode result; null or empty when the search found none.
     */
    private List<PoiInfo> poiInfos;
    /**
     * Rows on screen; replaced by a new list on every search result, including an empty list when
     * no places come back.
     */
    private List<MapBean> mlist = new ArrayList<>();
    private MapUtil mapUtil;
    /**
     * Latitude of the latest location fix, set in OnLoctionResponse; jingdu below holds its
     * longitude.
     */
    private Double weidu;
    private Double jingdu;
    @BindView(R.id.id_tool_bar)
    Toolbar idToolBar;

    private MyQuickAdapter<MapBean> adapter;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mapdwlanse);
        ButterKnife.bind(this);
        // Closes the screen without calling setResult, so the caller gets a cancelled result and
        // no place.
        idToolBar.setNavigationOnClickListener(new View.OnClickListener() {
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
        // Only a layout manager is set here; the adapter arrives with the first search result.
        recyleview.setLayoutManager(new LinearLayoutManager(this));

    }


    /**
     * 构建适配器
     */
    private void initAdapter(List<MapBean> list) {
        // Called once per search result with the freshly built list; each call replaces the
        // adapter instead of refreshing the old one.
        adapter = new MyQuickAdapter<MapBean>(R.layout.mapitem, list) {
            @Override
            protected void convert(BaseViewHolder helper, MapBean item) {
                super.convert(helper, item);
                TextView name = (TextView) helper.getView(R.id.name);
                TextView address = (TextView) helper.getView(R.id.name_address);

                // The first row of the result is drawn in colorPrimary and every other row in
                // color_5a; both branches set a color because recycled row views keep the color of
                // their previous row.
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
        // This runs after every search, and removing before adding keeps a single registration of
        // the shared listener, so one tap does not fire it repeatedly.
        recyleview.removeOnItemTouchListener(listener);
        recyleview.addOnItemTouchListener(listener);
    }








    /**
     * Registered on the RecyclerView in initAdapter; i is the tapped row's position and matches an
     * index in mlist because the adapter was built from that list.
     */
    OnItemClickListener listener =  new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {


            if (!mlist.isEmpty()&&mlist.size()>0) {
                // Address and name are joined without a separator, for example address "12 Main
                // St" and name "Cafe" give "12 Main StCafe".
                String name = mlist.get(i).getAddress()+mlist.get(i).getName();
                Intent intent = new Intent();
                intent.putExtra("name", name);
                // Coordinates go out as text through string concatenation, so a latitude of 39.9
                // arrives as "39.9" and the receiver has to parse it.
                intent.putExtra("weidu", "" + mlist.get(i).getwDu());
                intent.putExtra("jingdu", "" + mlist.get(i).getjDu());
                // Result code 111 is used instead of RESULT_OK, so the receiving screen must match
                // on 111.
                setResult(111, intent);
                finish();


            }




        }
    };






    /**
     * Searches at the fix right away, so the list fills before the user touches the map; after
     * that, the listener registered below starts a new search each time a pan or zoom settles.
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
        // Each call makes its own GeoCoder. The callback captures it and destroys it once its
        // result arrives, so quick successive map moves run separate searches and whichever
        // replies last decides the list.
        final GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // mlist is replaced before the empty check, so a result without places clears the
                // rows on screen.
                mlist = new ArrayList<>();
                poiInfos = reverseGeoCodeResult.getPoiList();
                if (poiInfos != null && !poiInfos.isEmpty()) {
                    for (int i = 0; i < poiInfos.size(); i++) {
                        MapBean mapBean = new MapBean();
                        mapBean.setjDu(poiInfos.get(i).location.longitude);
                        mapBean.setwDu(poiInfos.get(i).location.latitude);
                        mapBean.setName(poiInfos.get(i).name);
                        mapBean.setAddress(poiInfos.get(i).address);
                        mlist.add(mapBean);
                    }
                }
                initAdapter(mlist);
                geoCoder.destroy();
            }
        });
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        // The status target is the fix on the first call and the settled map center on later
        // calls.
        reverseGeoCodeOption.location(mapStatus.target);
        geoCoder.reverseGeoCode(reverseGeoCodeOption);
    }

    public void onViewClicked() {
    }

    /**
     * Location stops first, so no fix reaches OnLoctionResponse while the map view and geocoder
     * are being released.
     */
    @Override
    protected void onDestroy() {
        mapUtil.stopdw();
        mapview.onDestroy();
        geoCoder.destroy();
        super.onDestroy();
    }
}
