/*
 * Shows a paged list of one organization's activities, loaded over the network, and opens a detail
 * screen when a row is tapped. onCreate reads the organization id from the launching intent, sets
 * up the request helper and fetches the first page through initData. The success callback either
 * builds the adapter for page 1 or appends a later page to the shared mDataList. Load-more waits
 * delayMillis, compares mCurrentCounter with TOTAL_COUNTER and, if rows remain, increments page
 * and calls initData again. On failure a later page is rolled back, so the next load-more asks for
 * it again.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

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

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.shijianxuanze.utils.NoFastClickUtils;
import com.velrevia.android.ZZModule.zhiyuanzheModule.domain.ZuZhiHuoDongBean;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.request.FinalOkGo;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.main.util.JiaZaiDialog;
import com.velrevia.android.packageModule.adapter.MyQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZuZhiZhiYuanHuoDongActivity extends AppCompatActivity {

    TextView centerText;
    Toolbar idToolBar;
    RecyclerView recycleview;
    SwipeRefreshLayout swipeLayout;
    ImageView imgNodata;
    RelativeLayout nodataLin;
    /**
     * Number of rows loaded so far; it is compared with TOTAL_COUNTER to decide whether another
     * page exists.
     */
    private int mCurrentCounter = 0;
    private boolean isErr = true;// 模拟加载更多时出错的情况
    private int delayMillis = 1000;
    MyQuickAdapter adapter;
    /**
     * Total row count taken from the first page's response; because the field is static, every
     * instance of this activity shares it.
     */
    private static int TOTAL_COUNTER;
    String zzid;//传过来的机构的id
    /**
     * 加载中的dialog
     */
    protected JiaZaiDialog pd;
    /**
     * 请求网络的对象的API
     */
    protected FinalOkGo finalOkGo;

    boolean isShowDialog = true;

    private boolean mLoadMoreEndGone = false;//loadEnd后是否隐藏加载更多视图
    /**
     * Page number sent with each request, starting at 1; page 1 replaces the list and any higher
     * page appends to it.
     */
    public int page = 1;
    public int pageSize = 10;
    List<ZuZhiHuoDongBean.DataMyMessageBean> mDataList = new ArrayList<>();
    /**
     * Registered on the RecyclerView as an item-touch listener. A tap on row i opens
     * ExerciseActivity with that row's id and title plus a fixed tag, and taps that
     * NoFastClickUtils reports as too fast are ignored.
     */
    OnItemClickListener listener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, final int i) {
            if (mDataList != null && mDataList.size() >= 1) {
                if (NoFastClickUtils.isFastClick()) {
                    return;
                } else {
                    Intent intent = new Intent(ZuZhiZhiYuanHuoDongActivity.this, ExerciseActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("hdid", mDataList.get(i).getId());
                    bundle.putString("hdname", mDataList.get(i).getHuoDBT());
                    bundle.putString("tag", "zuzhi_huodong");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        }
    };

    //设置窗口属性
    private void initWindows() {
        //这里做5.0的式样
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On 5.0 and up, the translucent flags are cleared and the content is laid out under
            // the status bar, whose colour is then set straight to transparent.
            Window window = getWindow();
            //取消透明状态栏和导航栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            //内容布局延伸到状态栏下
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // 设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        } else {
            //这里做4.4的式样
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                //设置状态栏透明
                setTranslucentStatus(true);
            }

            // Below 5.0 the status bar colour comes from SystemBarTintManager instead; on 4.4 the
            // bar is first made translucent so the tint view can show through it.
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            //设置状态栏颜色
            tintManager.setStatusBarTintResource(R.color.transparent);
        }
    }

    /**
     * Only the FLAG_TRANSLUCENT_STATUS bit changes and the other window flags stay as they were;
     * on=false ANDs the flags with that bit's complement.
     */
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
        initWindows();
        setContentView(R.layout.activity_zuzhizhiyuanhuodong_detalis);
        ButterKnife.bind(this);
        // getExtras returns null when the intent carries no extras, so the caller must pass a
        // bundle that holds zzid.
        Bundle data = getIntent().getExtras();
        zzid = data.getString("zzid");

        // initFinalOkGo must run before initData, because the request goes through finalOkGo.
        initFinalOkGo();
        initData();

        idToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh is turned off here and stays off, so new rows arrive only through
        // load-more.
        swipeLayout.setRefreshing(false);
        swipeLayout.setEnabled(false);


    }

    /**
     * 初始化访问网络的对象的方法
     */
    private void initFinalOkGo() {
        pd = new JiaZaiDialog(this);
        pd.setCanceledOnTouchOutside(false);
        // An existing finalOkGo is kept rather than replaced.
        if (finalOkGo == null) {
            finalOkGo = new FinalOkGo(this);
        }
    }

    /**
     * Requests row page "page" of the organization's activities, pageSize rows at a time. The same
     * method serves the first load and every load-more, and its callback branches on page.
     */
    private void initData() {
        // 请求参数
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("pageSize", pageSize);
        params.put("page", page);
        params.put("zzid", zzid);
        OkBase okBase = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://portal.example/rest/pazyz/client/zuzhhdlist")
                .setParams(params)
                .build();
        finalOkGo.request(okBase, new Callback<ZuZhiHuoDongBean>() {
            @Override
            public void onSuccess(final ZuZhiHuoDongBean zuzhiBean) {
                if (zuzhiBean != null) {
                    // Example with a total of 23 and pageSize 10: page 1 sets the counter to 10,
                    // load-more then fetches page 2 (counter 20) and page 3 (counter 23), and the
                    // next load-more finds 23 >= 23 and ends paging.
                    if (page == 1) {
                        mDataList = zuzhiBean.getData();
                        // A null data list counts as zero items, so the empty view below is shown.
                        mCurrentCounter = mDataList == null ? 0 : mDataList.size();
                        TOTAL_COUNTER = zuzhiBean.getTotal();
                        if (mDataList == null || mDataList.size() == 0) {
                            nodataLin.setVisibility(View.VISIBLE);
                            swipeLayout.setVisibility(View.GONE);
                        } else {
                            nodataLin.setVisibility(View.GONE);
                            swipeLayout.setVisibility(View.VISIBLE);
                        }
                        // The adapter is built only on page 1, with mDataList; later pages are
                        // appended to that same list and shown through notifyDataSetChanged.
                        adapter = new MyQuickAdapter<ZuZhiHuoDongBean.DataMyMessageBean>(R.layout.item_zuzhihuodong, mDataList) {
                            @Override
                            protected void convert(BaseViewHolder helper, ZuZhiHuoDongBean.DataMyMessageBean bean) {
                                ImageView img = helper.getView(R.id.img_bg);
                                // With no attachment the url is null, and the row shows
                                // zz_msg1_img, which is also the placeholder and the image for a
                                // failed load.
                                String url = bean.getAttachArr() == null || bean.getAttachArr().isEmpty()
                                        ? null : "https://portal.example/" + bean.getAttachArr().get(0).getFileName();
                                //根据地址加载图片
                                Glide.with((Activity) mContext)
                                        .load(url)
                                        .placeholder(R.mipmap.zz_msg1_img)
                                        .error(R.mipmap.zz_msg1_img)
                                        .into(img);
                                TextView msgTitle = helper.getView(R.id.name);
                                msgTitle.setText(bean.getHuoDBT());
                                helper.setText(R.id.dizhi, bean.getWeiZh());
                                // Shows the sign-up count followed by a fixed label in place of a
                                // maximum.
                                helper.setText(R.id.renshu, bean.getBaoMCnt() + "/" + "人数不限");
                            }
                        };
                        recycleview.setAdapter(adapter);
                    } else {
                        mDataList.addAll(zuzhiBean.getData());
                        mCurrentCounter = mDataList.size();
                        adapter.loadMoreComplete();
                    }
                    adapter.notifyDataSetChanged();
                    // Removing the listener before adding it keeps a single registration across
                    // repeated successes; two registrations would open ExerciseActivity twice for
                    // one tap.
                    recycleview.removeOnItemTouchListener(listener);
                    recycleview.addOnItemTouchListener(listener);
                    // The load-more listener is set again after every success and replaces the one
                    // set before.
                    adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            swipeLayout.setEnabled(false);
                            // The check runs delayMillis (1000 ms) after load-more is requested,
                            // on the main thread.
                            recycleview.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // loadMoreEnd tells the adapter that no more pages exist, so
                                    // it stops asking for them.
                                    if (mCurrentCounter >= TOTAL_COUNTER) {
                                        adapter.loadMoreEnd(mLoadMoreEndGone);
                                        return;
                                    } else {
                                        if (isErr) {
                                            isShowDialog = false;
                                            page++;
                                            // The request is asynchronous, so loadMoreComplete
                                            // runs once the next page has arrived.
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

            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                // Only a later page is undone here: page drops back so the next load-more repeats
                // the failed page, and the footer shows the failure. A failed first page gets only
                // the base handling.
                if (page > 1) {
                    page--;
                    adapter.loadMoreFail();
                }
            }
        });
    }
}
