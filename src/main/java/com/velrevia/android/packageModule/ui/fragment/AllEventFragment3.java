/*
 * Shows one filtered, paged list of the signed-in staff member's cases and opens a case's detail
 * screen on tap. Every load goes through initData, which sends the page number, page size, staff
 * id and a status filter chosen from the title; onResume and becoming visible reset to page 1 and
 * call it. A page-1 reply replaces the list and builds a new adapter, a later page appends to it,
 * and each success re-arms the load-more listener, which bumps page and calls initData again until
 * the loaded count reaches the reported total. page, mDataList, mCurrentCounter and TOTAL_COUNTER
 * are shared by these callbacks.
 */
package com.velrevia.android.packageModule.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.shangbaomodule.bean.DaiBanBeans;
import com.velrevia.android.ZZModule.shangbaomodule.ui.NewSJDetailsActivity;
import com.velrevia.android.ZZModule.shijianxuanze.utils.NoFastClickUtils;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.ui.fragment.CommonFragment;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.packageModule.adapter.MyQuickAdapter;
import com.velrevia.android.packageModule.util.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AllEventFragment3 extends CommonFragment {
    @BindView(R.id.recycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.img_nodata)
    RelativeLayout mImgNodata;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeLayout;
    /**
     * Number of rows in mDataList after the latest successful load; load-more stops once it
     * reaches TOTAL_COUNTER.
     */
    private int mCurrentCounter = 0;
    /**
     * Total reported by this instance's last page-1 load; the load-more check compares against it.
     */
    private static int TOTAL_COUNTER = 0;
    /**
     * While true, the next load-more request asks for page + 1; onFailed sets it false so the
     * following attempt only shows the error and fails the footer, then sets it back to true.
     */
    private boolean isErr = true;//模拟http请求是否错误，上拉加载是否关闭动画  目前默认不关闭
    private int delayMillis = 1000;//加载动画显示、加载新的数据时间
    boolean isShowDialog = true;
    private boolean mLoadMoreEndGone = false;
    /**
     * Page to request next, starting at 1; reset by onResume and setUserVisibleHint, raised by
     * load-more and lowered again when that page fails.
     */
    public int page = 1;

    public int pageSize = 10;

    List<DaiBanBeans.DataBean> mDataList = new ArrayList<>();
    Unbinder unbinder;
    MyQuickAdapter adapter;
    private String title = "";

    /**
     * The title is also kept in the arguments, so a fragment recreated by the system gets it back
     * in onCreateView and sends the same "zhuangt" filter.
     */
    public static AllEventFragment3 getInstance(String s) {
        AllEventFragment3 sf = new AllEventFragment3();
        sf.title = s;
        Bundle args = new Bundle();
        args.putString("title", s);
        sf.setArguments(args);
        return sf;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_all_event, container, false);
        unbinder = ButterKnife.bind(this, v);
        if (getArguments() != null) {
            title = getArguments().getString("title", "");
        }
        mRecycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground starts over from page 1 with an empty list, so rows loaded
        // before are fetched again rather than appended to.
        mDataList = new ArrayList<>();
        page = 1;
        initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // This hint can arrive before onCreateView has bound the views, so the reload waits
            // until the RecyclerView is bound and the inherited finalOkGo is there.
            if (mRecycleview != null && finalOkGo != null) {
                mDataList = new ArrayList<>();
                page = 1;
                initData();
            }
        }
    }

    private void initData() {
        Staff staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        //获取接口数据
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("page", page);
        // Maps the tab title to a status filter: 我的曝光 gives 1, 正在办理 gives 2, 已经办结 gives 3; any
        // other title sends no zhuangt parameter.
        if (title.equals("我的曝光")){
            map.put("zhuangt", "1");
        }else if (title.equals("正在办理")){
            map.put("zhuangt", "2");
        }else if (title.equals("已经办结")){
            map.put("zhuangt", "3");
        }
        // The staff id comes from the stored app config, so a Staff entry has to be present before
        // the first load.
        map.put("clientStaffId", staff.getId());
        OkBase okBase = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://cases.example/rest/case/client/mine")
                .setParams(map)
                .build();

        // Captures the page this request is for; the callbacks compare it with the current page,
        // so a page-2 reply arriving after onResume reset page to 1 has requestPage 2, not 1, and
        // is ignored.
        final int requestPage = page;
        finalOkGo.request(okBase, new Callback<DaiBanBeans>() {
            public void onSuccess(final DaiBanBeans personalData) {
                // mRecycleview is null once onDestroyView has unbound the views, so replies
                // arriving after that change nothing.
                if (personalData != null && requestPage == page && mRecycleview != null) {
                    // Page 1 replaces the list, records the total and shows the no-data
                    // placeholder instead of the list when no rows came back.
                    if (page == 1) {
                        mDataList = personalData.getData();
                        mCurrentCounter = mDataList == null ? 0 : mDataList.size();
                        TOTAL_COUNTER = personalData.getTotal();
                        if (mDataList == null || mDataList.size() == 0) {
                            mImgNodata.setVisibility(View.VISIBLE);
                            mSwipeLayout.setVisibility(View.GONE);
                        } else {
                            mImgNodata.setVisibility(View.GONE);
                            mSwipeLayout.setVisibility(View.VISIBLE);
                        }
                        // A fresh adapter is built on every page-1 load; each row shows the
                        // formatted creation date, description, type and status text.
                        adapter = new MyQuickAdapter<DaiBanBeans.DataBean>(R.layout.wodebaoguang_item, mDataList) {
                            @Override
                            public void convert(BaseViewHolder recyclerHolder, DaiBanBeans.DataBean resultBean) {
                                recyclerHolder.setText(R.id.time,  DateUtils.StringToData(resultBean.getChuangJShJ()));
                                recyclerHolder.setText(R.id.content_item, resultBean.getShiJMSh());
                                recyclerHolder.setText(R.id.tag1_item, resultBean.getShiJLX());
                                recyclerHolder.setText(R.id.state_item, resultBean.getShiJZhT());

                                TextView realTV = (TextView) recyclerHolder.getView(R.id.state_item);
                                // Colors the status label by its text; 已处理 and any unlisted status
                                // share the same color and background.
                                switch (resultBean.getShiJZhT()) {
                                    case "已办结":
                                        realTV.setTextColor(getResources().getColor(R.color.ybj));
                                        realTV.setBackground(getResources().getDrawable(R.drawable.ddbl_bg));
                                        break;
                                    case "未处理":
                                        realTV.setTextColor(getResources().getColor(R.color.ddcl));
                                        realTV.setBackground(getResources().getDrawable(R.drawable.ybj_bg));
                                        break;
                                    case "已处理":
                                        realTV.setTextColor(getResources().getColor(R.color.qita_zhuangtai));
                                        realTV.setBackground(getResources().getDrawable(R.drawable.zzcl_bg));
                                        break;
                                    case "已设为无效":
                                        realTV.setTextColor(getResources().getColor(R.color.ty_color9));
                                        realTV.setBackground(getResources().getDrawable(R.drawable.zzbl_bg));
                                        break;
                                    default:
                                        realTV.setTextColor(getResources().getColor(R.color.qita_zhuangtai));
                                        realTV.setBackground(getResources().getDrawable(R.drawable.zzcl_bg));
                                        break;
                                }
                            }
                        };
                        mRecycleview.setAdapter(adapter);
                    } else {
                        // Later pages append to the list the adapter already holds and tell its
                        // footer that loading finished.
                        mDataList.addAll(personalData.getData());
                        mCurrentCounter = mDataList.size();
                        adapter.loadMoreComplete();
                    }
                    adapter.notifyDataSetChanged();
                    // This runs after every successful load, so removing before adding keeps one
                    // copy of the click listener; otherwise one tap would open the detail screen
                    // once per load.
                    mRecycleview.removeOnItemTouchListener(listener);
                    mRecycleview.addOnItemTouchListener(listener);
                    // Registered again after every success so it always works on the current
                    // adapter.
                    adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            // Pull-to-refresh is turned off while the next page is pending.
                            mSwipeLayout.setEnabled(false);
                            mRecycleview.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // With a total of 23 and pageSize 10, the counter is 10 after
                                    // page 1 and 20 after page 2, so pages 2 and 3 are requested;
                                    // after page 3 it is 23 and the footer shows the end.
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
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                // Only a failed follow-up page that is still current is rolled back: page drops
                // back so the same page is asked for again, and isErr false makes the next
                // load-more attempt show the toast and reset the flag, so the attempt after that
                // retries. A failed page 1 leaves the list as it was.
                if (requestPage > 1 && requestPage == page) {
                    page--;
                    isErr = false;
                    adapter.loadMoreFail();
                }
                // Closes the inherited progress dialog if one is showing.
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }

    OnItemClickListener listener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            // Position i indexes mDataList directly, the same list the adapter shows. Repeat taps
            // that NoFastClickUtils reports as fast are ignored; the detail screen gets the case
            // id and an empty name.
            if (mDataList != null && mDataList.size() >= 1) {
                if (NoFastClickUtils.isFastClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", mDataList.get(i).getId());
                bundle.putString("name", "");
                startActivity(NewSJDetailsActivity.class, bundle);
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, which is what makes mRecycleview null for the checks in
        // setUserVisibleHint and the request callback.
        unbinder.unbind();
    }
}
