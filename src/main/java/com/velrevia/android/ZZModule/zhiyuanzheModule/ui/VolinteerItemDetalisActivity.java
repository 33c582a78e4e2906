/*
 * Shows a paged list of volunteers from one of two endpoints, chosen by the "zzid" intent extra.
 * The value "hd" requests the sign-up list of the activity given by the "hdid" extra, and any
 * other value requests that organization's member list. Both request methods follow one flow: page
 * 1 replaces the backing list, builds a fresh adapter and toggles the empty view, while later
 * pages append to that same list. After each successful response, a load-more listener waits a
 * short delay, compares the rows held with the server total, and calls the same method for the
 * next page. The dialog and HTTP client must exist first.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.velrevia.android.ZZModule.zhiyuanzheModule.domain.HuoDongDetails_zyzlistBean;
import com.velrevia.android.ZZModule.zhiyuanzheModule.domain.ZuZhiRenYuanBean;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.request.FinalOkGo;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.main.util.JiaZaiDialog;
import com.velrevia.android.packageModule.adapter.MyQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VolinteerItemDetalisActivity extends AppCompatActivity {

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
    MyQuickAdapter adapter;
    /**
     * Total row count from the last page-1 response. It is static, so every instance of this
     * activity shares it, and load more stops once mCurrentCounter reaches it.
     */
    private static int TOTAL_COUNTER;
    /**
     * Number of rows in the backing list, recomputed after each page is stored.
     */
    private int mCurrentCounter = 0;
    /**
     * While true, a load-more trigger fetches the next page. When false, the trigger reports a
     * load failure instead and sets the flag back to true.
     */
    private boolean isErr = true;
    private int delayMillis = 1000;
    String zzid, hdid;
    /**
     * Only the first load shows the loading dialog, because load more clears this flag before
     * requesting.
     */
    boolean isShowDialog = true;
    /**
     * Passed as the gone argument of loadMoreEnd, so false keeps the end-of-list footer visible.
     */
    private boolean mLoadMoreEndGone = false;
    protected JiaZaiDialog pd;
    /**
     * 1-based page index sent with each request. It is raised before a load-more request and
     * lowered again if that request fails. Example with pageSize 10 and a total of 23: pages 1, 2
     * and 3 leave 10, 20 and 23 rows, and the next trigger sees 23 >= 23 and ends loading.
     */
    public int page = 1;
    public int pageSize = 10;
    List<ZuZhiRenYuanBean.DataMyMessageBean> mDataList = new ArrayList<>();
    List<HuoDongDetails_zyzlistBean.DataMyMessageBean> mDataList_zyz = new ArrayList<>();
    /**
     * Makes the status bar transparent over the content. On API 21 and up, it drops the
     * translucent flags, lets the layout extend under the status and navigation bars, and paints
     * both bars transparent. Below 21, it sets a translucent status flag (API 19 and 20 only) and
     * then tints the status bar with the transparent colour through SystemBarTintManager.
     */
    private void initWindows() {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        } else {
            if (Build.VERSION.SDK_INT >= 19) {
                setTranslucentStatus(true);
            }
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.transparent);
        }
    }

    @TargetApi(19)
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

    protected FinalOkGo finalOkGo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags are set before the content view is inflated.
        initWindows();
        setContentView(R.layout.activity_volinteer_item_detalis);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        // The intent must carry extras with a "zzid" string; both getExtras and the equals check
        // below assume it is present.
        zzid = getIntent().getExtras().getString("zzid");
        // Creates pd and finalOkGo, which both request methods use, so this call has to come
        // before either of them.
        initFinalOkGo();
        centerText.setText("已入驻志愿者");
        if (zzid.equals("hd")) {
            hdid = getIntent().getStringExtra("hdid");
            zhiyuanzhelist();
        } else {
            initData();
        }
        idToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        swipeLayout.setRefreshing(false);
        // Pull-to-refresh is switched off; the layout serves only as the container that is shown
        // or hidden opposite the empty view.
        swipeLayout.setEnabled(false);
    }
    /**
     * Requests one page of the activity sign-up list, passing page, pageSize and the activity id
     * as parameters.
     */
    private void zhiyuanzhelist() {
        if (isShowDialog) {
            pd.show();
        }

        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("huoDId", hdid);


        OkBase okBase = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://www.volunteer-service.example/rest/pazyz/client/baomlist")
                .setParams(map)
                .build();
        finalOkGo.request(okBase, new Callback<HuoDongDetails_zyzlistBean>() {
            @Override
            public void onSuccess(final HuoDongDetails_zyzlistBean zuzhibean) {
                // The dialog is dismissed before the null check, so it does not stay open when the
                // response body is null.
                if (null != pd && pd.isShowing()) {
                    pd.dismiss();
                }
                if (null == zuzhibean) {
                    return;
                }
                // Page 1 (the first load) rebuilds the list, the counters and the adapter; any
                // other page is a load-more result.
                if (page == 1) {
                    mDataList_zyz = null == zuzhibean.getData() ? new ArrayList<HuoDongDetails_zyzlistBean.DataMyMessageBean>() : zuzhibean.getData();
                    // A null data field is replaced by an empty list, so the empty view shows
                    // below.
                    mCurrentCounter = mDataList_zyz.size();
                    TOTAL_COUNTER = zuzhibean.getTotal();
                    if (null == mDataList_zyz || mDataList_zyz.size() == 0) {
                        nodataLin.setVisibility(View.VISIBLE);
                        swipeLayout.setVisibility(View.GONE);
                    } else {
                        nodataLin.setVisibility(View.GONE);
                        swipeLayout.setVisibility(View.VISIBLE);
                    }

                    // The new adapter wraps the same list object that later pages append to, so
                    // appending and notifying is enough to show them.
                    adapter = new MyQuickAdapter<HuoDongDetails_zyzlistBean.DataMyMessageBean>(R.layout.item_zhiyuanzhe, mDataList_zyz) {
                        @Override
                        protected void convert(BaseViewHolder helper, HuoDongDetails_zyzlistBean.DataMyMessageBean item) {
                            ImageView imageView = helper.getView(R.id.img_bg);
                            // Loads the avatar URL and shows the default image while loading and
                            // on error. Glide.with on the activity ties the request to the
                            // activity's lifecycle.
                            Glide.with((Activity) mContext).load(item.getTouX()).placeholder(R.mipmap.zz_msg1_img).error(R.mipmap.zz_msg1_img).into(imageView);
                            TextView textView = helper.getView(R.id.name);
                            textView.setText(item.getXingM());
                            // Gender code "1" or "2" puts the matching icon to the right of the
                            // name. Any other value clears the icon, because recycled rows may
                            // still hold one.
                            if (item.getXingB().equals("1")) {
                                Drawable profession = getResources().getDrawable(
                                        R.mipmap.nan);
                                // setCompoundDrawables draws a drawable only within its bounds, so
                                // the bounds are set to the drawable's minimum size first.
                                profession.setBounds(0, 0,
                                        profession.getMinimumWidth(),
                                        profession.getMinimumHeight());
                                textView.setCompoundDrawables(
                                        null, null, profession, null);
                            } else if (item.getXingB().equals("2")) {
                                Drawable profession = getResources().getDrawable(
                                        R.mipmap.nv);
                                profession.setBounds(0, 0,
                                        profession.getMinimumWidth(),
                                        profession.getMinimumHeight());
                                textView.setCompoundDrawables(
                                        null, null, profession, null);
                            } else {
                                textView.setCompoundDrawables(null, null, null, null);
                            }
                            helper.setText(R.id.zhuangchang, "专长：" + item.getZhuanChStr());
                            helper.setText(R.id.aihao, "爱好：" + item.getAiHStr());
                        }
                    };
                    recycleview.setAdapter(adapter);
                } else {
                    // Later pages are appended into the list the adapter already holds.
                    mDataList_zyz.addAll(zuzhibean.getData());
                    mCurrentCounter = mDataList_zyz.size();
                    // Ends the footer's loading state so that the next scroll to the end can
                    // trigger load more again.
                    adapter.loadMoreComplete();
                }
                adapter.notifyDataSetChanged();
                // The listener is registered again after every response. It reads the shared
                // fields when it fires, not when it is registered.
                adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // Keeps pull-to-refresh off while a page is loading.
                        swipeLayout.setEnabled(false);
                        // The end-or-fetch decision runs delayMillis (1000 ms) after the trigger.
                        recycleview.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // All rows the server reported are already held, so loading ends.
                                // Otherwise the next page is requested.
                                if (mCurrentCounter >= TOTAL_COUNTER) {
                                    adapter.loadMoreEnd(mLoadMoreEndGone);
                                } else {
                                    if (isErr) {
                                        isShowDialog = false;
                                        // The page is advanced before the request; a failed
                                        // request rolls it back so that page is retried.
                                        page++;
                                        zhiyuanzhelist();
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

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                // Only load-more failures (page above 1) step the page back and mark the footer
                // failed. A failed first load has no adapter yet, so it only closes the dialog.
                if (page > 1) {
                    page--;
                    adapter.loadMoreFail();
                }
                if (null != pd && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }
    /**
     * Creates a new loading dialog on every call, which a touch outside it cannot dismiss. The
     * HTTP client is created only once.
     */
    private void initFinalOkGo() {
        pd = new JiaZaiDialog(this);
        pd.setCanceledOnTouchOutside(false);
        if (null == finalOkGo) {
            finalOkGo = new FinalOkGo(this);
        }
    }

    /**
     * Requests one page of an organization's member list, filtered by zzid and a fixed zhuangt of
     * "1". The flow matches zhiyuanzhelist, except that this method never shows or dismisses the
     * loading dialog.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("page", page);
        map.put("zzid", zzid);
        map.put("zhuangt", "1");

        OkBase okBase = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://www.volunteer-service.example/rest/pazyz/client/zuzhrylist")
                .setParams(map)
                .build();
        finalOkGo.request(okBase, new Callback<ZuZhiRenYuanBean>() {
            @Override
            public void onSuccess(final ZuZhiRenYuanBean zuzhiBean) {
                if (null == zuzhiBean) {
                    return;
                }
                if (page == 1) {
                    // As in the activity list, null data is replaced by an empty list so the
                    // empty view shows.
                    mDataList = null == zuzhiBean.getData() ? new ArrayList<ZuZhiRenYuanBean.DataMyMessageBean>() : zuzhiBean.getData();
                    mCurrentCounter = mDataList.size();
                    // The total is read only from page 1, so the end test for later pages compares
                    // against this value.
                    TOTAL_COUNTER = zuzhiBean.getTotal();
                    if (null == mDataList || mDataList.size() == 0) {
                        nodataLin.setVisibility(View.VISIBLE);
                        swipeLayout.setVisibility(View.GONE);
                    } else {
                        nodataLin.setVisibility(View.GONE);
                        swipeLayout.setVisibility(View.VISIBLE);
                    }

                    adapter = new MyQuickAdapter<ZuZhiRenYuanBean.DataMyMessageBean>(R.layout.item_zhiyuanzhe, mDataList) {
                        @Override
                        protected void convert(BaseViewHolder helper, ZuZhiRenYuanBean.DataMyMessageBean item) {
                            ImageView imageView = helper.getView(R.id.img_bg);
                            Glide.with((Activity) mContext).load(item.getTouX()).placeholder(R.mipmap.zz_msg1_img).error(R.mipmap.zz_msg1_img).into(imageView);
                            TextView textView = helper.getView(R.id.name);
                            textView.setText(item.getXingM());
                            if (item.getXingB().equals("1")) {
                                Drawable profession = getResources().getDrawable(
                                        R.mipmap.nan);
                                profession.setBounds(0, 0,
                                        profession.getMinimumWidth(),
                                        profession.getMinimumHeight());
                                textView.setCompoundDrawables(
                                        null, null, profession, null);
                            } else if (item.getXingB().equals("2")) {
                                Drawable profession = getResources().getDrawable(
                                        R.mipmap.nv);
                                profession.setBounds(0, 0,
                                        profession.getMinimumWidth(),
                                        profession.getMinimumHeight());
                                textView.setCompoundDrawables(
                                        null, null, profession, null);
                            }
                            helper.setText(R.id.zhuangchang, "专长：" + item.getZhuanChStr());
                            helper.setText(R.id.aihao, "爱好：" + item.getAiHStr());
                        }
                    };
                    recycleview.setAdapter(adapter);
                } else {
                    // Appends into the same list object the adapter holds, so the adapter sees the
                    // new rows after notifyDataSetChanged.
                    mDataList.addAll(zuzhiBean.getData());
                    mCurrentCounter = mDataList.size();
                    adapter.loadMoreComplete();
                }
                adapter.notifyDataSetChanged();
                adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        swipeLayout.setEnabled(false);
                        recycleview.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Same end test as the activity list: load more stops once the
                                // held rows reach the reported total.
                                if (mCurrentCounter >= TOTAL_COUNTER) {
                                    adapter.loadMoreEnd(mLoadMoreEndGone);
                                } else {
                                    if (isErr) {
                                        isShowDialog = false;
                                        page++;
                                        initData();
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

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                // Only a load-more failure rolls the page back and marks the footer failed. A
                // first-page failure leaves the screen unchanged.
                if (page > 1) {
                    page--;
                    adapter.loadMoreFail();
                }
            }
        });
    }
}
