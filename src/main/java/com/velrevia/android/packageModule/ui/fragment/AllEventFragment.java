/*
 * Shows one tab of the current staff member's cases as a paged list. Each request asks a GET
 * endpoint for ten rows and sends a status code taken from the tab title. When the fragment
 * resumes, or when it becomes visible after its views exist, it resets to page 1 and calls
 * initData. A page-1 reply builds a new adapter over the rows, and each later reply appends to
 * them. The adapter's load-more callback raises page and calls initData again until the number of
 * rows held reaches the server's total. Tapping a row opens the detail activity with that row's
 * id.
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

public class AllEventFragment extends CommonFragment {
    @BindView(R.id.recycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.img_nodata)
    RelativeLayout mImgNodata;


    Unbinder unbinder;

    /**
     * Number of rows held in mDataList after the latest accepted reply. The load-more check
     * compares it with TOTAL_COUNTER.
     */
    private int mCurrentCounter = 0;
    /**
     * Total from this fragment's last page-1 response; decides when load-more stops for this tab.
     */
    private static int TOTAL_COUNTER ;
    private boolean isErr = true;
    /**
     * Delay in milliseconds between the adapter asking for more rows and the check that either
     * ends loading or fetches the next page.
     */
    private int delayMillis = 1000;
    MyQuickAdapter adapter;
    boolean isShowDialog = true;
    /**
     * Passed to loadMoreEnd. False keeps the end-of-list footer in place rather than removing it.
     */
    private boolean mLoadMoreEndGone = false;

    /**
     * Page number starting at 1 and sent with each request. Load-more increments it, and a failed
     * later page steps it back by one.
     */
    public int page=1;
    public int pageSize=10;

    /**
     * Replaced by each page-1 reply and appended to by later replies. The click listener indexes
     * it by adapter position.
     */
    List<DaiBanBeans.DataBean> mDataList = new ArrayList<>();
    private String title="";

    /**
     * The title is kept only in the field. A title that matches none of the three strings tested
     * in initData sends no zhuangt parameter.
     */
    public static AllEventFragment getInstance(String title) {
        AllEventFragment sf = new AllEventFragment();
        sf.title = title;
        return sf;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_event, container, false);
        unbinder = ButterKnife.bind(this,view);
        mRecycleview.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Pull-to-refresh is hidden and disabled, so reloading happens only through onResume and
        // setUserVisibleHint.
        mSwipeLayout.setRefreshing(false);
        mSwipeLayout.setEnabled(false);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting the list and page first makes the reply take the page-1 branch, which rebuilds
        // the adapter.
        mDataList = new ArrayList<>();
        page = 1;
        initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The null checks skip the reload when the hint arrives before onCreateView has bound the
        // views or before finalOkGo is available.
        if (isVisibleToUser && mRecycleview != null && finalOkGo != null) {
            mDataList = new ArrayList<>();
            page = 1;
            initData();
        }
    }


    private void initData() {
        Staff curUserInfo =  ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageSize",pageSize);
        map.put("page",page);
        // Captured so the callback can tell whether page changed while the request was in flight.
        // If page 2 is requested and the tab then resumes, page becomes 1 and the late page-2
        // reply sees 2 != 1 and is dropped.
        final int requestPage = page;
        // Each of the three titles maps to status code 1, 2 or 3. Any other title leaves zhuangt
        // out of the query.
        if (title.equals("我的曝光")) {
            map.put("zhuangt","1");
        } else if (title.equals("正在办理")) {
            map.put("zhuangt","2");
        } else if (title.equals("已经办结")) {
            map.put("zhuangt","3");
        }
        map.put("clientStaffId",curUserInfo.getId());

        OkBase request = new OkBase.Builder().setRequestType("get")
                .setRequestUrl("https://www.service.example/rest/case/client/mine").setParams(map).build();
        finalOkGo.request(request, new Callback<DaiBanBeans>() {
            @Override
            public void onSuccess(final DaiBanBeans personalData) {
                if (personalData != null && requestPage == page && mRecycleview != null) {
                    // A reply for a page other than the current one, or after the views were
                    // unbound, is ignored.
                    if (page == 1) {
                        mDataList = personalData.getData() != null ? personalData.getData() : new ArrayList<DaiBanBeans.DataBean>();

                        // A null data list from the server is treated as empty, so the empty
                        // view is shown.
                        mCurrentCounter = mDataList.size();
                        // The total is read only from page-1 replies; later pages update just
                        // mCurrentCounter. Because the field is static, all instances of this
                        // class share the value stored last by any of them.
                        TOTAL_COUNTER = personalData.getTotal();
                        // Exactly one of the list and the empty-state image is visible after a
                        // page-1 reply.
                        if (mDataList!=null &&mDataList.size()!=0){
                            mImgNodata.setVisibility(View.GONE);
                            mSwipeLayout.setVisibility(View.VISIBLE);
                        }else{
                            mImgNodata.setVisibility(View.VISIBLE);
                            mSwipeLayout.setVisibility(View.GONE);
                        }

                        // A new adapter is created for each page-1 reply, so its load-more state
                        // starts fresh after every reset.
                        adapter = new MyQuickAdapter<DaiBanBeans.DataBean>(R.layout.wodebaoguang_item, mDataList) {
                            @Override
                            public void convert(BaseViewHolder recyclerHolder, final DaiBanBeans.DataBean resultBean) {
                                // Each row shows the creation time formatted by DateUtils, the
                                // description, the type and the status text.
                                recyclerHolder.setText(R.id.time, DateUtils.StringToData(resultBean.getChuangJShJ()));
                                recyclerHolder.setText(R.id.content_item, resultBean.getShiJMSh());
                                recyclerHolder.setText(R.id.tag1_item, resultBean.getShiJLX());
                                recyclerHolder.setText(R.id.state_item, resultBean.getShiJZhT());

                                TextView tv = (TextView) recyclerHolder.getView(R.id.state_item);

                                // The four listed status strings each get their own text color and
                                // background. Any other status falls to default, which uses the
                                // same color and drawable as the second case.
                                switch (resultBean.getShiJZhT()) {
                                    case "已办结":
                                        tv.setTextColor(getResources().getColor(R.color.ybj));
                                        tv.setBackground(getResources().getDrawable(R.drawable.ddbl_bg));
                                        break;
                                    case "已处理":
                                        tv.setTextColor(getResources().getColor(R.color.qita_zhuangtai));
                                        tv.setBackground(getResources().getDrawable(R.drawable.zzcl_bg));
                                        break;
                                    case "未处理":
                                        tv.setTextColor(getResources().getColor(R.color.ddcl));
                                        tv.setBackground(getResources().getDrawable(R.drawable.ybj_bg));
                                        break;
                                    case "已设为无效":
                                        tv.setTextColor(getResources().getColor(R.color.ty_color9));
                                        tv.setBackground(getResources().getDrawable(R.drawable.zzbl_bg));
                                        break;

                                    default:
                                        tv.setTextColor(getResources().getColor(R.color.qita_zhuangtai));
                                        tv.setBackground(getResources().getDrawable(R.drawable.zzcl_bg));
                                        break;
                                }

                            }
                        };
                        mRecycleview.setAdapter(adapter);
                    } else {
                        // Later pages append to mDataList, the list handed to the adapter on page
                        // 1, and mCurrentCounter follows the running count. For example, with a
                        // total of 23 the count goes 10, 20, 23 over three pages.
                        mDataList.addAll(personalData.getData());
                        mCurrentCounter = mDataList.size();
                        adapter.loadMoreComplete();

                    }
                    adapter.notifyDataSetChanged();
                    // This code runs on every accepted reply. Removing the listener before adding
                    // it keeps one copy attached instead of one per page.
                    mRecycleview.removeOnItemTouchListener(listener);
                    mRecycleview.addOnItemTouchListener(listener);

                    // Registered again after each reply, so the callback acts on the adapter built
                    // by the latest page-1 reply.
                    adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            mSwipeLayout.setEnabled(false);
                            //设置Recycle的滑动冲突
                            mRecycleview.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Loading stops once the rows held reach the server total.
                                    // With a total of 23 and 23 rows held, loadMoreEnd is called
                                    // instead of a fourth request.
                                    if (mCurrentCounter >= TOTAL_COUNTER) {
                                        //数据全部加载完毕
                                        adapter.loadMoreEnd(mLoadMoreEndGone);
                                    } else {
                                        if (isErr) {

                                            isShowDialog = false;
                                            // The next page goes out with the same filter, and its
                                            // reply takes the append branch because page is now
                                            // above 1.
                                            page = page+1;
                                            initData();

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

            // Failures are passed to the base callback; a failed load-more rolls page back and
            // signals the failure on the adapter.
            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                // requestPage == page ignores failures of requests that are out of date. page > 1
                // leaves page-1 failures to the base callback alone, and the adapter check covers
                // a failure that arrives before any page-1 reply has built an adapter.
                if (requestPage == page && page > 1 && adapter != null) {
                    page = page - 1;
                    adapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    /**
     * The position passed in indexes mDataList directly, so rows must map one-to-one onto that
     * list.
     */
    OnItemClickListener listener = new OnItemClickListener() {

        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (mDataList != null && mDataList.size() >= 1) {
                // When NoFastClickUtils.isFastClick returns true the tap is ignored.
                if(!NoFastClickUtils.isFastClick()) {
                    //防止快速点击有问题
                    Bundle bundle = new Bundle();
                    // The detail activity receives the row's id and an empty name.
                    bundle.putString("id",mDataList.get(position).getId());
                    bundle.putString("name","");
                    startActivity(NewSJDetailsActivity.class,bundle);
                }
            }
        }
    };
}
