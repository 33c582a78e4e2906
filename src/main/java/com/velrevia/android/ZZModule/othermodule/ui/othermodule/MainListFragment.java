/*
 * Shows a paged list of articles for one parent article class, fetched with GET requests that send
 * parentArticleClassId, page and pageSize. onCreateView and setUserVisibleHint both reset the
 * paging state to page 1 and call beginRequest. A page-1 response replaces mDataList and builds a
 * new adapter, and each later page is appended to that same list. The adapter's load-more
 * listener, after a delay, either ends loading once the loaded count reaches the server's total or
 * moves to the next page and requests again. Tapping a row opens ArticleInfoActivity with that
 * item's id, title, content and thumbnail URL.
 */
package com.velrevia.android.ZZModule.othermodule.ui.othermodule;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velrevia.android.R;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.ui.fragment.CommonFragment;
import com.velrevia.android.packageModule.adapter.MyQuickAdapter;
import com.velrevia.android.packageModule.domain.ArticleListBean;
import com.velrevia.android.packageModule.ui.activity.ArticleInfoActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainListFragment extends CommonFragment {

    RecyclerView mRecycleviewLv;

    SwipeRefreshLayout mSwipeLayout;

    RelativeLayout mImgNodata;

    private int mCurrentCounter = 0;
    /**
     * Held by each instance of the fragment; each reset to page 1 sets
     * it to 0, and a page-1 response overwrites it.
     */
    private int TOTAL_COUNTER = 0;
    /**
     * Read by the delayed load-more task: while it is true the next page is requested, otherwise
     * it is set back to true and the load is marked failed.
     */
    private boolean isErr = true;
    private int delayMillis = 1000;

    boolean isShowDialog = true;
    /**
     * Passed to loadMoreEnd when every item has been loaded.
     */
    private boolean mLoadMoreEndGone = false;//是否隐藏End

    List<ArticleListBean.DataBean> mDataList;

    /**
     * page is 1-based and sent as is; pageSize is also the item count needed before load-more is
     * attached.
     */
    public int page = 1;
    public int pageSize = 10;
    MyQuickAdapter adapter;
    MyQuickAdapter adapter2;

    String search = "";

    Unbinder unbinder;

    //传入一个参数 表示页面类别
    private String title = "";
    private String titleid = "";

    /**
     * The title and id are set directly on the new instance, and titleid becomes
     * parentArticleClassId in every request.
     */
    public static MainListFragment getInstance(String title,String id) {
        MainListFragment sf = new MainListFragment();
        sf.title = title;
        sf.titleid = id;
        return sf;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            //相当于Fragment的onResume
            if(mRecycleviewLv!=null&&finalOkGo!=null) {
                // The null checks skip this reload when the hint arrives before the views are
                // bound or before the request object exists; otherwise becoming visible restarts
                // from page 1.
                page = 1;
                mCurrentCounter = 0;
                TOTAL_COUNTER = 0;
                beginRequest();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zz_other_liebiao, container, false);
        unbinder = ButterKnife.bind(this, view);

        mRecycleviewLv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Pull-to-refresh is turned off; the swipe layout is only shown or hidden opposite the
        // no-data view.
        mSwipeLayout.setRefreshing(false);
        mSwipeLayout.setEnabled(false);
        mDataList = new ArrayList<>();

        page = 1;
        mCurrentCounter = 0;
        TOTAL_COUNTER = 0;
        beginRequest();

        return view;
    }

    /**
     * Requests the current value of page, and the callback replaces the list or appends to it
     * depending on that value, so page must be set before each call.
     */
    private void beginRequest() {

        HashMap<String, Object> params = new HashMap<>();
        params.put("parentArticleClassId",titleid);
        params.put("page",page);
        params.put("pageSize",pageSize);

        OkBase build = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://www.portal.example/rest/cms/append/getArticle")
                .setParams(params)
                .build();

        finalOkGo.request(build, new Callback<ArticleListBean>() {
            @Override
            public void onSuccess(final ArticleListBean response) {

                // A missing or empty data list shows the no-data view on page 1, or ends
                // loading more on a later page, and returns before the list is touched.
                if (response.getData() == null || response.getData().isEmpty()) {
                    if (page == 1) {
                        mImgNodata.setVisibility(View.VISIBLE);
                        mSwipeLayout.setVisibility(View.GONE);
                    } else if (adapter != null) {
                        adapter.loadMoreEnd(mLoadMoreEndGone);
                    }
                    return;
                }

                if(page == 1) {

                    mDataList = response.getData();
                    mCurrentCounter = mDataList.size();
                    // The server's total is later compared with mCurrentCounter to decide when
                    // loading more stops.
                    TOTAL_COUNTER = response.getTotal();

                    if(mDataList==null||mDataList.size()==0){
                        mImgNodata.setVisibility(View.VISIBLE);
                        mSwipeLayout.setVisibility(View.GONE);
                    }else{
                        mImgNodata.setVisibility(View.GONE);
                        mSwipeLayout.setVisibility(View.VISIBLE);
                    }

                    // The new adapter is backed by mDataList itself, so items appended to that
                    // list appear after notifyDataSetChanged without creating another adapter.
                    adapter = new MyQuickAdapter<ArticleListBean.DataBean>(R.layout.zz_list_fragment_item, mDataList) {
                        @Override
                        public void convert(final BaseViewHolder recyclerHolder, final ArticleListBean.DataBean resultBean) {

                            recyclerHolder.setText(R.id.contentview, resultBean.getTitle());
                            recyclerHolder.setText(R.id.timeview, resultBean.getIssueTime());
                            ImageView img = recyclerHolder.getView(R.id.img_bg);

                            // The thumbnail value is appended to the preview path; the click
                            // listener builds the same URL.
                            String imgurl = "https://www.portal.example/rest/upload/previewImg/"+resultBean.getThumbnail();

                            Glide.with(getActivity().getApplication().getApplicationContext())
                                    .load(imgurl)
                                    .placeholder(R.mipmap.zz_msg1_img)
                                    .error(R.mipmap.zz_msg1_img)
                                    .into(img);
                        }
                    };

                    mRecycleviewLv.setAdapter(adapter);
                }else {
                    // Appends the page and recounts, e.g. a second full page of 10 gives a count
                    // of 20.
                    mDataList.addAll(response.getData());
                    mCurrentCounter = mDataList.size();
                }
                // Ends the loading state in both branches, using the adapter created by the most
                // recent page-1 response.
                adapter.loadMoreComplete();
                adapter.notifyDataSetChanged();

                // Removing before adding keeps a single registration of the same listener across
                // repeated responses.
                mRecycleviewLv.removeOnItemTouchListener(listener);
                mRecycleviewLv.addOnItemTouchListener(listener);

                // Load-more is attached only when at least a full page has been loaded; with 7
                // items on page 1 it stays off.
                if (mCurrentCounter >= pageSize) {
                    adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            mSwipeLayout.setEnabled(false);

                            mRecycleviewLv.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Example: with a total of 23 and 20 loaded, page 3 is
                                    // requested; after it the count is 23, so the next trigger
                                    // calls loadMoreEnd.
                                    if (mCurrentCounter >= TOTAL_COUNTER) {
                                        adapter.loadMoreEnd(mLoadMoreEndGone);
                                    } else {
                                        if (isErr) {
                                            isShowDialog = false;
                                            page++;
                                            beginRequest();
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

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                if (page > 1 && adapter != null) {
                    page--;
                    adapter.loadMoreFail();
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Indexes mDataList by the tapped position, which matches the adapter rows because the adapter
     * shows that same list.
     */
    OnItemClickListener listener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
            //点击事件
            Bundle mBundle = new Bundle();
            mBundle.putString("articleId",mDataList.get(position).getId());
            mBundle.putString("title",mDataList.get(position).getTitle());
            mBundle.putString("content", mDataList.get(position).getContent());
            mBundle.putString("imgurl","https://www.portal.example/rest/upload/previewImg/"+mDataList.get(position).getThumbnail());
            mBundle.putString("name","文章详情");
            startActivity(ArticleInfoActivity.class,mBundle);

        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the binding throws if unbind is called a second time.
        unbinder.unbind();
    }


}
