/*
 * Shows one place on a map from the "lat", "lng" and "name" intent extras, and offers to open a
 * driving route to it in an installed map app. The popup shows a choice only for map apps found by
 * package name. Each choice calls a launcher that builds a scheme URI and starts it. The Baidu app
 * receives the stored BD-09 coordinates directly. The Amap and Tencent apps receive a point
 * converted to GCJ-02 by JZLocationConverter. The map helper is created in onCreate and stopped in
 * onDestroy before the map view is destroyed.
 */
package com.velrevia.android.ZZModule.tiaojieModule;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.tiaojieModule.utils.JZLocationConverter;
import com.velrevia.android.ZZModule.tiaojieModule.utils.JZLocationConverter.LatLng;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.ui.activity.CommonActivity;
import com.velrevia.android.main.util.LoctionResponse;
import com.velrevia.android.main.util.MapUtil;

public class XianXiaMapActivity extends CommonActivity implements LoctionResponse,View.OnClickListener {
    @BindView(R.id.center_text)
    TextView centerText;
    @BindView(R.id.id_tool_bar)
    Toolbar idToolBar;
    @BindView(R.id.toolbar_layout)
    LinearLayout toolbarLayout;
    @BindView(R.id.daohang)
    ImageView daohang;
    @BindView(R.id.name)
    TextView address;
    @BindView(R.id.mapview)
    MapView mapview;
    @BindView(R.id.bottomlay)
    LinearLayout bottomlay;
    private MapUtil mapUtil;
    private RelativeLayout layout_zong;
    private PopupWindow popupWindow;
    private BaiduMap mBaidumap;
    /**
     * jingdu is the longitude and weidu the latitude from the intent. jingdu2 and weidu2 are never
     * assigned here.
     */
    private Double jingdu,weidu,jingdu2,weidu2;
    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xianxia_map);
        ButterKnife.bind(this);
        idToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both extras must be decimal strings. Double.valueOf throws on a missing or malformed
        // value, which would end onCreate.
        jingdu= Double.valueOf(getIntent().getStringExtra("lng"));
        weidu= Double.valueOf(getIntent().getStringExtra("lat"));
        name=getIntent().getStringExtra("name");
        address.setText(name);
        if (mapUtil == null) {
            mapUtil = new MapUtil(mapview, this);
        }
        mapUtil.stardw();
        // The map helper takes latitude first, then longitude, matching how the extras were
        // stored.
        mapUtil.setMapCenter(weidu, jingdu);
        mapUtil.setpoint(weidu, jingdu, R.mipmap.marker);
    }


    /**
     * Builds a new popup each time it is called. Each map option is shown only when its app is
     * installed, so with no map apps installed the popup opens with no choices.
     */
    public void onViewClicked(View view) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.pop2, null);
        LinearLayout layout_pop = popupView.findViewById(R.id.layout_pop);

        TextView baidu = popupView.findViewById(R.id.baidu);
        baidu.setOnClickListener(this);
        TextView gaode = popupView.findViewById(R.id.gaode);
        gaode.setOnClickListener(this);
        TextView tengxun = popupView.findViewById(R.id.tengxun);
        tengxun.setOnClickListener(this);
        if (isAppInstalled("com.baidu.BaiduMap")) {
            baidu.setVisibility(View.VISIBLE);
        }else {
            baidu.setVisibility(View.GONE);
        }

        if (isAppInstalled("com.autonavi.minimap")) {
            gaode.setVisibility(View.VISIBLE);
        }else {
            gaode.setVisibility(View.GONE);
        }
        if (isAppInstalled("com.tencent.map")) {
            tengxun.setVisibility(View.VISIBLE);
        }else {
            tengxun.setVisibility(View.GONE);
        }

        popupView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in));
        Animation as = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_bottom_in);
        layout_pop.startAnimation(as);

        // 获取屏幕的宽度
        DisplayMetrics dm = new DisplayMetrics();

        Display display = getWindowManager().getDefaultDisplay();
        display.getMetrics(dm);
        int width = dm.widthPixels;

        // The popup spans the full screen width with a fixed height of 500 pixels. It is anchored
        // to the bottom of bottomlay.
        popupWindow = new PopupWindow(popupView, width, 500);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable, together with focusable and outside-touchable, lets a tap outside
        // the popup or the back key dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The window is dimmed to half opacity while the popup is open; the dismiss listener
        // restores full opacity however the popup closes.
        backgroundAlpha((float) 0.5);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha((float) 1);
            }
        });

        WindowManager wm = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);

        popupWindow.showAtLocation(bottomlay,
                Gravity.BOTTOM | Gravity.CENTER, 0, 0);

    }

    @Override
    public void OnLoctionResponse(Boolean isSuccess, BDLocation bdLocation) {

    }
    /**
     * 设置屏幕背景透明度
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        // Each choice checks installation again at tap time, so a launch is attempted only if the
        // package is still present then.
        switch (v.getId()) {
            case R.id.baidu:
                if (isAppInstalled("com.baidu.BaiduMap")) {
                    goToBMap();
                }
                break;
            case R.id.gaode:
                if (isAppInstalled("com.autonavi.minimap")) {
                    LatLng latLng = new LatLng(weidu, jingdu);
                    JZLocationConverter.bd09ToGcj02(latLng);
                    // Amap receives the point converted from BD-09 to GCJ-02, latitude first.
                    goToGMap(JZLocationConverter.bd09ToGcj02(latLng).getLatitude(), JZLocationConverter.bd09ToGcj02(latLng).getLongitude());
                }
                break;
            case R.id.tengxun:
                if (isAppInstalled("com.tencent.map")) {
                    LatLng latLng = new LatLng(weidu, jingdu);
                    JZLocationConverter.bd09ToGcj02(latLng);
                    // With slat 0, the start point is left out of the link and the route starts
                    // from the device's location; the converted point is the destination, named
                    // 终点 as for Amap.
                    openTencentMap(this,0,0,"",JZLocationConverter.bd09ToGcj02(latLng).getLatitude(), JZLocationConverter.bd09ToGcj02(latLng).getLongitude(),"终点");
                }
                break;
            default:
                break;
        }
    }
    /**
     * 检测是否安装目标应用
     *
     * @param packageName 目标应用安装后的包名
     * @return 是否已安装目标应用
     */
    public static boolean isAppInstalled(String packageName) {
        PackageInfo packageInfo;
        try {
            packageInfo = ProjectNameApp.getApplication().getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
            e.printStackTrace();
        }
        if (packageInfo == null) {
            //未安装
            return false;
        } else {
            //已安装
            return true;
        }
    }
    /**
     * Baidu gets the raw BD-09 coordinates, and the URI declares that coordinate type. The origin
     * is the device's own position and the mode is driving.
     */
    public void goToBMap(){
        String url = "baidumap://map/direction?origin=我的位置&destination=name:终点|latlng:"+weidu+","+jingdu+"&coord_type=bd09ll&mode=driving&src=andr.companyName.appName";

        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        startActivity(intent);
    }

    /**
     * The latitude and longitude passed in must already be GCJ-02. setPackage limits the intent to
     * the Amap app, so no app chooser is shown.
     */
    public void goToGMap(double latitude,double longitude){
        //高德地图
        String mUrl="amapuri://route/plan/?dlat="+latitude+"&dlon="+longitude+"&sname=我的位置&dname=终点&dev=0&t=0";
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(mUrl));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setPackage("com.autonavi.minimap");
        startActivity(intent);
    }

    /**
     * Builds a driving route link for the Tencent app. For example, if dlat is 30.5 and dlon is
     * 114.3, the link gets a destination coordinate of "30.5,114.3" after the destination name.
     * The start point is added only when slat is nonzero.
     */
    public static void openTencentMap(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname){

        String myLink="qqmap://map/routeplan?type=drive&policy=0&referer=sampleapp";

        if(slat != 0){//起点
            myLink+="&from="+sname+"&fromcoord="+slat+","+slon;
        }

        myLink+="&to="+dname+"&tocoord="+dlat+","+dlon;

        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setPackage("com.tencent.map");
        intent.setData(Uri.parse(myLink));
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Location updates are stopped before the map view is destroyed, and both happen before
        // super.onDestroy.
        mapUtil.stopdw();
        mapview.onDestroy();
        super.onDestroy();
    }
}
