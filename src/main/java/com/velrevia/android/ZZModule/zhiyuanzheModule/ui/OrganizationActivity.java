/*
 * Shows a paged list of organizations in a RecyclerView and picks one of two list endpoints from
 * the "tag" intent extra. onCreate sets up transparent system bars, binds the views, creates the
 * loading dialog and network helper, then calls zuzhilist for "管理组织" or "个人中心——加入组织" and initData
 * for any other tag. Each success callback either builds a fresh adapter (page 1) or appends rows
 * (later pages), then registers a load-more listener that calls the same method again with the
 * next page. page, mDataList, mCurrentCounter and TOTAL_COUNTER are shared by both request paths,
 * and tapping a row opens ZhuzhiDetalisActivity with that row's id.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.shijianxuanze.utils.NoFastClickUtils;
import com.velrevia.android.ZZModule.zhiyuanzheModule.domain.ZuzhiBean;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.request.FinalOkGo;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.main.util.JiaZaiDialog;
import com.velrevia.android.packageModule.adapter.MyQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrganizationActivity extends AppCompatActivity {
    @BindView(R.id.center_text)
    TextView centerText;//当前页面内容
    @BindView(R.id.id_tool_bar)
    Toolbar idToolBar;//标题
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.img_nodata)
    ImageView imgNodata;
    @BindView(R.id.nodataLin)
    RelativeLayout nodataLin;
    /**
     * Total row count reported by the latest page-1 response; it is static, so every instance of
     * this activity shares one value.
     */
    private static int TOTAL_COUNTER = 0;
    /**
     * Rows loaded so far; load-more stops once this reaches TOTAL_COUNTER.
     */
    private int mCurrentCounter = 0;
    private boolean isErr = true;
    /**
     * Wait in milliseconds between a load-more request from the adapter and the decision to fetch
     * or stop.
     */
    private int delayMillis = 1000;
    /**
     * Only zuzhilist reads this, and it is cleared before every later page, so the loading dialog
     * appears only for the first request.
     */
    boolean isShowDialog = true;
    /**
     * Passed to loadMoreEnd once every row is loaded.
     */
    private boolean mLoadMoreEndGone = false;
    protected FinalOkGo finalOkGo;//请求网络工具类
    MyQuickAdapter adapter;
    /**
     * Starts at 1; a page-1 response replaces the list and any higher page appends to it.
     */
    public int page = 1;
    public int pageSize = 10;
    protected JiaZaiDialog pd;
    List<ZuzhiBean.DataMyMessageBean> mDataList = new ArrayList<>();
    String tag;

    /***
     * Description:【当全屏化时，为实现全屏、透明状态栏效果】<br/>
     */
    private void initWindows() {
        // Lollipop and above lay content behind transparent status and navigation bars; KitKat
        // uses the translucent-status flag; both KitKat and older versions also get a transparent
        // SystemBarTintManager tint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);//设置状态栏颜色
            window.setNavigationBarColor(Color.TRANSPARENT);//设置虚拟导航栏颜色
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                setTranslucentStatus(true);
            }
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.transparent);

        }
    }
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();

        // Sets or clears only the translucent-status bit, leaving the window's other flags as they
        // are, then hands the params back to the window so it applies the change.
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindows();//当全屏化时，为实现全屏、透明状态栏效果
        setContentView(R.layout.activity_organization);
        ButterKnife.bind(this);
        // Must run before either request method, since both use finalOkGo and zuzhilist may show
        // pd.
        initFinalOkGo();
        idToolBar.setNavigationOnClickListener(new View.OnClickListener() {//点击标题栏返回一级界面
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The layout manager is set here because the adapter only arrives later, with the first
        // response.
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        tag = getIntent().getStringExtra("tag");
        // Both of these tags go to the suozzz endpoint; every other tag loads the zuzhilist
        // endpoint through initData.
        if (tag.equals("管理组织") || tag.equals("个人中心——加入组织")) {
            zuzhilist();
        } else {
            initData();
        }
    }
    /***
     * Description: 组织列表<br/>
     */
    private void zuzhilist() {
        // Volunteer id from the app config; an empty string is sent when none is stored.
        String mzuid = ProjectNameApp.getInstance().getAppConfig().getString("zyzid","");
        if (isShowDialog) {
            pd.show();
        }
        HashMap<String, Object> paramss = new HashMap<>();
        paramss.put("zyzid",mzuid);
        paramss.put("pageSize", pageSize);
        paramss.put("page", page);
        // Only the manage case adds a fixed searchCondition JSON filter; the join case lists
        // without it.
        if (tag.equals("管理组织")) {
            paramss.put("searchCondition", "[{\"searchVal\":\"1\",\"isCaseSensitive\":true,\"searchPro\":\"shiFGLY\",\"proDType\":\"String\",\"searchBy\":\"=\",\"searchLink\":\"and\"}]");
        }
        OkBase okBase = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://www.service.example/rest/pazyz/client/suozzz")
                .setParams(paramss)//传递参数
                .build();
        finalOkGo.request(okBase, new Callback<ZuzhiBean>() {
            @Override
            public void onSuccess(final ZuzhiBean mBean) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                if (mBean != null) {
                    // Page 1 covers both the first load and any later restart at page 1, so the
                    // previous list and adapter are discarded.
                    if (page == 1) {
                        mDataList = mBean.getData();
                        // A page-1 response with null data counts as zero rows and shows the empty view.
                        mCurrentCounter = mDataList == null ? 0 : mDataList.size();
                        TOTAL_COUNTER = mBean.getTotal();
                        if (mDataList == null || mDataList.size() == 0) {
                            nodataLin.setVisibility(View.VISIBLE);
                            swipeLayout.setVisibility(View.GONE);
                        } else {
                            nodataLin.setVisibility(View.GONE);
                            swipeLayout.setVisibility(View.VISIBLE);
                        }
                        // A new adapter wraps the same list object held in mDataList, so later
                        // pages appended to that list show up after notifyDataSetChanged; Glide
                        // shows the placeholder image while loading and when loading fails.
                        adapter = new MyQuickAdapter<ZuzhiBean.DataMyMessageBean>(R.layout.item_zhuzhi, mDataList) {
                            @Override
                            protected void convert(BaseViewHolder baseViewHolder, ZuzhiBean.DataMyMessageBean beans) {
                                ImageView view = baseViewHolder.getView(R.id.img_bg);
                                Glide.with((Activity) mContext)
                                        .load(beans.getTouX())
                                        .placeholder(R.mipmap.zz_msg1_img)
                                        .error(R.mipmap.zz_msg1_img)
                                        .into(view);
                                baseViewHolder.setText(R.id.contentview, beans.getMingCh());
                                baseViewHolder.setText(R.id.titleview, beans.getWeiZh());
                                baseViewHolder.setText(R.id.renshu, beans.getRenSh() + "人");
                            }
                        };
                        recycleview.setAdapter(adapter);
                    } else {
                        // Later pages append to the list the adapter already holds.
                        mDataList.addAll(mBean.getData());
                        mCurrentCounter = mDataList.size();
                        //成功获取更多数据
                        adapter.loadMoreComplete();
                    }
                    adapter.notifyDataSetChanged();
                    // Removing before adding keeps one item-touch listener, even though this runs
                    // after every response.
                    recycleview.removeOnItemTouchListener(listener);
                    recycleview.addOnItemTouchListener(listener);
                    // Registered again after each response; it decides whether the next page
                    // exists by comparing the loaded count with the total.
                    adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            // Swipe refresh is turned off while a load-more is in progress.
                            swipeLayout.setEnabled(false);
                            recycleview.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Example: total 25, pageSize 10; pages 1 and 2 leave 10 and
                                    // 20 rows, so pages 2 and 3 are requested; after page 3 the
                                    // count is 25 and the next load-more call ends the list.
                                    if (mCurrentCounter >= TOTAL_COUNTER) {
                                        //数据全部加载完毕
                                        adapter.loadMoreEnd(mLoadMoreEndGone);
                                    } else {
                                        if (isErr) {
                                            //请求下一页数据
                                            isShowDialog = false;
                                            page++;
                                            // Recurses into the same endpoint with the next page;
                                            // loadMoreComplete runs once that response arrives.
                                            zuzhilist();
                                        } else {
                                            //获取更多数据失败
                                            isErr = true;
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
            public void onFailed(ErrorInfo error) {
                // On failure the spinner is dismissed and, for a later page, the adapter shows its
                // load-failed state.
                super.onFailed(error);
                // A failed page steps page back, so the next load-more asks for the failed page
                // again.
                if (page > 1) {
                    // Example: page 3 fails, page goes back to 2, and the next load-more
                    // increments it to 3 again.
                    page--;
                    //获取更多数据失败
                    adapter.loadMoreFail();
                }
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }

            }

        });

    }


    /**
     * Creates a new dialog on each call but keeps an existing finalOkGo; it must run before either
     * request method.
     */
    private void initFinalOkGo() {
        pd = new JiaZaiDialog(this);
        pd.setCanceledOnTouchOutside(false);
        if (finalOkGo == null) {
            finalOkGo = new FinalOkGo(this);
        }
    }
    /**
     * Same paging flow as zuzhilist against the zuzhilist endpoint, but it sends no volunteer id
     * or filter and never shows the loading dialog.
     */
    private void initData() {
        HashMap<String, Object> paramss = new HashMap<>();
        paramss.put("pageSize", pageSize);
        paramss.put("page", page);
        OkBase okBase = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://www.service.example/rest/pazyz/client/zuzhilist")
                .setParams(paramss)//传递参数
                .build();
        finalOkGo.request(okBase, new Callback<ZuzhiBean>() {
            @Override
            public void onSuccess(final ZuzhiBean mBean) {
                if (mBean != null) {
                    // Page 1 resets the list, count and total, and toggles between the empty view
                    // and the list.
                    if (page == 1) {
                        mDataList = mBean.getData();
                        mCurrentCounter = mDataList == null ? 0 : mDataList.size();
                        TOTAL_COUNTER = mBean.getTotal();
                        if (mDataList == null || mDataList.size() == 0) {
                            nodataLin.setVisibility(View.VISIBLE);
                            swipeLayout.setVisibility(View.GONE);
                        } else {
                            nodataLin.setVisibility(View.GONE);
                            swipeLayout.setVisibility(View.VISIBLE);
                        }
                        adapter = new MyQuickAdapter<ZuzhiBean.DataMyMessageBean>(R.layout.item_zhuzhi, mDataList) {
                            @Override
                            protected void convert(BaseViewHolder baseViewHolder, ZuzhiBean.DataMyMessageBean beans) {
                                ImageView view = baseViewHolder.getView(R.id.img_bg);
                                Glide.with((Activity) mContext)
                                        .load(beans.getTouX())
                                        .placeholder(R.mipmap.zz_msg1_img)
                                        .error(R.mipmap.zz_msg1_img)
                                        .into(view);
                                baseViewHolder.setText(R.id.contentview, beans.getMingCh());
                                baseViewHolder.setText(R.id.titleview, beans.getWeiZh());
                                baseViewHolder.setText(R.id.renshu, beans.getRenSh() + "人");
                            }
                        };
                        recycleview.setAdapter(adapter);
                    } else {
                        // Appends the next page to the list the adapter holds, then ends the
                        // adapter's loading state.
                        mDataList.addAll(mBean.getData());
                        mCurrentCounter = mDataList.size();
                        adapter.loadMoreComplete();
                    }
                    adapter.notifyDataSetChanged();
                    recycleview.removeOnItemTouchListener(listener);
                    recycleview.addOnItemTouchListener(listener);
                    adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            swipeLayout.setEnabled(false);
                            recycleview.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Stops once the loaded count reaches the total from page 1;
                                    // otherwise it requests page + 1 through initData again.
                                    if (mCurrentCounter >= TOTAL_COUNTER) {
                                        //数据全部加载完毕
                                        adapter.loadMoreEnd(mLoadMoreEndGone);
                                    } else {
                                        if (isErr) {
                                            //请求下一页数据
                                            isShowDialog = false;
                                            page++;
                                            initData();
                                        } else {
                                            //获取更多数据失败
                                            isErr = true;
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
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                // Failure on a later page steps page back so that page is requested again; a
                // failed page 1 leaves the screen unchanged.
                if (page > 1) {
                    page--;
                    adapter.loadMoreFail();
                }

            }

        });

    }

    /**
     * Shared by both request paths; it is reattached after every response.
     */
    OnItemClickListener listener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Taps are ignored while the list is empty or null.
            if(mDataList!=null&&mDataList.size()>=1) {
                // Rapid repeat taps are dropped so the detail screen does not open twice.
                if (NoFastClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(OrganizationActivity.this, ZhuzhiDetalisActivity.class);
                Bundle bundle = new Bundle();
                // The detail screen receives the tapped row's id under the key "zzid".
                bundle.putString("zzid", mDataList.get(position).getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }

    };
}
