/*
 * Loads one category of event-case articles into a pull-to-refresh list, ten per page, and opens
 * an article's detail screen when a row is tapped. The category request code comes from the title
 * passed to getInstance. Refresh resets page to 1 and builds a new adapter over the returned list,
 * while load-more increments page and appends to that same list. Both actions pass a type of "1"
 * or "2" so the response callbacks know which spinner to stop. Row taps need stored login details
 * and otherwise lead to the login screen.
 */
package com.velrevia.android.ZZModule.shijiananliModule.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.shijianxuanze.utils.NoFastClickUtils;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.ui.fragment.CommonFragment;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.main.ui.activity.LoginActivity;
import com.velrevia.android.packageModule.adapter.MyQuickAdapter;
import com.velrevia.android.packageModule.domain.ArticleListBean;
import com.velrevia.android.packageModule.domain.NoTokenDomain;
import com.velrevia.android.packageModule.ui.activity.ArticleInfoActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventCaseFragment extends CommonFragment {
    /**
     * One-based page counter shared by the refresh, load-more and failure paths.
     */
    public int page = 1;
    public int pageSize = 10;
    View mView;
    Unbinder unbinder;
    /**
     * Replaced by page 1's data and extended by later pages. The click listener reads rows from it
     * by adapter position.
     */
    List<ArticleListBean.DataBean> mDataList;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.nodata_lin)
    RelativeLayout nodataLin;
    @BindView(R.id.img_nodata)
    ImageView imgNodata;
    private String mTitle;
    /**
     * Reloaded on every request, so the click check uses the most recently stored login.
     */
    private Staff staff;
    MyQuickAdapter<ArticleListBean.DataBean> adapter;

    public static EventCaseFragment getInstance(String title) {
        EventCaseFragment fragment = new EventCaseFragment();
        // Title is also kept in arguments so a fragment recreated by the system can restore it.
        fragment.mTitle = title;
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_event_case, container, false);
        unbinder = ButterKnife.bind(this, mView);
        // Covers a fragment recreated by the system, which comes back without mTitle set.
        if (mTitle == null && getArguments() != null) {
            mTitle = getArguments().getString("title");
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        smartRefresh.autoRefresh();
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                initData("1");
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Raised before the request so the callback sees the page it asked for.
                page++;
                initData("2");
            }
        });
        return mView;
    }

    /**
     * @param type "1" for refresh, "2" for load more
     */
    private void initData(final String type) {
        // The progress dialog is dismissed in both onSuccess and onFailed.
        pd.show();
        staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        NoTokenDomain tokenDomain = ProjectNameApp.getInstance().getAppConfig().getConfig(NoTokenDomain.class);
        Map<String, Object> mObjectMap = new HashMap<>();
        mObjectMap.put("pageSize", pageSize);
        mObjectMap.put("page", page);
        // Maps the tab title to the category code. A title outside these four sends the request
        // without a type.
        if (mTitle.equals("矛盾纠纷")) {
            mObjectMap.put("type", "mdjf");
        } else if (mTitle.equals("治安问题")) {
            mObjectMap.put("type", "zawt");
        } else if (mTitle.equals("风险隐患")) {
            mObjectMap.put("type", "fxyh");
        } else if (mTitle.equals("信访诉求")) {
            mObjectMap.put("type", "xfsq");
        }
        mObjectMap.put("access_token", tokenDomain.getAccess_token());
        // A GET request, whose parameters are page, pageSize, type and access_token.
        OkBase okBase = new OkBase.Builder().setRequestType("get").setRequestUrl("https://www.gridservice.example/rest/cms/append/article/dxal").setParams(mObjectMap).build();
        finalOkGo.requestNotToken(okBase, new Callback<ArticleListBean>() {

            @Override
            public void onSuccess(ArticleListBean articleListBean) {
                // The dialog is closed before the null check, so it still closes once the view is
                // gone.
                if (pd != null) {
                    pd.dismiss();
                }
                if (smartRefresh == null) {
                    return;
                }
                if ("1".equals(type)) {
                    smartRefresh.finishRefresh();
                } else {
                    smartRefresh.finishLoadMore();
                }
                // A total of 0 swaps the list for the empty-state view. Any other total shows the
                // list again.
                if (articleListBean.getTotal() == 0) {
                    nodataLin.setVisibility(View.VISIBLE);
                    smartRefresh.setVisibility(View.GONE);
                } else {
                    nodataLin.setVisibility(View.GONE);
                    smartRefresh.setVisibility(View.VISIBLE);
                }
                // A null or empty data page leaves the list and adapter as they are.
                if (articleListBean.getData() != null && !articleListBean.getData().isEmpty()) {
                    // On page 1 the response list becomes the adapter's backing list. Later pages
                    // add to that same list, so with pageSize 10, page 2 appends rows 11 to 20
                    // without a new adapter.
                    if (page == 1) {
                        mDataList = articleListBean.getData();
                        adapter = new MyQuickAdapter<ArticleListBean.DataBean>(R.layout.zz_list_fragment_item, mDataList) {
                            @SuppressLint("CheckResult")
                            @Override
                            public void convert(final BaseViewHolder recyclerHolder, final ArticleListBean.DataBean resultBean) {
                                recyclerHolder.setText(R.id.contentview, resultBean.getTitle());
                                recyclerHolder.setText(R.id.timeview, resultBean.getIssueTime());
                                ImageView imgBg = recyclerHolder.getView(R.id.img_bg);
                                // The thumbnail name is appended to the preview path. If the load
                                // fails, Glide shows the zz_msg1_img placeholder.
                                String str = "https://www.gridservice.example/rest/upload/previewImg/" + resultBean.getThumbnail();
                                Glide.with(getActivity()).load(str).error(R.mipmap.zz_msg1_img).into(imgBg);
                            }
                        };
                        mRecyclerView.setAdapter(adapter);
                    } else {
                        mDataList.addAll(articleListBean.getData());
                    }
                    adapter.loadMoreComplete();
                    adapter.notifyDataSetChanged();
                    // This runs on every successful page, so the listener is removed first to keep
                    // exactly one copy attached.
                    mRecyclerView.removeOnItemTouchListener(listenerre);
                    mRecyclerView.addOnItemTouchListener(listenerre);
                }
            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                if (pd != null) {
                    pd.dismiss();
                }
                // The failure path finishes the spinner; page is stepped back after a failed
                // load-more, so the next attempt asks for the same page again.
                if (!"1".equals(type)) {
                    page--;
                }
                if (smartRefresh == null) {
                    return;
                }
                if ("1".equals(type)) {
                    smartRefresh.finishRefresh();
                } else {
                    smartRefresh.finishLoadMore();
                }
            }
        });
    }



    /**
     * Position i indexes mDataList, which holds the same list the adapter displays.
     */
    OnItemClickListener listenerre = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, final int i) {
            // Any missing login field sends the user to log in; a stored Staff's token is "" when
            // absent, never null.
            if (staff == null || staff.getMobile() == null || staff.getMobile().equals("") || staff.getPassword() == null || staff.getPassword().equals("")||staff.getAccess_token().isEmpty()) {
                Toast.makeText(getContext(), "请先登录", Toast.LENGTH_SHORT).show();
                Intent mIntent = new Intent(getContext(), LoginActivity.class);
                startActivity(mIntent);
            } else {
                // Skips taps that NoFastClickUtils reports as too close together, so one tap does
                // not open two detail screens.
                if (!NoFastClickUtils.isFastClick()) {
                    Intent mIntent = new Intent(getContext(), ArticleInfoActivity.class);
                    Bundle bundle = new Bundle();
                    // The detail screen gets the article's id, title, content, full preview image
                    // URL and a fixed heading.
                    bundle.putString("articleId", mDataList.get(i).getId());
                    bundle.putString("title", mDataList.get(i).getTitle());
                    bundle.putString("content", mDataList.get(i).getContent());
                    bundle.putString("imgurl", "https://www.gridservice.example/rest/upload/previewImg/" + mDataList.get(i).getThumbnail());
                    bundle.putString("name", "案件详情");
                    mIntent.putExtras(bundle);
                    startActivity(mIntent);
                }
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; a response arriving after this returns before touching them.
        unbinder.unbind();
    }
}
