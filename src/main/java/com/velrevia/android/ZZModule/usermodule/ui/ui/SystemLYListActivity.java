/*
 * Shows a paged list of public items fetched by GET with type "qz", ten per page. init disables
 * pull-to-refresh and loads page 1. Each response either replaces the list and rebuilds the
 * adapter (page 1) or appends to it (later pages), then reattaches the item click listener and the
 * load-more listener. Load-more waits delayMillis, then does one of three things: ends paging once
 * the loaded count reaches the server total, requests the next page, or reports a failed page
 * once.
 */
package com.velrevia.android.ZZModule.usermodule.ui.ui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velrevia.android.R;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.ui.activity.CommonWithToolbarActivity;
import com.velrevia.android.main.domain.GongKaiLiuYan;
import com.velrevia.android.packageModule.adapter.MyQuickAdapter;
import com.velrevia.android.packageModule.ui.activity.ArticleInfoActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SystemLYListActivity extends CommonWithToolbarActivity {

    @BindView(R.id.recycleview_lv)
    RecyclerView mRecycleviewLv;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.nodataLin)
    RelativeLayout mImgNodata;

    /**
     * Number of items loaded so far, compared with TOTAL_COUNTER to decide when paging ends.
     */
    private int mCurrentCounter = 0;
    /**
     * This field is static, so every instance shares it. Each page-1 response overwrites it with
     * the server's total.
     */
    private static int TOTAL_COUNTER = 0;
    private boolean isErr = true;
    private int delayMillis = 1000;
    MyQuickAdapter adapter;
    /**
     * Only the first load shows the dialog. The first load-more sets this false, so the dialog
     * stays hidden for every later page.
     */
    boolean isShowDialog = true;
private boolean mLoadMoreEndGone = false;
    /**
     * Pages are 1-based, and page == 1 selects the branch that replaces the list and builds the
     * adapter.
     */
    public int page = 1;
    List<GongKaiLiuYan.DataBean> mDataList = new ArrayList<>();
    public int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_lylist);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mRecycleviewLv.setLayoutManager(new LinearLayoutManager(this));
        setTitle("公开意见建议");
        mSwipeLayout.setRefreshing(false);
        // Disabled so the swipe gesture never starts a refresh. Load-more also sets it false
        // again.
        mSwipeLayout.setEnabled(false);
        beginRequest();
    }

    private void beginRequest() {
        if (isShowDialog) {
            pd.show();
        }
        final HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("type", "qz");

        OkBase okBase = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://www.portal.example/rest/cms/append/article/cjwt")
                .setParams(params)
                .build();

        finalOkGo.request(okBase, new Callback<GongKaiLiuYan>() {
            @Override
            public void onSuccess(GongKaiLiuYan personalbeen) {
                if (personalbeen != null) {
                    if (page == 1) {
                        mDataList = personalbeen.getData() != null ? personalbeen.getData() : new ArrayList<GongKaiLiuYan.DataBean>();
                        // A missing data list is replaced by an empty one, so the empty state shows
                        // below.
                        mCurrentCounter = mDataList.size();
                        TOTAL_COUNTER = personalbeen.getTotal();
                        // mDataList is never null at this point, so the size check decides between
                        // the empty view and the list.
                        if (mDataList == null || mDataList.size() == 0) {
                            mImgNodata.setVisibility(View.VISIBLE);
                            mSwipeLayout.setVisibility(View.GONE);
                        } else {
                            mImgNodata.setVisibility(View.GONE);
                            mSwipeLayout.setVisibility(View.VISIBLE);
                        }

                        // Each row shows only the item's title, in tv_wenti.
                        adapter = new MyQuickAdapter<GongKaiLiuYan.DataBean>(R.layout.zz_my_ly_gongkai_item, mDataList) {
                            @Override
                            protected void convert(BaseViewHolder helper, GongKaiLiuYan.DataBean item) {
                                super.convert(helper, item);
                                TextView mTvStatus = helper.getView(R.id.tv_wenti);
                                mTvStatus.setText(item.getTitle());
                            }
                        };
                        mRecycleviewLv.setAdapter(adapter);
                    } else {
                        // Later pages extend the same list, and the new size becomes the loaded
                        // count.
                        mDataList.addAll(personalbeen.getData());
                        mCurrentCounter = mDataList.size();
                        // Tells the adapter this page has arrived, so scrolling to the end can
                        // trigger load-more again.
                        adapter.loadMoreComplete();
                    }
                    adapter.notifyDataSetChanged();
                    // Runs after every response. Removing the listener before adding it keeps a
                    // single click handler attached.
                    mRecycleviewLv.removeOnItemTouchListener(listener);
                    mRecycleviewLv.addOnItemTouchListener(listener);
                    // The load-more listener is set again on every response, and
                    // adapter.loadMoreFail below relies on the adapter built for page 1.
                    adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            mSwipeLayout.setEnabled(false);
                            mRecycleviewLv.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // For example, with a total of 23: page 1 gives 10, the next
                                    // request gives 20 and the one after gives 23. Since 23 >= 23,
                                    // loadMoreEnd is called and no page 4 is requested.
                                    if (mCurrentCounter >= TOTAL_COUNTER) {
                                        adapter.loadMoreEnd(mLoadMoreEndGone);
                                    } else {
                                        // isErr starts true and is set false when a load-more
                                        // request fails, so the else branch reports that failure.
                                        if (isErr) {
                                            isShowDialog = false;
                                            // page is incremented before the request, and onFailed
                                            // undoes this if the request fails.
                                            page++;
                                            beginRequest();
                                        } else {
                                            // Resets the flag before showing the toast, so the
                                            // next load-more attempt sends a real request again.
                                            isErr = true;
                                            Toast.makeText(SystemLYListActivity.this, "网络错误！", Toast.LENGTH_LONG).show();
                                            adapter.loadMoreFail();
                                        }
                                    }
                                }
                            }, delayMillis);

                        }

                    });
                }

                if (pd != null && pd.isShowing()) pd.dismiss();

            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                // Only later pages roll back. For example, if page 3 fails, page returns to 2 and
                // isErr becomes false. The next load-more then shows the toast and loadMoreFail
                // instead of fetching, and the attempt after that increments to page 3 again.
                if (page > 1) {
                    page--;
                    isErr = false;
                    adapter.loadMoreFail();
                }
                if (pd != null && pd.isShowing()) pd.dismiss();
            }
        });

    }

    /**
     * i is the adapter position, used directly as an index into mDataList. Only the item's id and
     * the name "详情" are passed on; title, imgurl and content are left blank.
     */
    OnItemClickListener listener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int i) {
            Bundle bundle = new Bundle();
            bundle.putString("articleId", mDataList.get(i).getId());
            bundle.putString("title", "");
            bundle.putString("imgurl", "");
            bundle.putString("content", "");
            bundle.putString("name", "详情");
            startActivity(ArticleInfoActivity.class, bundle);
        }
    };
    String search = "";
}
