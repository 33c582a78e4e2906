/*
 * Lists one tab of the current staff member's cases ten rows at a time. The status filter comes
 * from a title that getInstance also stores in the argument Bundle. onResume and a visible user
 * hint both reset to page 1 and call initData. Its callback either rebuilds the adapter for page 1
 * or appends a later page, then registers a load-more listener that requests the next page until
 * the server total is reached. A failed later page steps page back and sets isErr, which the next
 * load-more reports before a retry. Tapping a row opens the detail activity with the row's id.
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

public class AllEventFragment2 extends CommonFragment {
    @BindView(R.id.recycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.img_nodata)
    RelativeLayout mImgNodata;
    Unbinder unbinder;

    /**
     * Count of rows held after the latest accepted reply. It is compared with TOTAL_COUNTER to
     * decide when load-more ends.
     */
    private int mCurrentCounter = 0;
    /**
     * Set only from page-1 replies. Being static, it is shared by all instances of this class and
     * holds whichever value was stored last.
     */
    private static int TOTAL_COUNTER ;
    /**
     * Set false when a load-more request fails, so the next load-more reports that failure.
     */
    private boolean isErr = true;
    /**
     * Milliseconds the load-more runnable waits before checking the totals.
     */
    private int delayMillis = 1000;
    MyQuickAdapter adapter;
    boolean isShowDialog = true;
    /**
     * Passed to loadMoreEnd. False keeps the end footer shown.
     */
    private boolean mLoadMoreEndGone = false;

    /**
     * Page number starting at 1 and sent with each request. Load-more increments it, and onFailed
     * decrements it for a failed later page.
     */
    public int page=1;
    public int pageSize=10;


    /**
     * Replaced by a page-1 reply, appended by later pages, and indexed by position in the click
     * listener.
     */
    List<DaiBanBeans.DataBean> mDataList = new ArrayList<>();
    private String title="";

    /**
     * The title is also kept in the argument Bundle, so a fragment recreated by the system gets
     * it back in onCreateView and sends the same status filter.
     */
    public static AllEventFragment2 getInstance(String title) {
        AllEventFragment2 sf = new AllEventFragment2();
        sf.title = title;
        Bundle args = new Bundle();
        args.putString("title", title);
        sf.setArguments(args);
        return sf;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_event, container, false);
        unbinder = ButterKnife.bind(this,view);
        // Read after binding and before any initData call, so onResume sends the restored title's
        // filter. A missing key yields an empty title, which sends no zhuangt parameter.
        if (getArguments() != null) {
            title = getArguments().getString("title", "");
        }
        // The SwipeRefreshLayout keeps the state its layout defines until the load-more callback
        // disables it.
        mRecycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the list and setting page to 1 makes the coming reply rebuild the adapter from
        // scratch.
        mDataList = new ArrayList<>();
        page = 1;
        initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Skips the reload when the hint comes before the views are bound or before finalOkGo
        // exists.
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
        // Lets the callback drop replies that are out of date. If page 3 is in flight and onResume
        // sets page to 1, the page-3 reply fails requestPage == page and is ignored.
        final int requestPage = page;
        // Three titles map to status codes 1, 2 and 3. Other titles send no zhuangt.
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
                        TOTAL_COUNTER = personalData.getTotal();
                        // After a page-1 reply, either the list or the empty-state image is
                        // visible, not both.
                        if (mDataList!=null &&mDataList.size()!=0){
                            mImgNodata.setVisibility(View.GONE);
                            mSwipeLayout.setVisibility(View.VISIBLE);
                        }else{
                            mImgNodata.setVisibility(View.VISIBLE);
                            mSwipeLayout.setVisibility(View.GONE);
                        }

                        // A fresh adapter is built for each page-1 reply, resetting its load-more
                        // state.
                        adapter = new MyQuickAdapter<DaiBanBeans.DataBean>(R.layout.wodebaoguang_item, mDataList) {
                            @Override
                            public void convert(BaseViewHolder recyclerHolder, final DaiBanBeans.DataBean resultBean) {
                                recyclerHolder.setText(R.id.time, DateUtils.StringToData(resultBean.getChuangJShJ()));
                                recyclerHolder.setText(R.id.content_item, resultBean.getShiJMSh());
                                recyclerHolder.setText(R.id.tag1_item, resultBean.getShiJLX());
                                recyclerHolder.setText(R.id.state_item, resultBean.getShiJZhT());

                                TextView tv = (TextView) recyclerHolder.getView(R.id.state_item);

                                // Four known status strings get distinct colors and backgrounds.
                                // Anything else takes the default styling, which is the same as
                                // the second case.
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
                        // Appends to the list the adapter was built with on page 1. For example,
                        // with a total of 23 the count grows 10, 20, 23 over three pages.
                        mDataList.addAll(personalData.getData());
                        mCurrentCounter = mDataList.size();
                        adapter.loadMoreComplete();

                    }
                    adapter.notifyDataSetChanged();
                    // Removing before adding keeps one listener on the RecyclerView, though this
                    // runs for every accepted reply.
                    mRecycleview.removeOnItemTouchListener(listener);
                    mRecycleview.addOnItemTouchListener(listener);

                    // Set again after each reply so the callback uses the current adapter.
                    adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            mSwipeLayout.setEnabled(false);
                            //设置Recycle的滑动冲突
                            mRecycleview.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // With 23 rows held and a total of 23, loadMoreEnd is called
                                    // and no further request is sent.
                                    if (mCurrentCounter >= TOTAL_COUNTER) {
                                        //数据全部加载完毕
                                        adapter.loadMoreEnd(mLoadMoreEndGone);
                                    } else {
                                        // isErr is false only right after onFailed handled a later
                                        // page. For example, page 3 fails, page goes back to 2 and
                                        // isErr becomes false. The next load-more shows the toast
                                        // and failure state and resets isErr; the one after that
                                        // raises page to 3 and requests it again.
                                        if (isErr) {

                                            isShowDialog = false;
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

            // A failed later page steps page back, so the next load-more asks for it again.
            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                // requestPage == page ignores failures of requests that are out of date. A failed
                // page 1 changes neither page nor isErr and is left to the base callback.
                if (requestPage == page && page > 1) {
                    page--;
                    isErr = false;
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
                if(!NoFastClickUtils.isFastClick()) {
                    //防止快速点击有问题
                    Bundle bundle = new Bundle();
                    // Only the row's id and an empty name are passed to the detail activity.
                    bundle.putString("id",mDataList.get(position).getId());
                    bundle.putString("name","");
                    startActivity(NewSJDetailsActivity.class,bundle);
                }
            }
        }
    };
}
