/*
 * Emergency-alarm screen that combines the current location, the staff member's emergency contacts
 * and emergency dialing. initView starts MapUtil with this activity as its response listener. Each
 * usable location fix fills saddress and the coordinate strings, then updates the address label
 * through the handler. initData loads only the first page of contacts, in onCreate and again on
 * every onResume. Tapping a row opens JingJiContactsActivity, and a row's call icon dials that
 * contact. The alarm-phone button opens a popup of three numbers, and the call button opens
 * DialogActivity with the address and coordinates.
 */
package com.velrevia.android.ZZModule.baojingmodule.ui;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.MapView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.baojingmodule.domain.ContactsBean;
import com.velrevia.android.ZZModule.baojingmodule.domain.InfoEvent;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.domain.CodeBean2;
import com.velrevia.android.common.ui.activity.CommonWithToolbarActivity;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.main.util.LoctionResponse;
import com.velrevia.android.main.util.MapUtil;
import com.velrevia.android.main.util.MyRecycleView;
import com.velrevia.android.packageModule.adapter.MyQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 一键报警
 */

public class OneTouchAlarmActivity extends CommonWithToolbarActivity implements View.OnClickListener, LoctionResponse {
    @BindView(R.id.locate_address)
    TextView mLocateAddress;
    @BindView(R.id.recyclerView)
    MyRecycleView mRecyclerView;
    @BindView(R.id.btn_baojingphone)
    ImageView mBtnBaojingphone;
    @BindView(R.id.btn_icon_hujiao)
    ImageView mBtnIconHujiao;
    @BindView(R.id.mapview)
    MapView mMapview;
    /**
     * Address plus trimmed semantic tag from the latest fix. It stays null until the first usable
     * fix, and is sent both to DialogActivity and with the alarm post.
     */
    String saddress;
    private RelativeLayout layout_zong;
    public int page = 1;
    public int pageSize = 10;
    private PopupWindow popupWindow;
    private MapUtil mapUtil;
    /**
     * Latitude (mWeidu) and longitude (mJingdu) as strings, empty until the first usable fix.
     */
    String mWeidu = "";
    String mJingdu = "";
    List<ContactsBean> mList;
    private Staff mStaff;
    /**
     * Only message 1 is handled: the location callback sends it, and this writes saddress into the
     * address label.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (!saddress.equals("") && saddress != null) {
                        mLocateAddress.setText(saddress);
                    }
                    break;
            }

        }
    };

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_touch_alarm);
        ButterKnife.bind(this);
        mStaff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
    }


    /**
     * MapUtil is created only once, and this activity, which implements OnLoctionResponse, is
     * registered on it before stardw is called.
     */
    private void initView() {
        setTitle("一键报警");
        if (mapUtil == null) {
            mapUtil = new MapUtil(this.mMapview, this);
        }
        mapUtil.addResponseListener(this);
        mapUtil.stardw();
        // The root layout that the alarm-phone popup is anchored to.
        layout_zong = findViewById(R.id.layout_zong);
    }

    /**
     * Always requests page 1 with pageSize 10, so at most ten contacts are shown and there is no
     * load-more here.
     */
    private void initData() {
        mList = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setNestedScrollingEnabled(false);

        // The dialog is shown on every call, including each one from onResume.
        pd.show();
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("page", page);
        map.put("clientStaffId", mStaff.getId());
        OkBase okBase = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://www.server.example/rest/yjbj")
                .setParams(map)
                .build();
        finalOkGo.request(okBase, new Callback<ContactsBean>() {
            @Override
            public void onSuccess(final ContactsBean contactsBean) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                // A new adapter is built on each success and replaces the previous one.
                MyQuickAdapter<ContactsBean.DataMyMessageBean> myQuickAdapter = new MyQuickAdapter<ContactsBean.DataMyMessageBean>
                        (R.layout.item_jingjicontacts, contactsBean.getData()) {
                    @Override
                    protected void convert(BaseViewHolder helper, final ContactsBean.DataMyMessageBean item) {
                        super.convert(helper, item);
                        helper.setText(R.id.name, item.getXingM());

                        // Same masking as the contacts list: "13812345678" shows as "138****5678".
                        if (item.getShouJH() != null && !item.getShouJH().equals("")) {
                            helper.setText(R.id.phone, item.getShouJH().substring(0, 3) + "****" + item.getShouJH().substring(7, 11))
                                    .addOnClickListener(R.id.guanli);

                        }
                        // Here the manage view is hidden and the call icon is shown instead. A
                        // contact's own number is not one of the three alarm numbers, so callPhone
                        // only opens the dialer for it.
                        helper.getView(R.id.guanli).setVisibility(View.GONE);
                        ImageView callPhone = (ImageView) helper.getView(R.id.callphone);
                        callPhone.setVisibility(View.VISIBLE);
                        callPhone.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(final View view) {
                                callPhone(item.getShouJH());

                            }
                        });

                    }

                };
                // Tapping anywhere on a row opens the full emergency-contacts screen.
                myQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
                        startActivity(JingJiContactsActivity.class);

                    }


                });
                mRecyclerView.setAdapter(myQuickAdapter);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }

    /**
     * locate_address is bound to this method, but the switch has no case for it, so tapping it
     * does nothing.
     */
    @OnClick({R.id.locate_address, R.id.btn_baojingphone, R.id.btn_icon_hujiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_icon_hujiao:
                // The address and coordinates passed here are null or empty if no location fix has
                // arrived yet.
                Intent i = new Intent(this, DialogActivity.class);
                i.putExtra("address", saddress);
                i.putExtra("mWeidu", mWeidu);
                i.putExtra("mJingdu", mJingdu);
                startActivity(i);
                break;
            case R.id.btn_baojingphone:
                // The popup is inflated on every tap, and its three number views are routed to
                // onClick below.
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View contentView = inflater.inflate(R.layout.pop, null);
                LinearLayout layout_pop = contentView.findViewById(R.id.layout_pop);
                contentView.findViewById(R.id.phone_110).setOnClickListener(this);
                contentView.findViewById(R.id.phone_119).setOnClickListener(this);
                contentView.findViewById(R.id.phone_122).setOnClickListener(this);
                contentView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in));
                layout_pop.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_bottom_in));
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                // Full screen width and a fixed height of 500 pixels.
                popupWindow = new PopupWindow(contentView, dm.widthPixels, 500);
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
                // Together with focusable and outside-touchable, the background drawable lets a
                // touch outside close the popup.
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                // The window dims to half opacity while the popup is up, and the dismiss listener
                // restores full opacity.
                backgroundAlpha(0.5f);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                });
                WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
                //设置popupWindow的显示位置
                popupWindow.showAtLocation(layout_zong, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

                break;
        }
    }

    /**
     * Sets the alpha of the whole activity window, from 0 (transparent) to 1 (opaque).
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.phone_110:
                callPhone("110");
                break;
            case R.id.phone_119:
                callPhone("119");
                break;
            case R.id.phone_122:
                callPhone("122");
                break;
        }
    }

    /**
     * Only the three popup numbers trigger the alarm post, which sends the address, coordinates,
     * dialed number and staff id. A reply with code "1000" shows a toast saying the location went
     * to the emergency contacts.
     */
    public void callPhone(final String phoneNum) {
        if (phoneNum.equals("110") || phoneNum.equals("119") || phoneNum.equals("122")) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("baoJWZh", saddress);
            map.put("jingD", mJingdu);
            map.put("weiD", mWeidu);
            map.put("baoJDH", phoneNum);
            map.put("staffId", mStaff.getId());
            OkBase okBase = new OkBase.Builder()
                    .setRequestType("post")
                    .setRequestUrl("https://www.server.example/rest/yjbj/baoj")
                    .setParams(map)
                    .build();
            finalOkGo.request(okBase, new Callback<CodeBean2>() {
                @Override
                public void onSuccess(CodeBean2 codeBean) {
                    pd.dismiss();
                    if (codeBean.getCode().equals("1000")) {
                        ToastUtils.showLongToast("已将您的位置发送至紧急联系人");
                    }

                }

                @Override
                public void onFailed(ErrorInfo errorInfo) {
                    super.onFailed(errorInfo);
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                }
            });
        }
        // Runs for every number, right away, without waiting for the post. ACTION_DIAL opens the
        // dialer with the number filled in rather than placing the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }


    @Override
    public void OnLoctionResponse(final Boolean isSuccess, final BDLocation bdLocation) {
        // Fixes that failed, are missing or carry no address are ignored, so the earlier values
        // stay.
        if (!Boolean.TRUE.equals(isSuccess) || bdLocation == null || bdLocation.getAddrStr() == null) {
            return;
        }
        String semaAptag = bdLocation.getSemaAptag() == null ? "" : bdLocation.getSemaAptag();
        // The tag is cut at its last "附近", so "A附近" becomes "A". The result is appended to the
        // address.
        if (semaAptag.contains("附近")) {
            semaAptag = semaAptag.substring(0, semaAptag.lastIndexOf("附近"));
        }
        saddress = bdLocation.getAddrStr().toString() + semaAptag;
        mWeidu = "" + bdLocation.getLatitude();
        mJingdu = "" + bdLocation.getLongitude();
        // The label is written through the handler rather than directly in this callback.
        handler.sendEmptyMessage(1);

    }

    /**
     * This also runs right after onCreate, and it reloads the contacts every time the screen
     * returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Location updates are stopped and the map view is released before the activity is torn
        // down.
        mapUtil.stopdw();
        mMapview.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final InfoEvent event) {
        // Code "0", which JingJiContactsActivity posts when there are no contacts, closes this
        // screen.
        if (event.getCode().equals("0")) {
            finish();
        }

    }
}
