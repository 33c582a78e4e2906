/*
 * Lists the signed-in staff member's feedback in pages: beginRequest sends the staff id, page and
 * pageSize, and its callback replaces the list for page 1 or appends otherwise. page, total and
 * mDataList are shared by the refresh listener, the load-more listener and the callback; refresh
 * resets page to 1, load-more raises it, and a failed later page rolls it back. The empty view
 * follows the list size after every successful reply.
 */
package com.velrevia.android.ZZModule.usermodule.ui.ui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrevia.android.R;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.ui.activity.CommonWithToolbarActivity;
import com.velrevia.android.main.domain.LiShiLiuYan;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.packageModule.adapter.MyQuickAdapter;
import com.velrevia.android.packageModule.url.Urls;
import com.velrevia.android.packageModule.util.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The user's own feedback messages with their reply state and the reply, 10 per page; pull to
 * reload, scroll on for more. Each row shows the whole message, so a tap opens nothing
 * (SystemLYDetailsActivity, which loads nothing, is the older detail of a public message, whose job
 * ArticleInfoActivity does).
 */
public class LiShiLiuYanActivity extends CommonWithToolbarActivity {

    @BindView(R.id.recycleview_lv)
    RecyclerView mRecycleviewLv;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.nodataLin)
    RelativeLayout mImgNodata;

    /**
     * The adapter holds this same list, so it is cleared and filled in place, never replaced.
     */
    private final List<LiShiLiuYan.DataBean> mDataList = new ArrayList<>();
    private MyQuickAdapter<LiShiLiuYan.DataBean> adapter;
    private int page = 1;
    private int pageSize = 10;
    /**
     * Row count the server reports over all pages; 0 until the first reply with data.
     */
    private int total;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_li_shi_liu_yan);
        ButterKnife.bind(this);
        setTitle("我的意见建议");
        mRecycleviewLv.setLayoutManager(new LinearLayoutManager(this));
        // The reply line is shown or hidden on every bind, since rows are recycled and a reused
        // row may carry the other state.
        adapter = new MyQuickAdapter<LiShiLiuYan.DataBean>(R.layout.item_li_shi_liu_yan, mDataList) {
            @Override
            protected void convert(BaseViewHolder helper, LiShiLiuYan.DataBean item) {
                helper.setText(R.id.tv_ly_content, item.getNeiR());
                helper.setText(R.id.tv_ly_time, DateUtils.StringToData(item.getChuangJShJ()));
                helper.setText(R.id.tv_ly_state, item.getShiFHFStr());
                boolean replied = !TextUtils.isEmpty(item.getReply());
                helper.setText(R.id.tv_ly_reply, replied ? "回复：" + item.getReply() : "");
                helper.getView(R.id.tv_ly_reply).setVisibility(replied ? View.VISIBLE : View.GONE);
            }
        };
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Stops once every reported row is loaded; e.g. total 23 with pageSize 10 loads
                // pages 1 to 3, reaching 23, and the next request ends loading.
                if (mDataList.size() >= total) {
                    adapter.loadMoreEnd(false);
                } else {
                    page++;
                    beginRequest();
                }
            }
        });
        mRecycleviewLv.setAdapter(adapter);
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                beginRequest();
            }
        });
        // First load, with page 1.
        beginRequest();
    }

    private void beginRequest() {
        // The blocking dialog is shown only for a first page not started by pull-to-refresh, which
        // has its own spinner; later pages use the adapter's load-more footer.
        if (page == 1 && !mSwipeLayout.isRefreshing()) {
            pd.show();
        }
        // staff.getId() is called without a null check, so a Staff must already be stored in the
        // app config.
        Staff staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("staffid", staff.getId());
        params.put("page", page);
        params.put("pageSize", pageSize);
        OkBase okBase = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl(Urls.lishiliuyan)
                .setParams(params)
                .build();
        finalOkGo.request(okBase, new Callback<LiShiLiuYan>() {
            @Override
            public void onSuccess(LiShiLiuYan result) {
                // Both spinners stop before anything else, whatever the reply holds.
                stopLoading();
                // Clearing waits for the reply, so a failed refresh keeps the old rows on screen.
                if (page == 1) {
                    mDataList.clear();
                }
                // A reply without data adds nothing and leaves total as it was, but the list still
                // refreshes and the footer completes.
                if (result != null && result.getData() != null) {
                    mDataList.addAll(result.getData());
                    total = result.getTotal();
                }
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
                mImgNodata.setVisibility(mDataList.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                stopLoading();
                // Rolling page back makes the next load-more ask for the same page again; a failed
                // first page only stops the spinners.
                if (page > 1) {
                    page--;
                    adapter.loadMoreFail();
                }
            }
        });
    }

    private void stopLoading() {
        mSwipeLayout.setRefreshing(false);
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
    }
}
