/*
 * Builds the home tab: a paged article list whose adapter carries a header with a rotating banner
 * and a four-cell shortcut grid, plus a line showing the current city. onCreateView binds the
 * views, reads the saved Staff config and requests the first article page through init and
 * beginRequest. It also starts location updates through MapUtil, whose callback passes the city to
 * handler2. The first successful page creates the list adapter and only then calls headdata,
 * because the header attaches to that adapter; headdata in turn loads the banner. Most taps pass a
 * login check on the Staff fields and a fast-click guard before opening another screen.
 */
package com.velrevia.android.packageModule.ui.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.MapView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.weldevex.base.adapter.listviewadapter.BaseAdapterHelper;
import com.weldevex.base.adapter.listviewadapter.QuickAdapter;
import com.weldevex.base.view.NestedListView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.baojingmodule.domain.ContactsBean;
import com.velrevia.android.ZZModule.baojingmodule.ui.JingJiContactsActivity;
import com.velrevia.android.ZZModule.baojingmodule.ui.OneTouchAlarmActivity;
import com.velrevia.android.ZZModule.gonggaomodule.ui.GongGaoListActivity;
import com.velrevia.android.ZZModule.shijiananliModule.ui.EventCaseActivity;
import com.velrevia.android.ZZModule.shijiananliModule.ui.EventCaseListActivity;
import com.velrevia.android.ZZModule.shijianxuanze.utils.NoFastClickUtils;
import com.velrevia.android.ZZModule.tiaojieModule.OnlineAdjustmentActivity;
import com.velrevia.android.ZZModule.tiaojieModule.ShiMingRZActivity;
import com.velrevia.android.ZZModule.usermodule.ui.ui.NewYJFKActivity;
import com.velrevia.android.ZZModule.zhiyuanzheModule.ui.VolunteerActivity;
import com.velrevia.android.ZZModule.zhiyuanzheModule.ui.ZhuCeActivity;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.commonModule.httpModule.util.GsonUtil;
import com.velrevia.android.common.ui.fragment.CommonFragment;
import com.velrevia.android.main.domain.HomeGridViewBean;
import com.velrevia.android.main.domain.LunBoBean;
import com.velrevia.android.main.domain.MainRecyleViewBean;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.main.ui.activity.LoginActivity;
import com.velrevia.android.main.util.LoctionResponse;
import com.velrevia.android.main.util.MapUtil;
import com.velrevia.android.main.util.MyRecycleView;
import com.velrevia.android.packageModule.adapter.MyQuickAdapter;
import com.velrevia.android.packageModule.domain.ArticleListBean;
import com.velrevia.android.packageModule.domain.ZhiYuanZheBean;
import com.velrevia.android.packageModule.ui.activity.ArticleInfoActivity;
import com.velrevia.android.packageModule.ui.activity.BannerActivity;
import com.velrevia.android.packageModule.ui.activity.XinWenActivity;
import com.velrevia.android.packageModule.util.GlideImageLoader;
import com.zxy.recovery.core.Recovery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Serves as the banner's click listener and as MapUtil's location callback. The navigation-item
 * callback returns false, so it handles no menu item.
 */
public class MyHomeFragment extends CommonFragment implements NavigationView.OnNavigationItemSelectedListener, OnBannerListener, LoctionResponse {
    @BindView(R.id.middle_title_tv)
    ImageView middleTitleTv;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView. After unbind the
     * bound view fields are cleared, which is why later callbacks test mTvDizhi and mRecyleview
     * for null.
     */
    Unbinder unbinder;
    @BindView(R.id.img_qiandao)
    ImageView imgQiandao;
    @BindView(R.id.mapview)
    MapView mMapview;
    @BindView(R.id.tv_dizhi)
    TextView mTvDizhi;
    @BindView(R.id.recyleview)
    RecyclerView mRecyleview;
    /**
     * City name from the latest location fix. It stays empty until a fix with a non-null city
     * arrives, and handler2 leaves the address view untouched while it is empty.
     */
    String saddress = "";
    /**
     * Created only when null, so a recreated view reuses this instance; onDestroyView stops its
     * location updates.
     */
    private MapUtil mapUtil;

    /**
     * Number of articles held in mDataList, compared with TOTAL_COUNTER to decide whether another
     * page exists.
     */
    private int mCurrentCounter = 0;
    /**
     * Total article count reported by the first page. Because it is static, every instance of this
     * fragment shares it, and init resets it to 0 before each first-page request.
     */
    private static int TOTAL_COUNTER = 0;
    /**
     * This is set to false when a load-more request fails, so the next load-more takes the error
     * toast branch rather than the request branch.
     */
    private boolean isErr = true;
    /**
     * Pause in milliseconds between a load-more request from the adapter and the paging decision.
     */
    private int delayMillis = 1000;
    /**
     * Starts true, so the first request shows the progress dialog. The load-more path sets it to
     * false before each later page, and nothing in this class sets it back.
     */
    boolean isShowDialog = true;// 是否显示弹窗
    /**
     * Passed to loadMoreEnd when every article is loaded; the flag chooses whether the end-of-list
     * footer is hidden.
     */
    private boolean mLoadMoreEndGone = false;
    /**
     * 1-based page index sent with each article request. It is raised before a load-more and
     * lowered again when that request fails.
     */
    public int page = 1;
    public int pageSize = 10;
    private String title = "";
    /**
     * Banner and grid live in the header view that headdata inflates, not in the bound layout.
     * They are found by id there and stay null until the first page arrives.
     */
    Banner mBanner;
    MyRecycleView mGridview;
    /**
     * Four grid cells rebuilt by headdata; their order must match the positions 0 to 3 tested in
     * listener.
     */
    List<HomeGridViewBean> mDataBeanList = new ArrayList<>();
    /**
     * Backing list of the article adapter. The first page replaces it and later pages extend it;
     * listenerre reads it to open the tapped article.
     */
    List<ArticleListBean.DataBean> mDataList;
    MyQuickAdapter adapter;
    /**
     * Banner items from the server, kept in the order their image URLs were given to the banner,
     * so OnBannerClick can index it by position. It stays null when the server returns no items.
     */
    List<LunBoBean.DataBean> lunbos;
    String mTitle;

    /**
     * Handles taps on the four grid cells. When getIsShiD is "1", the cells lead to feature
     * screens behind login, and cells 0, 2 and 3 also require the real-name flag getIsShiMRZh.
     * Otherwise each cell opens the shared event list with its own label as the title, through
     * startListActivity.
     */
    OnItemClickListener listener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
            // Staff is read again from the app config on each tap, so a login or verification made
            // on another screen since onCreateView is seen here. The field is updated too, so
            // later handlers share the fresh copy.
            staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
            // 第一项：一键报警 / 矛盾纠纷
            if (position == 0) {
                if ("1".equals(staff.getIsShiD())) {
                    // This login test recurs across the class: mobile and password must be
                    // non-null and non-empty, and the access token must not be empty. When it
                    // fails, a toast asks the user to log in first and LoginActivity opens.
                    if (null != staff && staff.getMobile() != null && !staff.getMobile().equals("") && staff.getPassword() != null && !staff.getPassword().equals("") && !staff.getAccess_token().isEmpty()) {
                        if ("1".equals(staff.getIsShiMRZh())) {
                            //判断快速点击
                            if (!NoFastClickUtils.isFastClick()) {
                                // Asks for the first page of up to ten emergency contacts of this
                                // staff member. Only the total is used, to choose the next screen.
                                HashMap<String, Object> params = new HashMap<>();
                                params.put("pageSize", "10");
                                params.put("page", "1");
                                params.put("clientStaffId", staff.getId());
                                OkBase base = new OkBase.Builder()
                                        .setRequestType("get")
                                        .setRequestUrl("https://www.server.example/rest/yjbj")
                                        .setParams(params)
                                        .build();
                                // On success a total of 0 opens the contacts screen so one can be
                                // added first; any other total, for example 2, opens
                                // OneTouchAlarmActivity.
                                finalOkGo.request(base, new Callback<ContactsBean>() {
                                    @Override
                                    public void onSuccess(final ContactsBean contactsBean) {
                                        // 没有紧急联系人时先去添加
                                        if (contactsBean.getTotal() == 0) {
                                            startActivity(JingJiContactsActivity.class);
                                        } else {
                                            startActivity(OneTouchAlarmActivity.class);
                                        }
                                    }

                                    @Override
                                    public void onFailed(ErrorInfo errorInfo) {
                                        super.onFailed(errorInfo);
                                        // No progress dialog is shown before this request; the
                                        // check only closes one that may already be open.
                                        if (pd != null && pd.isShowing()) {
                                            pd.dismiss();
                                        }
                                    }
                                });
                            }
                        } else {
                            // The user is logged in but has no real-name verification, so the
                            // verification screen opens instead of the feature.
                            startActivity(ShiMingRZActivity.class);
                        }
                    } else {
                        Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
                        startActivity(LoginActivity.class);
                    }
                } else {
                    // For staff whose getIsShiD is not "1", the cell's own label goes to the event
                    // list as its title.
                    startListActivity("矛盾纠纷");
                }
            }
            // 第二项：事件案例 / 治安问题
            if (position == 1) {
                // The second cell skips the real-name check that the other feature cells require;
                // being logged in is enough to open EventCaseActivity.
                if ("1".equals(staff.getIsShiD())) {
                    if (null != staff && staff.getMobile() != null && !staff.getMobile().equals("") && staff.getPassword() != null && !staff.getPassword().equals("") && !staff.getAccess_token().isEmpty()) {

                            //判断快速点击
                            if (!NoFastClickUtils.isFastClick()) {
                                startActivity(EventCaseActivity.class);

                        }
                    } else {
                        Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
                        startActivity(LoginActivity.class);
                    }
                } else {
                    startListActivity("治安问题");
                }
            }
            // 第三项：志愿服务 / 风险隐患

            if (position == 2) {
                if ("1".equals(staff.getIsShiD())) {
                    if (null != staff && staff.getMobile() != null && !staff.getMobile().equals("") && staff.getPassword() != null && !staff.getPassword().equals("") && !staff.getAccess_token().isEmpty()) {
                        if ("1".equals(staff.getIsShiMRZh())) {
                            //判断快速点击
                            if (!NoFastClickUtils.isFastClick()) {
                                // The third cell asks the server for this staff member's volunteer
                                // record before it chooses a screen.
                                isZhiYuanZhe();
                            }
                        } else {
                            startActivity(ShiMingRZActivity.class);
                        }
                    } else {
                        Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
                        startActivity(LoginActivity.class);
                    }
                } else {
                    startListActivity("风险隐患");
                }
            }


            // 第四项：在线调解 / 信访诉求
            if (position == 3) {
                // The fourth cell follows the same login, real-name and fast-click order as the
                // first, then opens OnlineAdjustmentActivity directly with no request.
                if ("1".equals(staff.getIsShiD())) {
                    if (null != staff && staff.getMobile() != null && !staff.getMobile().equals("") && staff.getPassword() != null && !staff.getPassword().equals("") && !staff.getAccess_token().isEmpty()) {
                        if ("1".equals(staff.getIsShiMRZh())) {
                            //判断快速点击
                            if (!NoFastClickUtils.isFastClick()) {
                                startActivity(OnlineAdjustmentActivity.class);
                            }
                        } else {
                            startActivity(ShiMingRZActivity.class);
                        }
                    } else {
                        Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
                        startActivity(LoginActivity.class);
                    }
                } else {
                    startListActivity("信访诉求");
                }
            }
        }
    };


    /**
     * Creates the fragment and stores the title directly in mTitle rather than in an arguments
     * Bundle.
     */
    public static MyHomeFragment getInstance(String title) {

        MyHomeFragment fra = new MyHomeFragment();
        fra.mTitle = title;
        return fra;
    }

    /**
     * Bound by ButterKnife to views in the fragment layout. The check-in image opens the notice
     * list. The lin_yjjy case does nothing here, because the header's view with that id gets its
     * own listener in headdata.
     */
    @OnClick({R.id.img_qiandao, R.id.lin_yjjy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_qiandao:
                Intent intentz = new Intent(getActivity(), GongGaoListActivity.class);
                startActivity(intentz);
                break;
            case R.id.lin_yjjy:
                break;
        }
    }

    /**
     * Copy of the saved Staff config taken in onCreateView and refreshed by grid taps; most login
     * checks read it.
     */
    Staff staff;
    /**
     * Banner image URLs that initLunBo fills.
     */
    List<String> list = new ArrayList<>();

    /**
     * Entry in the header view that leads, through login, to NewYJFKActivity.
     */
    LinearLayout linyjjy;

    /**
     * Steps run in this order: bind the views, load Staff, start the first article request through
     * init, which needs mRecyleview bound, then set up location on the bound map view. The
     * location reply may come later and is routed through handler2.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zz_commontab_module_message_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        init();
        if (mapUtil == null) {
            mapUtil = new MapUtil(mMapview, getActivity());
        }
        mapUtil.addResponseListener(this);
        mapUtil.stardw();
        return view;

    }

    /**
     * Opens EventCaseListActivity with the given text as its "title" extra, after the login check
     * and the fast-click guard. A tap that the guard reports as fast is ignored without any
     * message.
     */
    private void startListActivity(String title) {
        if (null != staff && staff.getMobile() != null && !staff.getMobile().equals("") && staff.getPassword() != null && !staff.getPassword().equals("") && !staff.getAccess_token().isEmpty()) {
            //判断快速点击
            if (!NoFastClickUtils.isFastClick()){
                Intent intent = new Intent(getActivity(), EventCaseListActivity.class);
                intent.putExtra("title", title);
                startActivity(intent);
            }
        } else {
            Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
            startActivity(LoginActivity.class);
        }

    }

    /**
     * Posts the staff id to find out whether this user is a volunteer. The reply picks the screen:
     * result "yes" with state "1" opens VolunteerActivity, "yes" with state "0" shows a notice
     * dialog, and any other reply opens ZhuCeActivity.
     */
    private void isZhiYuanZhe() {
        Staff config = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        pd.show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("staffid", config.getId());
        OkBase base = new OkBase.Builder()
                .setRequestType("post")
                .setRequestUrl("https://www.server.example/rest/pazyz/client/getzyzid")
                .setParams(params)
                .build();
        finalOkGo.request(base, new Callback<ZhiYuanZheBean>() {
            @Override
            public void onSuccess(final ZhiYuanZheBean resultBean) {

                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                // The id is stored under "zyzid" before any branching, even when the result is not
                // "yes", so later screens read whatever id this reply carried.
                ProjectNameApp.getInstance().getAppConfig().setString("zyzid", resultBean.getId());

                if (resultBean.getResult().equals("yes") && "1".equals(resultBean.getZhuangt())) {
                    startActivity(VolunteerActivity.class);
                } else if (resultBean.getResult().equals("yes") && "0".equals(resultBean.getZhuangt())) {
                    // For result "yes" with state "0", the dialog cannot be cancelled; its OK
                    // button is the only way to close it. The transparent window background lets
                    // the layout's own shape show.
                    View loadingView = LayoutInflater.from(getActivity()).inflate(R.layout.check_dialog_layout, null, false);
                    final AlertDialog successDialog = new AlertDialog.Builder(getActivity()).setView(loadingView).create();
                    View btnHere = loadingView.findViewById(R.id.btn_ok);
                    btnHere.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            successDialog.dismiss();
                        }
                    });
                    successDialog.setCancelable(false);
                    successDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    successDialog.show();
                } else {
                    startActivity(ZhuCeActivity.class);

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

    /**
     * Loads banner items without a token. With at least one item, it builds full image URLs from
     * the thumbnails, keeps the items in lunbos and registers this fragment for banner clicks.
     * With none, it shows three copies of a bundled image with no click listener, so OnBannerClick
     * never runs for them.
     */
    private void initLunBo() {
        pd.show();

        OkBase base = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://www.server.example/rest/cms/append/article/banner")
                .build();
        finalOkGo.requestNotToken(base, new Callback<LunBoBean>() {
            @Override
            public void onSuccess(LunBoBean lmBean) {
                if (lmBean != null && lmBean.getData() != null && !lmBean.getData().isEmpty()) {
                    lunbos = lmBean.getData();
                    for (LunBoBean.DataBean item : lmBean.getData()) {
                        // URLs are appended to the list field, one per item and in item order, so
                        // banner position n matches lunbos element n.
                        list.add("https://www.server.example/rest/upload/previewImg/" + item.getThumbnail());
                    }
                    mBanner.setImages(list).setImageLoader(new GlideImageLoader())
                            .setOnBannerListener(MyHomeFragment.this).start();
                } else {
                    List<Integer> li = new ArrayList<>();
                    li.add(R.mipmap.zz_msg1_img);
                    li.add(R.mipmap.zz_msg1_img);
                    li.add(R.mipmap.zz_msg1_img);
                    mBanner.setImages(li).setImageLoader(new GlideImageLoader()).start();
                }
                // The slide animation applies to both the remote images and the bundled fallback.
                mBanner.setBannerAnimation(Transformer.ZoomOutSlide);

                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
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

    /**
     * Resets paging for a fresh first page (page 1, both counters at 0, an empty list) and then
     * requests it.
     */
    private void init() {
        mRecyleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyleview.setNestedScrollingEnabled(false);
        mDataList = new ArrayList<>();
        page = 1;
        mCurrentCounter = 0;
        TOTAL_COUNTER = 0;
        beginRequest();

    }

    private void initHeadAnimation() {
        Fresco.initialize(getActivity());
        Recovery.getInstance()
                .debug(true)
                .recoverInBackground(false)
                .recoverStack(true)
                .mainPage(BannerActivity.class)
                .init(getActivity());
    }

    /**
     * Location updates stop and the map view is destroyed before unbind, because unbind clears
     * mMapview.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mapUtil.stopdw();
        mMapview.onDestroy();
        unbinder.unbind();

    }

    private void initRecyView() {

        pd.show();

        OkBase base = new OkBase.Builder()
                .setRequestType("getForString")
                .setRequestUrl("https://www.server.example/rest/cms/append/article/newarticlelist?classIdArr=ff8081815d2bedba015d2c0058a10006")
                .build();

        finalOkGo.requestNotToken(base, new Callback<String>() {
            @Override
            public void onSuccess(String lmBean) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                List<MainRecyleViewBean> list = GsonUtil.stringToList(lmBean, MainRecyleViewBean.class);
                MyQuickAdapter<MainRecyleViewBean> recyAdapter = new MyQuickAdapter<MainRecyleViewBean>(R.layout.main_recyleview_item, list) {
                    @Override
                    protected void convert(final BaseViewHolder baseViewHolder, final MainRecyleViewBean viewPagerBean) {

                        super.convert(baseViewHolder, viewPagerBean);

                        TextView title = baseViewHolder.getView(R.id.title);
                        TextView tv_more = baseViewHolder.getView(R.id.tv_more);
                        NestedListView mRecyleview = baseViewHolder.getView(R.id.childrecyleview);
                        if (baseViewHolder.getLayoutPosition() == 0) {
                            title.setText("平安播报");
                        }
                        tv_more.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent xinwen = new Intent(getActivity(), XinWenActivity.class);
                                xinwen.putExtra("positionid", baseViewHolder.getLayoutPosition());
                                startActivity(xinwen);
                            }
                        });
                        mRecyleview.setAdapter(new QuickAdapter<MainRecyleViewBean.DataBean>(getContext(), R.layout.zz_list_fragment_item, viewPagerBean.getData()) {

                            @Override
                            protected void convert(BaseAdapterHelper recyclerHolder, MainRecyleViewBean.DataBean item) {
                                recyclerHolder.setText(R.id.contentview, item.getTitle());
                                recyclerHolder.setText(R.id.timeview, item.getIssueTime());
                                ImageView img_bg = recyclerHolder.getView(R.id.img_bg);
                                String ur = "https://www.server.example/rest/upload/previewImg/" + item.getThumbnail();

                                Glide.with(getActivity().getApplication().getApplicationContext())
                                        .load(ur)
                                        .error(R.mipmap.zz_msg1_img)
                                        .into(img_bg);
                            }
                        });
                        mRecyleview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                                if (null != staff && staff.getMobile() != null && !staff.getMobile().equals("") && staff.getPassword() != null && !staff.getPassword().equals("") && !staff.getAccess_token().isEmpty()) {
                                    //判断快速点击
                                    if (!NoFastClickUtils.isFastClick()){
                                        Bundle mbd = new Bundle();
                                        mbd.putString("articleId", viewPagerBean.getData().get(position).getId());
                                        mbd.putString("name", "文章详情");
                                        mbd.putString("title", viewPagerBean.getData().get(position).getTitle());
                                        mbd.putString("content", viewPagerBean.getData().get(position).getContent());
                                        mbd.putString("imgurl", "https://www.server.example/rest/upload/previewImg/" + viewPagerBean.getData().get(position).getThumbnail());
                                        startActivity(ArticleInfoActivity.class, mbd);
                                    }
                                } else {
                                    Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
                                    startActivity(LoginActivity.class);
                                }
                            }
                        });

                    }
                };

                mRecyleview.setAdapter(recyAdapter);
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
     * Inflates the header, attaches it to the article adapter and fills it. It needs adapter to
     * exist, which is why it runs only after the first page builds the adapter; it also starts the
     * banner request. The grid has four columns, and getIsShiD chooses which four cells it shows.
     */
    public void headdata() {
        View view = LinearLayout.inflate(getActivity(), R.layout.layout, null);
        mBanner = view.findViewById(R.id.banner);
        mGridview = view.findViewById(R.id.gridview);
        linyjjy = view.findViewById(R.id.lin_yjjy);
        linyjjy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The header entry goes through login, which checks the stored Staff fields before
                // anything opens.
                login(staff.getMobile(), staff.getPassword());

            }
        });
        adapter.addHeaderView(view);
        initLunBo();
        mGridview.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mDataBeanList = new ArrayList<>();
        if ("1".equals(staff.getIsShiD())) {
            mDataBeanList.add(new HomeGridViewBean(R.mipmap.gridview1, "一键报警"));
            mDataBeanList.add(new HomeGridViewBean(R.mipmap.gridview5, "事件案例"));
            mDataBeanList.add(new HomeGridViewBean(R.mipmap.gridview3, "志愿服务"));
            mDataBeanList.add(new HomeGridViewBean(R.mipmap.gridview4, "在线调解"));
        } else {
            mDataBeanList.add(new HomeGridViewBean(R.mipmap.main_center_gridview, "矛盾纠纷"));
            mDataBeanList.add(new HomeGridViewBean(R.mipmap.main_center_gridview2, "治安问题"));
            mDataBeanList.add(new HomeGridViewBean(R.mipmap.main_center_gridview3, "风险隐患"));
            mDataBeanList.add(new HomeGridViewBean(R.mipmap.main_center_gridview4, "信访诉求"));
        }
        MyQuickAdapter<HomeGridViewBean> gridAdapter = new MyQuickAdapter<HomeGridViewBean>(R.layout.main_gridview_item, mDataBeanList) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, HomeGridViewBean viewPagerBean) {
                super.convert(baseViewHolder, viewPagerBean);
                ImageView img = baseViewHolder.getView(R.id.img);
                TextView tv_title = baseViewHolder.getView(R.id.tv_title);
                tv_title.setText(viewPagerBean.getName());
                Glide.with(getActivity())
                        .load(viewPagerBean.getImg())
                        .error(R.mipmap.main_center_gridview)
                        .into(img);

            }
        };
        mGridview.setAdapter(gridAdapter);
        // Removing listener before adding it keeps a single registration if headdata runs again
        // for a later first page.
        mGridview.removeOnItemTouchListener(listener);
        mGridview.addOnItemTouchListener(listener);
    }

    /**
     * Decides from the stored Staff fields. When the user is logged in, it binds the push alias to
     * the staff id and opens NewYJFKActivity; otherwise it asks the user to log in.
     */
    private void login(final String username, final String password) {

        if (null != staff && staff.getMobile() != null && !staff.getMobile().equals("") && staff.getPassword() != null && !staff.getPassword().equals("") && !staff.getAccess_token().isEmpty()) {

            setAliaAndTag(staff.getId());
            startActivity(NewYJFKActivity.class);

        } else {
            Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
            startActivity(LoginActivity.class);
        }

    }

    /**
     * Registers this device with JPush under the staff id, both as its alias and as its only tag.
     * The callback only logs the result code, message and tag set.
     */
    private void setAliaAndTag(String staffid) {

        JPushInterface.getRegistrationID(getActivity());
        Set<String> set = new LinkedHashSet<String>();
        set.add(staffid);
        JPushInterface.setAliasAndTags(getActivity(), staffid, set, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                Log.e("设置别名回调：", "i=" + i + ",s=" + s + ",set=" + set.toString());

            }
        });

    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return false;
    }

    /**
     * Banner taps require a login. A tap opens the article only when the item's isclick is "1";
     * the detail screen gets the article id and a fixed name, with empty title, image URL and
     * content.
     */
    @Override
    public void OnBannerClick(int position) {
        if (null != staff && staff.getMobile() != null && !staff.getMobile().equals("") && staff.getPassword() != null && !staff.getPassword().equals("")&& !staff.getAccess_token().isEmpty()) {
            if (lunbos.get(position).getIsclick().equals("1")) {
                Bundle mbd = new Bundle();
                mbd.putString("articleId", lunbos.get(position).getId());
                mbd.putString("title", "");
                mbd.putString("imgurl", "");
                mbd.putString("content", "");
                mbd.putString("name", "文章详情");
                startActivity(ArticleInfoActivity.class, mbd);
            }
        } else {
            Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
            startActivity(LoginActivity.class);
        }

    }

    /**
     * Created without a Looper argument, so its messages run on the thread that builds the
     * fragment. Message 1 writes saddress into the address view. The null check on the view covers
     * a location reply that arrives after onDestroyView has unbound the views.
     */
    private Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (!saddress.equals("") && saddress != null) {
                        if (mTvDizhi != null) {
                            mTvDizhi.setText(saddress);
                        }
                    }
                    break;
            }
        }
    };
    /**
     * Handles taps on article rows. After the login check and the fast-click guard, it opens
     * ArticleInfoActivity with the tapped item's id, title, content and full image URL, read from
     * mDataList at the tapped position.
     */
    OnItemClickListener listenerre = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, final int i) {
            if (null != staff && staff.getMobile() != null && !staff.getMobile().equals("") && staff.getPassword() != null && !staff.getPassword().equals("") && !staff.getAccess_token().isEmpty()) {
                //判断快速点击
                if (!NoFastClickUtils.isFastClick()){
                    Bundle mbd = new Bundle();
                    mbd.putString("articleId", mDataList.get(i).getId());
                    mbd.putString("name", "文章详情");
                    mbd.putString("title", mDataList.get(i).getTitle());
                    mbd.putString("content", mDataList.get(i).getContent());
                    mbd.putString("imgurl", "https://www.server.example/rest/upload/previewImg/" + mDataList.get(i).getThumbnail());
                    startActivity(ArticleInfoActivity.class, mbd);
                }
            } else {
                Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
                startActivity(LoginActivity.class);
            }
        }
    };

    /**
     * A fix without a city keeps the previous saddress. The update message is sent either way, and
     * handler2 skips it while saddress is empty.
     */
    @Override
    public void OnLoctionResponse(Boolean isSuccess, BDLocation location) {
        if (location.getCity() != null) {
            saddress = location.getCity() + "";
        }
        handler2.sendEmptyMessage(1);

    }

    /**
     * Fetches one page of articles for the current page and pageSize without a token. Page 1
     * replaces mDataList, records the total and builds the adapter and header; later pages append
     * and close the load-more footer. Example with a total of 25 and pageSize 10: pages 1, 2 and 3
     * bring the count to 10, 20 and 25, and the next load-more ends the list.
     */
    private void beginRequest() {

        if (isShowDialog) {
            pd.show();
        }

        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("parentArticleClassId", "ff8081815d2bedba015d2c0058a10006");
        mMap.put("page", page);
        mMap.put("pageSize", pageSize);

        OkBase base = new OkBase.Builder().setRequestType("get")
                .setRequestUrl("https://www.server.example/rest/cms/append/getArticle")
                .setParams(mMap).build();

        finalOkGo.requestNotToken(base, new Callback<ArticleListBean>() {
            @Override
            public void onSuccess(final ArticleListBean articleListBean) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                // The reply may arrive after the view was destroyed and unbound; in that case
                // nothing is drawn.
                if (mRecyleview == null) {
                    return;
                }
                // A missing or empty data list skips everything below, so on page 1 no adapter or
                // header is created.
                if (null != articleListBean.getData() && !articleListBean.getData().isEmpty()) {

                    if (page == 1) {
                        mDataList = articleListBean.getData();
                        mCurrentCounter = mDataList.size();
                        TOTAL_COUNTER = articleListBean.getTotal();
                        adapter = new MyQuickAdapter<ArticleListBean.DataBean>(R.layout.zz_list_fragment_item, mDataList) {
                            @Override
                            public void convert(final BaseViewHolder recyclerHolder, final ArticleListBean.DataBean resultBean) {
                                recyclerHolder.setText(R.id.contentview, resultBean.getTitle());
                                recyclerHolder.setText(R.id.timeview, resultBean.getIssueTime());
                                ImageView img_bg = recyclerHolder.getView(R.id.img_bg);
                                String ur = "https://www.server.example/rest/upload/previewImg/" + resultBean.getThumbnail();
                                Glide.with(getActivity().getApplication().getApplicationContext())
                                        .load(ur)
                                        .error(R.mipmap.zz_msg1_img)
                                        .into(img_bg);
                            }
                        };
                        mRecyleview.setAdapter(adapter);
                        headdata();
                    } else {
                        mDataList.addAll(articleListBean.getData());
                        mCurrentCounter = mDataList.size();
                        adapter.loadMoreComplete();

                    }

                    // The row-tap and load-more listeners are set again after every page. Removing
                    // listenerre first keeps it registered only once.
                    adapter.notifyDataSetChanged();
                    mRecyleview.removeOnItemTouchListener(listenerre);
                    mRecyleview.addOnItemTouchListener(listenerre);


                    adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            // Each load-more waits delayMillis before deciding. Once
                            // mCurrentCounter reaches TOTAL_COUNTER, paging ends. Otherwise the
                            // next page is requested, or, after a failure, isErr is reset and the
                            // failure footer is shown, so the following load-more tries again.
                            mRecyleview.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (mCurrentCounter >= TOTAL_COUNTER) {
                                        adapter.loadMoreEnd(mLoadMoreEndGone);
                                    } else {
                                        if (isErr) {
                                            isShowDialog = false;
                                            page++;
                                            beginRequest();
                                        } else {
                                            isErr = true;
                                            Toast.makeText(getActivity(), "网络错误！", Toast.LENGTH_LONG).show();
                                            adapter.loadMoreFail();
                                        }
                                    }

                                }
                            }, delayMillis);
                        }
                    });

                }

            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                // Only load-more failures are rolled back: page returns to the last page that
                // loaded, and isErr makes the next load-more report the error instead of sending a
                // request. A failed first page leaves the list empty and no adapter set.
                if (page > 1) {
                    page--;
                    isErr = false;
                    adapter.loadMoreFail();
                }

            }
        });
    }
}
