/*
 * Shows a paged list of report phone entries (name, phone, address and an optional remark) fetched
 * by GET from a portal endpoint, loading more pages as the user scrolls to the end. initData
 * builds the request from the shared page and pageSize fields. Its success callback either builds
 * a new adapter for page 1 or appends later pages to mDataList, then registers a load-more
 * listener that raises page and calls initData again. mCurrentCounter and TOTAL_COUNTER decide
 * when paging stops, and onFailed lowers page so the footer can retry.
 */
package com.velrevia.android.ZZModule.newShangBao;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.shangbaomodule.bean.JubaoBean;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.ui.activity.CommonWithToolbarActivity;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.packageModule.adapter.MyQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 举报电话
 */
public class JuBaoPhoneActivity extends CommonWithToolbarActivity {

    @BindView(R.id.img_nodata)
    RelativeLayout mImgNodata;
    @BindView(R.id.recycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeLayout;
    /**
     * Number of rows held in mDataList after the latest response; compared with TOTAL_COUNTER to
     * decide whether another page exists.
     */
    private int mCurrentCounter = 0;
    /**
     * Read by the load-more runnable: while true the next page is requested; otherwise a
     * network-error toast is shown, the footer is marked failed and the flag goes back to true.
     */
    private boolean isErr = true;
    private int delayMillis = 1000;
    /**
     * True only until the first load-more request, so the waiting dialog appears for page 1 and
     * not for later pages.
     */
    boolean isShowDialog = true;
    private String mRegistrationID;
    Staff staff;
    /**
     * Passed to loadMoreEnd; false keeps the end-of-list footer visible after the last page.
     */
    private boolean mLoadMoreEndGone = false;
    MyQuickAdapter adapter;
    /**
     * Total row count the server reports with page 1; static, so one value is shared by every
     * instance of this activity.
     */
    private static int TOTAL_COUNTER;
    /**
     * One-based page that initData requests; raised by the load-more listener and lowered again by
     * onFailed.
     */
    public  int page=1;
    public  int pageSize=20;
    /**
     * Replaced by the server list on page 1 and appended to on later pages; the adapter is built
     * over this same list object.
     */
    List<JubaoBean.DataBean> mDataList =new ArrayList<>();
    private String title="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ju_bao_phone);
        ButterKnife.bind(this);
        setCenterText("举报电话");
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh is switched off; the SwipeRefreshLayout serves only as the list
        // container whose visibility swaps with the empty view.
        mSwipeLayout.setRefreshing(false);
        mSwipeLayout.setEnabled(false);
        initData();
    }

    /**
     * Requests and renders the page held in the page field; called once from onCreate and again
     * for each further page by the load-more listener.
     */
    private void initData() {
        if (isShowDialog) {
            pd.show();    //显示等待框
        }

        staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);//获取用户信息
        mRegistrationID = JPushInterface.getRegistrationID(getApplicationContext());

        // The query carries only the paging values, so the same method serves the first page and
        // every later one.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageSize",pageSize);
        params.put("page",page);

        OkBase okBase = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://www.portal.example/rest/jubxxwh/getjuBXXWHList")
                .setParams(params)
                .build();
        //发请求
        finalOkGo.request(okBase,new Callback<JubaoBean>() {
            @Override
            public void onSuccess(final JubaoBean personalData) {

                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                // A later page was started from the load-more footer, so the footer is completed
                // here even when the response body is null.
                if (page > 1) {
                    adapter.loadMoreComplete();
                }
                if (personalData!=null){
                    if (page==1){
                        // Page 1 replaces the list outright; if getData returns null the counter
                        // stays 0 and the empty layout is shown.
                        mDataList=personalData.getData();
                        mCurrentCounter=mDataList==null?0:mDataList.size();
                        TOTAL_COUNTER=personalData.getTotal();
                        if (mDataList==null||mDataList.size()==0){
                            mImgNodata.setVisibility(View.VISIBLE);//空布局
                            mSwipeLayout.setVisibility(View.GONE);
                        }else{
                            mImgNodata.setVisibility(View.GONE);
                            mSwipeLayout.setVisibility(View.VISIBLE);

                        }
                        // A fresh adapter is created and attached for every page-1 response, bound
                        // to the list just received.
                        adapter=new MyQuickAdapter<JubaoBean.DataBean>(R.layout.list_jubaophone, mDataList) {
                            @Override
                            protected void convert(BaseViewHolder helper, final JubaoBean.DataBean item) {
                                super.convert(helper, item);
                                helper.setText(R.id.name,item.getMingCh());
                                helper.setText(R.id.phone,item.getDianH());
                                helper.setText(R.id.address,item.getDiZh());
                                helper.setText(R.id.name,item.getMingCh());
                                final LinearLayout qq = helper.getView(R.id.beizhulin);
                                    // The remark row is hidden when there is no remark, because
                                    // the row view may be recycled from an item that had one.
                                    if (item.getBeiZh()!=null){
                                        qq.setVisibility(View.VISIBLE);
                                        helper.setText(R.id.beizhu,item.getBeiZh());

                                    }else{
                                        qq.setVisibility(View.GONE);

                                    }

                            }
                        };
                        mRecycleview.setAdapter(adapter);
                    }else{
                        // Later pages are appended to the list the adapter already holds, so
                        // notifyDataSetChanged below redraws with the new rows.
                        mDataList.addAll(personalData.getData());
                        mCurrentCounter=mDataList.size();
                    }
                    adapter.notifyDataSetChanged();
                    // Set again after each response; it reads the fields when it fires, so every
                    // registration behaves the same.
                    adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                            @Override
                            public void onLoadMoreRequested() {
                                mSwipeLayout.setEnabled(false);
                                mRecycleview.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Paging stops once the rows held reach the server total:
                                        // with a total of 45 and pageSize 20 the pages bring the
                                        // count to 20, 40 and 45, and the third check finds 45 >=
                                        // 45 and ends the list.
                                        if (mCurrentCounter >= TOTAL_COUNTER) {
                                            adapter.loadMoreEnd(mLoadMoreEndGone);//true is gone,false is visible
                                        }else{
                                            if (isErr) {
                                                isShowDialog = false;
                                                    // The page is increased before the request is sent;
                                                    // a failed request undoes the increase, so a retry
                                                    // asks for the same page.
                                                    page++;
                                                    initData();
                                                // The loading footer is completed in onSuccess, after
                                                // the data arrives.
                                            } else {
                                                isErr = true;
                                                Toast.makeText(JuBaoPhoneActivity.this, "网络错误！", Toast.LENGTH_LONG).show();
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
                // Only a failed later page is undone; a failed first page just closes the dialog
                // and leaves the screen as it was.
                if (page > 1) {
                    page--;
                    adapter.loadMoreFail();
                }
            }
        });

    }



}
