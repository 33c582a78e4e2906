/*
 * A screen that shows a map and a set of tiles, each of which opens another activity. One tile
 * first checks for camera permission, then launches a QR scanner. A successful scan posts the
 * scanned text, a stored "zyzid" and the latest coordinates to a check-in endpoint. Location
 * callbacks from MapUtil write the two coordinate strings that this request later reads, so a scan
 * made before any successful location sends empty coordinates. View fields and click handling are
 * bound by ButterKnife through the matching _ViewBinding class.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.MapView;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.zhiyuanzheModule.domain.ZhuCeZYZBean;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.ui.activity.CommonActivity;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.main.util.LoctionResponse;
import com.velrevia.android.main.util.MapUtil;

import java.util.HashMap;

/**
 * Implements LoctionResponse so that MapUtil can deliver location results to OnLoctionResponse.
 */
public class VolunteerOrganizationActivity extends CommonActivity implements LoctionResponse {


    @BindView(R.id.center_text)
    TextView mCenterText;
    @BindView(R.id.id_tool_bar)
    Toolbar mIdToolBar;
    @BindView(R.id.mapview)
    MapView mapview;
    @BindView(R.id.faqihuodong)
    LinearLayout faqihuodong;
    @BindView(R.id.xunzhaohuodong)
    LinearLayout xunzhaohuodong;
    @BindView(R.id.jiaRuZuZhi)
    LinearLayout jiaRuZuZhi;
    @BindView(R.id.zuzhi_chuangjian)
    LinearLayout zuzhiChuangjian;
    @BindView(R.id.huoDongDaKa)
    LinearLayout huoDongDaKa;

    /**
     * This value is passed to startActivityForResult when the scanner opens and is matched again
     * in onActivityResult, so both places must use the same value.
     */
    int REQUEST_CODE = 0;
    private MapUtil mapUtil;
    /**
     * mWeidu holds the latitude and mJingdu the longitude, both as strings. Both start empty and
     * change only in OnLoctionResponse.
     */
    String mWeidu = "", mJingdu = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_volunteer_organization);
        // This binding needs the inflated layout, so it must come after setContentView. mIdToolBar
        // and mapview are still null before this call.
        ButterKnife.bind(this);

        mIdToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // mapUtil is always null on a fresh onCreate, so a new MapUtil is built around the bound
        // mapview. This activity is then registered for results before stardw is called.
        if (mapUtil == null) {
            mapUtil = new MapUtil(mapview, this);
        }
        mapUtil.addResponseListener(this);
        mapUtil.stardw();
    }

    @Override
    protected void onDestroy() {
        // This relies on onCreate having set mapUtil. stopdw runs while mapview is still alive,
        // and both calls come before super.onDestroy.
        mapUtil.stopdw();
        mapview.onDestroy();
        super.onDestroy();
    }


    /**
     * One handler serves eight ids. JoinPartyActivity and OrganizationActivity are each opened
     * from two tiles, and only the "tag" extra string tells the two launches apart.
     */
    @OnClick({R.id.faqihuodong, R.id.xunzhaohuodong, R.id.jiaRuZuZhi, R.id.zuzhi_chuangjian, R.id.huoDongDaKa
            , R.id.wodehuodong, R.id.wodezuzhi, R.id.gerenzhongxin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.faqihuodong:
                startActivity(new Intent(this, FaQiHuoDongActivity.class));
                break;
            case R.id.xunzhaohuodong:
                Intent intent = new Intent(this, JoinPartyActivity.class);
                intent.putExtra("tag", "寻找活动");
                startActivity(intent);
                break;
            case R.id.wodehuodong:
                Intent intentw = new Intent(this, JoinPartyActivity.class);
                intentw.putExtra("tag", "个人中心");
                startActivity(intentw);
                break;
            case R.id.gerenzhongxin:
                startActivity(new Intent(this, GeRenZhongXinActivity.class));
                break;
            case R.id.jiaRuZuZhi:
                Intent intenta = new Intent(this, OrganizationActivity.class);
                intenta.putExtra("tag", "加入组织");
                startActivity(intenta);
                break;
            case R.id.wodezuzhi:
                Intent intent1 = new Intent(this, OrganizationActivity.class);
                intent1.putExtra("tag", "管理组织");
                startActivity(intent1);
                break;
            case R.id.zuzhi_chuangjian:
                startActivity(new Intent(this, CreatOrganizationActivity.class));
                break;
            case R.id.huoDongDaKa:
                // The check-in tile does not start the scanner directly. It goes through the
                // camera permission flow first.
                askPermisoon();
                break;

        }
    }

    private void askPermisoon() {
        // The prompt text is built from the app_name resource. If permission is granted, the
        // scanner opens for a result. If it is denied, this whole screen finishes, not just the
        // scan.
        performCodeWithPermission(this.getResources().getString(R.string.app_name) + "App请求访问权限", new PermissionCallback() {
            @Override
            public void hasPermission() {
                Intent intent = new Intent(VolunteerOrganizationActivity.this, CaptureActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
            }

            @Override
            public void noPermission() {
                finish();
            }
        }, Manifest.permission.CAMERA);

    };
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果（在界面上显示）
        if (requestCode == REQUEST_CODE) {
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_SUCCESS) {
                    String result = bundle.getString(CodeUtils.RESULT_STRING);
                    Toast.makeText(VolunteerOrganizationActivity.this, "解析结果:" + result, Toast.LENGTH_LONG).show();
                    initData(result);

                } else if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_FAILED) {
                    Toast.makeText(VolunteerOrganizationActivity.this, "解析二维码失败", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Shows the progress dialog, reads "zyzid" from the app config (defaulting to an empty
     * string), and posts it with the scanned text and the current coordinates. Both callback paths
     * dismiss the dialog, so it does not stay on screen after a reply or a failure.
     */
    private void initData(String result) {
        pd.show();
        String zyzid = ProjectNameApp.getInstance().getAppConfig().getString("zyzid", "");

        HashMap<String, Object> map = new HashMap<>();
        map.put("zhiYZhId", zyzid);
        map.put("huoDID", result);
        // The coordinates are read at the moment of the request. If no successful location has
        // arrived yet, lng and lat are sent as empty strings.
        map.put("lng", mJingdu);
        map.put("lat", mWeidu);

        OkBase baseOkgo = new OkBase.Builder().setRequestType("post").setRequestUrl("https://www.volunteer-service.example/rest/pazyz/client/qiand").setParams(map).build();

        finalOkGo.request(baseOkgo, new Callback<ZhuCeZYZBean>() {
            @Override
            public void onSuccess(ZhuCeZYZBean zuzhibean) {

                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }

                if (zuzhibean != null) {
                    // The response code string "1000" is treated as success and shows a fixed
                    // toast. Any other code shows the server's own message. A null bean only
                    // dismisses the dialog.
                    if (zuzhibean.getCode().equals("1000")) {
                        ToastUtils.showLongToast("签到成功");
                    } else {
                        ToastUtils.showLongToast(zuzhibean.getMsg());
                    }

                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                // The default failure handling in Callback runs first, and only then is the dialog
                // dismissed.
                super.onFailed(errorInfo);

                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }

            }
        });


    }


    /**
     * requestSuccess is a boxed Boolean. Boolean.TRUE.equals treats a null value as failure, where
     * unboxing it would throw.
     */
    @Override
    public void OnLoctionResponse(Boolean requestSuccess, BDLocation location) {
        // Coordinates are overwritten only by a successful callback that carries a location, so
        // the latest valid location always wins.
        if (location == null || !Boolean.TRUE.equals(requestSuccess)) {
            return;
        }
        // The doubles are stored through string concatenation. For example, a latitude of 30.5 is
        // stored as "30.5".
        mWeidu = location.getLatitude() + "";
        mJingdu = location.getLongitude() + "";
    }
}
