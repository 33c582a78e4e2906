/*
 * Shows a paged list of comments in a RecyclerView, loaded by GET from one of two endpoints chosen
 * by the "hdid" intent extra: a match with the fixed value tested in onCreate loads the list keyed
 * by the stored "zyzid" config value, and any other value is sent as the "huoDId" parameter. Both
 * loaders share page, pllist, mCurrentCounter and TOTAL_COUNTER. The first page builds a new
 * adapter and hooks its load-more listener, later pages append to pllist, and load-more bumps page
 * and calls the same loader again after delayMillis. A failed later page rolls page back so the
 * next load-more retries it, and tapping a row opens CommentActivity with the ids needed to reply.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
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
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.zhiyuanzheModule.domain.PingLunLBBean;
import com.velrevia.android.ZZModule.zhiyuanzheModule.domain.ZuZhiRenYuanBean;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.request.FinalOkGo;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.main.util.JiaZaiDialog;
import com.velrevia.android.packageModule.adapter.MyQuickAdapter;
import com.velrevia.android.packageModule.util.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Works in one of two modes fixed by hdid at creation; the views are bound in onCreate and the
 * first request is sent before the list's layout manager is set.
 */
public class PingLunDetalisActivity extends AppCompatActivity {

    @BindView(R.id.center_text)
    TextView centerText;
    @BindView(R.id.id_tool_bar)
    Toolbar idToolBar;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.img_nodata)
    ImageView imgNodata;
    @BindView(R.id.nodataLin)
    RelativeLayout nodataLin;
    /**
     * Rows currently held in pllist; load-more stops once this reaches TOTAL_COUNTER.
     */
    private int mCurrentCounter = 0;
    /**
     * Total row count from the latest first-page response; static, so one value is shared by every
     * instance of this activity.
     */
    private static int TOTAL_COUNTER;
    /**
     * When true a load-more request fetches the next page; when false it reports failure once and
     * sets this back to true.
     */
    private boolean isErr = true;
    /**
     * Milliseconds the load-more callback waits before it checks the counters and requests a page.
     */
    private int delayMillis = 1000;
    protected JiaZaiDialog pd;
    /**
     * True for the first page only, since load-more clears it; later pages load without the
     * blocking dialog.
     */
    boolean isShowDialog = true;
    private boolean mLoadMoreEndGone = false;
    /**
     * 1-based page number sent with each request; the response handlers read it to choose between
     * replacing and appending rows.
     */
    public int page = 1;
    public int pageSize = 10;
    List<ZuZhiRenYuanBean.DataMyMessageBean> mDataList = new ArrayList<>();
    /**
     * Rows shown by the adapter; row clicks read from it by adapter position.
     */
    List<PingLunLBBean.DataMyMessageBean> pllist = new ArrayList<>();
    MyQuickAdapter adapter;
    protected FinalOkGo finalOkGo;
    /**
     * Value of the "hdid" extra; it selects the loader, is sent as huoDId in one mode and is
     * forwarded on row clicks.
     */
    String hdid;

    /**
     * On Lollipop and later, lays the content out behind fully transparent status and navigation
     * bars; below that, KitKat also gets a translucent status bar, and the status bar is tinted
     * with the transparent color resource through SystemBarTintManager.
     */
    private void initWindows() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // An ARGB value of 0 is fully transparent.
            window.setStatusBarColor(0);
            window.setNavigationBarColor(0);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                setTranslucentStatus(true);
            }
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.transparent);
        }
    }

    /**
     * Sets or clears only the translucent-status bit and keeps the other window flags;
     * setAttributes is what applies the change.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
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
        // Window flags are set before setContentView, and the views are bound before any of them
        // are used.
        initWindows();
        setContentView(R.layout.activity_volinteer_item_detalis);
        ButterKnife.bind(this);
        hdid = getIntent().getStringExtra("hdid");
        // Must run before either loader, since both use pd and finalOkGo.
        initFinalOkGo();
        // A match with the fixed value loads through wdpinglunlist; any other hdid is sent as
        // huoDId by pinglunlist.
        if (hdid.equals("活动评价")) {
            wdpinglunlist();
        } else {
            pinglunlist();
        }
        idToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PingLunDetalisActivity.this.finish();
            }
        });
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh is off; the SwipeRefreshLayout only serves as the list container that is
        // swapped with the empty view.
        swipeLayout.setRefreshing(false);
        swipeLayout.setEnabled(false);
    }

    /**
     * Builds a new loading dialog on each call but creates the request client only once.
     */
    private void initFinalOkGo() {
        pd = new JiaZaiDialog(this);
        pd.setCanceledOnTouchOutside(false);
        if (finalOkGo == null) {
            finalOkGo = new FinalOkGo(this);
        }
    }

    /**
     * 评价列表
     */
    private void pinglunlist() {
        // Only the first page shows the dialog, because load-more clears isShowDialog before it
        // asks for later pages.
        if (isShowDialog) {
            pd.show();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("huoDId", hdid);
        OkBase request = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://www.volunteer.example/rest/pazyz/client/pingllist")
                .setParams(map)
                .build();
        finalOkGo.request(request, new Callback<PingLunLBBean>() {
            @Override
            public void onSuccess(final PingLunLBBean zuzhibean) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                // A null response leaves the list, adapter and page unchanged.
                if (zuzhibean != null) {
                    if (page == 1) {
                        pllist = zuzhibean.getData();
                        // A null data list counts as zero rows, so the null check below shows the
                        // empty view.
                        mCurrentCounter = pllist == null ? 0 : pllist.size();
                        // The total is taken only from the first page and is compared against on
                        // every later load-more.
                        TOTAL_COUNTER = zuzhibean.getTotal();
                        if (pllist == null || pllist.size() == 0) {
                            nodataLin.setVisibility(View.VISIBLE);
                            swipeLayout.setVisibility(View.GONE);
                        } else {
                            nodataLin.setVisibility(View.GONE);
                            swipeLayout.setVisibility(View.VISIBLE);
                        }

                        // Each first-page response builds a new adapter over the returned rows;
                        // convert fills the avatar through Glide, falling back to the placeholder
                        // image while loading or on error, then the two names, the content and the
                        // formatted comment time.
                        adapter = new MyQuickAdapter<PingLunLBBean.DataMyMessageBean>(R.layout.huodongdetails_pllist_item, pllist) {
                            @Override
                            protected void convert(BaseViewHolder helper, PingLunLBBean.DataMyMessageBean pllist) {
                                ImageView img = helper.getView(R.id.img_bg);
                                Glide.with((Activity) mContext).load(pllist.getZhiYZhTX()).placeholder(R.mipmap.zz_msg1_img).error(R.mipmap.zz_msg1_img).into(img);
                                TextView tv_name1 = helper.getView(R.id.tv_name1);
                                TextView tv_name2 = helper.getView(R.id.tv_name2);
                                TextView tv_nr = helper.getView(R.id.tv_nr);
                                TextView time = helper.getView(R.id.time);

                                tv_name1.setText(pllist.getZhiYZhMC());
                                tv_name2.setText(pllist.getShangJPLR());
                                tv_nr.setText(pllist.getNeiR());
                                time.setText(DateUtils.StringToData(pllist.getPingLShJ()));

                            }
                        };
                        recycleview.setAdapter(adapter);
                    } else {
                        // A later page is appended to the held rows, for example 10 rows plus a
                        // page of 10 gives mCurrentCounter 20.
                        pllist.addAll(zuzhibean.getData());
                        mCurrentCounter = pllist.size();
                    }
                    // Runs for both paths, so the appended rows of a later page appear.
                    adapter.notifyDataSetChanged();
                    if (page > 1) {
                        // Ends the footer's loading state only for later pages, since the first
                        // page was not started by load-more.
                        adapter.loadMoreComplete();
                    }
                    // This runs on every successful response, so the listener is removed before it
                    // is added to keep one registration.
                    recycleview.removeOnItemTouchListener(listenerre);
                    recycleview.addOnItemTouchListener(listenerre);
                    // Reattached after each page, so the listener always refers to the current
                    // adapter.
                    adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            swipeLayout.setEnabled(false);
                            recycleview.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // With TOTAL_COUNTER 23, after two pages mCurrentCounter is 20
                                    // and page 3 is requested; once it holds 23, 23 >= 23 and the
                                    // footer switches to its end state.
                                    if (mCurrentCounter >= TOTAL_COUNTER) {
                                        adapter.loadMoreEnd(mLoadMoreEndGone);//true is gone,false is visible
                                    } else {
                                        if (isErr) {
                                            isShowDialog = false;
                                            page++;
                                            pinglunlist();
                                            // loadMoreComplete is called when the response
                                            // arrives, not right after the request is sent.
                                        } else {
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
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                // A failed later page undoes the increment made by load-more and marks the footer
                // failed, so the next load-more asks for the same page again; a failed first page
                // only dismisses the dialog.
                if (page > 1) {
                    page--;
                    adapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * 评价列表
     */
    private void wdpinglunlist() {
        // Reads the stored "zyzid" config value, defaulting to empty, and sends it as id to the
        // mypl endpoint; the rest mirrors pinglunlist, with load-more calling back into this
        // method.
        String id = ProjectNameApp.getInstance().getAppConfig().getString("zyzid", "");
        if (isShowDialog) {
            pd.show();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("id", id);
        OkBase request = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://www.volunteer.example/rest/pazyz/client/mypl")
                .setParams(map)
                .build();
        finalOkGo.request(request, new Callback<PingLunLBBean>() {
            @Override
            public void onSuccess(final PingLunLBBean zuzhibean) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                if (zuzhibean != null) {
                    if (page == 1) {
                        pllist = zuzhibean.getData();
                        mCurrentCounter = pllist == null ? 0 : pllist.size();
                        TOTAL_COUNTER = zuzhibean.getTotal();
                        if (pllist == null || pllist.size() == 0) {
                            nodataLin.setVisibility(View.VISIBLE);
                            swipeLayout.setVisibility(View.GONE);
                        } else {
                            nodataLin.setVisibility(View.GONE);
                            swipeLayout.setVisibility(View.VISIBLE);
                        }

                        adapter = new MyQuickAdapter<PingLunLBBean.DataMyMessageBean>(R.layout.huodongdetails_pllist_item, pllist) {
                            @Override
                            protected void convert(BaseViewHolder helper, PingLunLBBean.DataMyMessageBean pllist) {
                                ImageView img = helper.getView(R.id.img_bg);
                                Glide.with((Activity) mContext).load(pllist.getZhiYZhTX()).placeholder(R.mipmap.zz_msg1_img).error(R.mipmap.zz_msg1_img).into(img);
                                TextView tv_name1 = helper.getView(R.id.tv_name1);
                                TextView tv_name2 = helper.getView(R.id.tv_name2);
                                TextView tv_nr = helper.getView(R.id.tv_nr);
                                TextView time = helper.getView(R.id.time);

                                tv_name1.setText(pllist.getZhiYZhMC());
                                tv_name2.setText(pllist.getShangJPLR());
                                tv_nr.setText(pllist.getNeiR());
                                time.setText(DateUtils.StringToData(pllist.getPingLShJ()));

                            }
                        };
                        recycleview.setAdapter(adapter);
                    } else {
                        pllist.addAll(zuzhibean.getData());
                        mCurrentCounter = pllist.size();
                    }
                    // After either path the adapter is told the data changed.
                    adapter.notifyDataSetChanged();
                    if (page > 1) {
                        adapter.loadMoreComplete();
                    }
                    // Same single registration of the row listener as in pinglunlist.
                    recycleview.removeOnItemTouchListener(listenerre);
                    recycleview.addOnItemTouchListener(listenerre);
                    adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            swipeLayout.setEnabled(false);
                            recycleview.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (mCurrentCounter >= TOTAL_COUNTER) {
                                        adapter.loadMoreEnd(mLoadMoreEndGone);//true is gone,false is visible
                                    } else {
                                        if (isErr) {
                                            isShowDialog = false;
                                            page++;
                                            // Load-more calls this method again with the next page
                                            // and no dialog.
                                            wdpinglunlist();
                                        } else {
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
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                // Rolls page back and marks the footer failed so the same page is retried.
                if (page > 1) {
                    page--;
                    adapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Opens CommentActivity for the tapped row, passing the tag "huifu" and the row's id as
     * shangJPLId.
     */
    com.chad.library.adapter.base.listener.OnItemClickListener listenerre = new com.chad.library.adapter.base.listener.OnItemClickListener() {

        @Override
        public void onSimpleItemClick(final com.chad.library.adapter.base.BaseQuickAdapter adapter, final View view, int position) {
            Intent intent = new Intent(PingLunDetalisActivity.this, CommentActivity.class);
            // In the fixed-value mode rows can belong to different activities, so the row's own
            // HuoDID is sent; otherwise hdid is passed through.
            intent.putExtra("hdid", hdid.equals("活动评价") ? pllist.get(position).getHuoDID() : hdid);
            intent.putExtra("tag", "huifu");
            intent.putExtra("shangJPLId", pllist.get(position).getId());
            startActivity(intent);
        }
    };

    /**
     * Only calls super, so returning from CommentActivity does not reload the list.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
