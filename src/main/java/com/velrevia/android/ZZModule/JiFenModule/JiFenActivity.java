/*
 * Shows the signed-in staff member's points balance, a sign-in button and a two-column grid of
 * items, while a map helper supplies the device location. onCreate loads the cached Staff and
 * starts location updates through MapUtil. initView then builds the grid and its load-more
 * listener, and initData fetches the balance and the first page of items. The paging counter and
 * the backing list are shared between beginRequest, the load-more listener and the item click
 * listener, which passes the tapped item to the detail screen. Sign-in posts the last coordinates
 * received by OnLoctionResponse and adds the returned amount to the displayed balance.
 */
package com.velrevia.android.ZZModule.JiFenModule;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.MapView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.JiFenModule.bean.JiFenBean;
import com.velrevia.android.ZZModule.JiFenModule.bean.JiFenCodeBean;
import com.velrevia.android.ZZModule.JiFenModule.bean.ShopBean;
import com.velrevia.android.ZZModule.shijianxuanze.utils.NoFastClickUtils;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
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

/**
 * 积分 - 签到
 */
public class JiFenActivity extends CommonWithToolbarActivity implements LoctionResponse {

    @BindView(R.id.txt_integral_count)
    TextView txtIntegralCount;
    @BindView(R.id.btn_qiandao)
    TextView btnQiandao;
    @BindView(R.id.recycleview_gr)
    MyRecycleView recycleviewGr;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;//上拉加载
    @BindView(R.id.txt_no_data)
    TextView t1;

    /**
     * Read from app config in onCreate; its id goes into every request, and its sign-in flag
     * decides both the button background and whether tapping the button sends anything.
     */
    Staff staff;
    @BindView(R.id.mMapview)
    MapView mMapview;
    @BindView(R.id.txt_more)
    TextView txtMore;
    private MapUtil mapUtil;
    /**
     * Both stay 0.0 until the first non-null location arrives, so a sign-in tapped before then
     * posts 0.0 for lng and lat.
     */
    private double latitude;
    private double longitude;
    /**
     * Holds the balance from the last successful balance request, so a successful sign-in can
     * display the balance plus the awarded amount without refetching; it is 0 if that request has
     * not succeeded yet.
     */
    private int showJiFen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jifen);
        ButterKnife.bind(this);
        staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        setTitle("积分中心");
        if (mapUtil == null) {
            mapUtil = new MapUtil(mMapview, JiFenActivity.this);
        }
        // The activity registers itself as the location listener before location is started, and
        // OnLoctionResponse keeps the coordinates used by sign-in.
        mapUtil.addResponseListener(this);
        mapUtil.stardw();
        // initView must run before initData, because the success callback started by beginRequest
        // calls notifyDataSetChanged on the adapter that initView creates.
        initView();
        initData();
    }

    /**
     * 获取积分
     */
    private void initData() {
        // The dialog is shown here and again in beginRequest; each callback dismisses it only if
        // it is still showing, so whichever response arrives first hides it.
        if (pd != null) pd.show();
        final HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("staffid", staff.getId());
        OkBase base = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://www.points-portal.example/rest/jifen/client/jifshu")
                .setParams(map)
                .build();
        finalOkGo.request(base, new Callback<JiFenBean>() {
            @Override
            public void onSuccess(JiFenBean resultBean) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                // The balance is stored as well as displayed so the sign-in callback can add the
                // awarded amount to it.
                showJiFen = resultBean.getYouXJF();
                txtIntegralCount.setText(showJiFen + "");
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                if (pd != null && pd.isShowing()) pd.dismiss();
            }
        });

        // Loads the first page as the initial load; type "0" means neither finishLoadMore nor the
        // page rollback runs for this request.
        beginRequest("0");
    }
   /**
    * Backs both the grid adapter and the item click listener; it is only appended to, so a tapped
    * position always indexes the item drawn there.
    */
   List<ShopBean.DataBean> list = new ArrayList<>();
    private void initView() {
        // "1" is the value stored after a successful sign-in, so a staff record cached in that
        // state opens with the signed-in background.
        if ("1".equals(staff.getIsQianD())){
            btnQiandao.setBackground(getResources().getDrawable(R.mipmap.icon_btn_yiqiandao));
        }
        //刷新加载控件
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(true);//可否执行加载更多事件
        // Two columns, so items fill the grid row by row in pairs.
        recycleviewGr.setLayoutManager(new GridLayoutManager(this, 2));

        adapter = new MyQuickAdapter<ShopBean.DataBean>(R.layout.item_shopping, list) {

            @Override
            public void convert(final BaseViewHolder recyclerHolder, final ShopBean.DataBean resultBean) {
                ImageView img = (ImageView) recyclerHolder.getView(R.id.img_shopping_goods);
                String suoLT = resultBean.getSuoLT();
                // The thumbnail name is appended to the preview path; the same placeholder image
                // shows while loading and on error.
                Glide.with(JiFenActivity.this).load("https://www.points-portal.example/rest/upload/previewImg/" + suoLT).placeholder(R.mipmap.zz_msg1_img).error(R.mipmap.zz_msg1_img).into(img);
                recyclerHolder.setText(R.id.item_goods_name, resultBean.getName());
                recyclerHolder.setText(R.id.item_goods_jf, resultBean.getDuiHJF() + "积分");
            }
        };
        recycleviewGr.setAdapter(adapter);
        //加载更多
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent and rolled back on failure, so
                // the next attempt asks for the same page again.
                page++;
                beginRequest("1");
            }
        });

        // Item taps are handled by a touch listener on the RecyclerView rather than by the
        // adapter.
        recycleviewGr.addOnItemTouchListener(listenerre);
    }

    MyQuickAdapter adapter;
    private int page = 1;
    private int pageSize = 2;
    /**
     * Type "0" is the initial load and "1" is a load-more. For example, after two successful
     * load-mores page is 3; a failing third load-more moves it to 4 and the failure callback
     * returns it to 3.
     */
    private void beginRequest(final String type) {
        if (pd != null) pd.show();
        final HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("staffId", staff.getId());
        map.put("climecode", staff.getClimecode());
        map.put("page", page);
        map.put("pageSize", pageSize);
        OkBase base = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://www.points-portal.example/rest/jifshch/getKDHSP")
                .setParams(map)
                .build();
        finalOkGo.request(base, new Callback<ShopBean>() {
            @Override
            public void onSuccess(ShopBean resultBean) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                if ("1".equals(type)) {
                    mRefreshLayout.finishLoadMore();//完成加载数据
                }

                // A non-empty page is appended and the whole adapter is refreshed. An empty page
                // leaves the list unchanged and hides the two views, and page is not rolled back,
                // so a later load-more asks for the next page number.
                if (resultBean.getData().size() > 0) {
                    list.addAll(resultBean.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    t1.setVisibility(View.GONE);
                    txtMore.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                if ("1".equals(type)) {
                    page--;
                    mRefreshLayout.finishLoadMore();//完成数据加载
                }
            }
        });
    }

    OnItemClickListener listenerre = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, final View view, int position) {
            // A tap that NoFastClickUtils reports as too fast is ignored. Otherwise the item is
            // passed as the serializable "data" extra, which ShoppingDetailsActivity reads back.
            if (NoFastClickUtils.isFastClick()) {
            } else {
                Intent intent = new Intent(JiFenActivity.this,ShoppingDetailsActivity.class);
                intent.putExtra("data",list.get(position));
                startActivity(intent);
            }
        }
    };

    @Override
    public void OnLoctionResponse(Boolean success, BDLocation location) {
        // A null location is ignored and the previous coordinates are kept; the success flag
        // itself is not checked.
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    @OnClick({R.id.btn_qiandao, R.id.txt_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_qiandao:
                // The request is only sent when the flag is "0"; for any other value, including
                // "1", the tap does nothing.
                if ("0".equals(staff.getIsQianD())){

                    //签到
                    if (pd != null) pd.show();
                    final HashMap<String, Object> map = new HashMap<String, Object>();
                    map.put("staffId", staff.getId());
                    map.put("lng", longitude);
                    map.put("lat", latitude);
                    OkBase base = new OkBase.Builder()
                            .setRequestType("post")
                            .setRequestUrl("https://www.points-portal.example/rest/qzqd")
                            .setParams(map)
                            .build();
                    finalOkGo.request(base, new Callback<JiFenCodeBean>() {
                        @Override
                        public void onSuccess(JiFenCodeBean resultBean) {
                            if (pd != null && pd.isShowing()) {
                                pd.dismiss();
                            }
                            ToastUtils.showShortToast("签到成功!");
                            btnQiandao.setBackground(getResources().getDrawable(R.mipmap.icon_btn_yiqiandao));
                            staff.setIsQianD("1");
                            // The updated staff is written back to app config so the next onCreate
                            // reads "1" and shows the signed-in state.
                            ProjectNameApp.getInstance().getAppConfig().setConfig(staff);
                            // For example, a balance of 120 and an award of 5 display 125.
                            // showJiFen itself stays 120, but the flag is now "1", so the button
                            // cannot trigger a second addition.
                            txtIntegralCount.setText(""+(showJiFen+resultBean.getJifen()));
                            //更改积分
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

                break;
            case R.id.txt_more:
                startActivity(ShoppingActivity.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Location updates are stopped before the map view is destroyed; mapUtil is never null
        // here because onCreate always creates it.
        mapUtil.stopdw();
        mMapview.onDestroy();
        super.onDestroy();
    }
}
