/*
 * Shows a paged list of records owned by the logged-in staff member and opens a detail screen when
 * a row is tapped. Each request goes through beginRequest; onResume always starts again at page 1,
 * and the adapter's load-more callback asks for the following pages. Its callback builds a new
 * adapter on page 1 and appends on later pages. The fields page, mCurrentCounter, TOTAL_COUNTER
 * and isErr are shared between the success callback, the failure callback and the load-more
 * listener, and they decide whether the next scroll-to-end requests, retries or stops.
 */
package com.velrevia.android.ZZModule.tiaojieModule;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.shijianxuanze.utils.NoFastClickUtils;
import com.velrevia.android.ZZModule.tiaojieModule.domain.TiaojieBean;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.ui.activity.CommonActivity;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.packageModule.adapter.MyQuickAdapter;
import com.velrevia.android.packageModule.util.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TiaojieListActivity extends CommonActivity {


    TextView centerText;
    Toolbar idToolBar;
    RecyclerView mRecycleviewLv;
    SwipeRefreshLayout mSwipeLayout;
    ImageView imgNodata;
    RelativeLayout mImgNodata;

    /**
     * Number of rows held in mDataList. The load-more check compares it with TOTAL_COUNTER to
     * decide whether another page exists.
     */
    private int mCurrentCounter = 0;
    /**
     * Total row count as reported by a page-1 response; later pages never update it. Being static,
     * it is shared by every instance of this activity.
     */
    private static int TOTAL_COUNTER ;
    /**
     * Set false when a load-more request fails, so the next load-more reports that failure and
     * the same page is asked for again.
     */
    private boolean isErr = true;
    /**
     * Pause in milliseconds between the adapter asking for more rows and the decision to request,
     * retry or stop.
     */
    private int delayMillis = 1000;

    /**
     * Nothing sets this back to true, so after the first load-more every later request, including
     * onResume's reload, runs without showing pd.
     */
    boolean isShowDialog = true;
    private boolean mLoadMoreEndGone = false;
    /**
     * Page numbers start at 1. Load-more increments page before requesting, and a failed later
     * page decrements it again, so page always names the last page actually held.
     */
    public int page = 1;
    public int pageSize = 10;
    private Staff mStaff;
    MyQuickAdapter<TiaojieBean.DataMyMessageBean> adapter;
    List<TiaojieBean.DataMyMessageBean> mDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tiaojie_list);
        ButterKnife.bind(this);
        idToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        init();
    }

    private void init() {

        mRecycleviewLv.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh stays disabled, and the load-more listener disables it again, so new
        // data only arrives through onResume or load-more.
        mSwipeLayout.setRefreshing(false);
        mSwipeLayout.setEnabled(false);

    }

    /**
     * Registered through addOnItemTouchListener rather than on the adapter. The position i indexes
     * straight into mDataList, so the list must stay in the adapter's row order. The fast-click
     * guard drops repeated taps so they do not open several detail screens.
     */
    com.chad.library.adapter.base.listener.OnItemClickListener listener = new com.chad.library.adapter.base.listener.OnItemClickListener() {


        @Override
        public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            if (!NoFastClickUtils.isFastClick()) {
                Intent intent = new Intent(TiaojieListActivity.this, MyApplyActivity.class);
                intent.putExtra("id", mDataList.get(i).getId());
                intent.putExtra("tag", mDataList.get(i).getJiuFZhT());
                intent.putExtra("ZTCode", mDataList.get(i).getJiuFZhTCode());
                intent.putExtra("clientStaffId", mDataList.get(i).getChuangJRId());
                startActivity(intent);
            }
        }
    };

    /**
     * Sends one GET request for the current page and pageSize, filtered by the staff id. The
     * callback either replaces the list (page 1) or appends to it (any other page).
     */
    private void beginRequest() {
        if (isShowDialog) {
            pd.show();
        }
        // The staff record is read again on every request; convert also compares each row against
        // this same mStaff id.
        mStaff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("page", page);
        map.put("clientStaffId", mStaff.getId());

        OkBase base = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://www.mediation.example/rest/mdtj/app")
                .setParams(map)
                .build();

        // Both onSuccess, with or without a body, and onFailed dismiss pd.
        finalOkGo.request(base, new Callback<TiaojieBean>() {


            @Override
            public void onSuccess(final TiaojieBean personalData) {
                // A null body changes nothing about the list; only the dialog dismissal at the end
                // runs.
                if (personalData != null) {
                    // A page-1 response replaces the list and builds a fresh adapter. This is why
                    // onResume can reload without producing duplicate rows.
                    if (page == 1) {
                        mDataList = personalData.getData();
                        mCurrentCounter = mDataList == null ? 0 : mDataList.size();
                        TOTAL_COUNTER = personalData.getTotal();
                        // When page 1 has no rows, the no-data layout replaces the swipe layout. A
                        // non-empty result swaps them back.
                        if(mDataList == null || mDataList.size() == 0){
                            mImgNodata.setVisibility(View.VISIBLE);
                            mSwipeLayout.setVisibility(View.GONE);
                        }else {
                            mImgNodata.setVisibility(View.GONE);
                            mSwipeLayout.setVisibility(View.VISIBLE);
                        }
                        adapter = new MyQuickAdapter<TiaojieBean.DataMyMessageBean>(R.layout.item_tiaojie, mDataList) {
                            @Override
                            public void convert(final BaseViewHolder recyclerHolder, final TiaojieBean.DataMyMessageBean resultBean) {
                                recyclerHolder.setText(R.id.title, "案号："+resultBean.getMaoDJFBH());
                                recyclerHolder.setText(R.id.time, DateUtils.StringToData(resultBean.getShenQChJShJ()));
                                recyclerHolder.setText(R.id.jiufen_type, resultBean.getMaoDJFLXEntity().getName());
                                recyclerHolder.setText(R.id.name, resultBean.getShQShQR());
                                recyclerHolder.setText(R.id.beishenqingren, resultBean.getBeiShQShQR());
                                recyclerHolder.setText(R.id.type_img, resultBean.getJiuFZhT());
                                TextView shenqingren_value = (TextView) recyclerHolder.getView(R.id.shenqingren_value);
                                TextView name = (TextView) recyclerHolder.getView(R.id.name);
                                TextView beishenqingren_value = (TextView) recyclerHolder.getView(R.id.beishenqingren_value);
                                TextView beishenqingren = (TextView) recyclerHolder.getView(R.id.beishenqingren);
                                // Rows created by the current staff member highlight the applicant
                                // labels with nodeTextColor and show the respondent in ty_color9;
                                // for all other rows the two colors are swapped.
                                if(mStaff.getId().equals(resultBean.getChuangJRId())){
                                    shenqingren_value.setTextColor(getResources().getColor(R.color.nodeTextColor));
                                    name.setTextColor(getResources().getColor(R.color.nodeTextColor));
                                    beishenqingren_value.setTextColor(getResources().getColor(R.color.ty_color9));
                                    beishenqingren.setTextColor(getResources().getColor(R.color.ty_color9));
                                }else {
                                    shenqingren_value.setTextColor(getResources().getColor(R.color.ty_color9));
                                    name.setTextColor(getResources().getColor(R.color.ty_color9));
                                    beishenqingren_value.setTextColor(getResources().getColor(R.color.nodeTextColor));
                                    beishenqingren.setTextColor(getResources().getColor(R.color.nodeTextColor));
                                }
                            }
                        };
                        mRecycleviewLv.setAdapter(adapter);
                    } else {
                        // Later pages are appended. For example, with pageSize 10 and a total of
                        // 23, pages 2 and 3 bring mCurrentCounter to 20 and then 23.
                        mDataList.addAll(personalData.getData());
                        mCurrentCounter = mDataList.size();
                        adapter.loadMoreComplete();
                    }
                    adapter.notifyDataSetChanged();
                    // onSuccess runs once per page, so the listener is removed before it is added
                    // again. Without this, one tap would open the detail screen once for each page
                    // loaded.
                    mRecycleviewLv.removeOnItemTouchListener(listener);
                    mRecycleviewLv.addOnItemTouchListener(listener);
                    adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            mSwipeLayout.setEnabled(false);
                            mRecycleviewLv.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Continuing the example, once mCurrentCounter reaches 23
                                    // against a total of 23, the adapter is told loading has ended
                                    // instead of another page being requested.
                                    if (mCurrentCounter >= TOTAL_COUNTER) {
                                        //数据全部加载完毕
                                        adapter.loadMoreEnd(mLoadMoreEndGone);
                                    } else {
                                        if (isErr) {
                                            //请求下一页数据
                                            isShowDialog = false;
                                            page++;
                                            beginRequest();
                                        } else {
                                            //获取更多数据失败
                                            isErr = true;
                                            Toast.makeText(TiaojieListActivity.this, "网络错误！", Toast.LENGTH_LONG).show();
                                            adapter.loadMoreFail();
                                        }
                                    }
                                }
                            }, delayMillis);
                        }
                    });
                }
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                // Only a failed later page is undone. For example, if page 3 fails, page goes back
                // to 2 and the footer shows the failure. A failed page-1 load leaves the list as
                // it was.
                if (page > 1) {
                    page--;
                    isErr = false;
                    adapter.loadMoreFail();
                }
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }


    /**
     * onResume runs on first show and on every return, so it reloads from page 1, which replaces
     * the list instead of appending to it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        beginRequest();
    }
}
