/*
 * Shows one goods category as a two-column grid that pages through a remote list, with
 * pull-to-refresh reloading from the first page and load-more appending the next. Both gestures
 * reset or advance the shared page counter and then call initData. Its GET request sends page,
 * pageSize, the stored staff climecode and, when set, the category id. The callback ends the
 * matching indicator, switches the empty view on the reported total, and either rebuilds the
 * adapter on page 1 or appends to mDataList. Tapping an item opens ShoppingDetailsActivity with
 * that item.
 */
package com.velrevia.android.ZZModule.JiFenModule;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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
import com.velrevia.android.ZZModule.JiFenModule.bean.ShopBean;
import com.velrevia.android.ZZModule.JiFenModule.bean.ShopTypeBean;
import com.velrevia.android.ZZModule.shijianxuanze.utils.NoFastClickUtils;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.ui.fragment.CommonFragment;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.packageModule.adapter.MyQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能：积分商城 商品fragment
 */
public class ShoppingFragment extends CommonFragment {

    /**
     * Grid of goods; it sits inside smartRefresh, so hiding smartRefresh hides the list as well.
     */
    RecyclerView mRecyclerView;
    Unbinder unbinder;
    /**
     * Pull-to-refresh wrapper whose refresh and load-more callbacks start every request in this
     * class.
     */
    SmartRefreshLayout smartRefresh;
    ImageView imgNodata;
    /**
     * Shown in place of smartRefresh when a response reports a total of 0.
     */
    RelativeLayout nodataLin;

    /**
     * Backing list for the grid and the list the click listener indexes by position; a first-page
     * response replaces it and later pages append to it.
     */
    List<ShopBean.DataBean> mDataList = new ArrayList<>();
    /**
     * Built anew for each first page that has items, and stays null until one arrives.
     */
    MyQuickAdapter<ShopBean.DataBean> adapter;

    private View mView;
    private String mTitle;
    /**
     * Category id sent as the fenl parameter; when it is null or empty the request carries no fenl
     * at all.
     */
    private String mId;

    /**
     * Builds the fragment for one goods category; title and id come from the category bean and are
     * set as fields and also kept in the arguments, so a recreated instance gets them back.
     */
    public static ShoppingFragment getInstance(ShopTypeBean.DataBean dataBean) {
        ShoppingFragment dynamicFragment = new ShoppingFragment();
        dynamicFragment.mTitle = dataBean.getName();
        dynamicFragment.mId = dataBean.getId();
        Bundle args = new Bundle();
        args.putString("title", dataBean.getName());
        args.putString("id", dataBean.getId());
        dynamicFragment.setArguments(args);
        return dynamicFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            mTitle = getArguments().getString("title");
            mId = getArguments().getString("id");
        }
        mView = inflater.inflate(R.layout.fragment_shopping, container, false);
        unbinder = ButterKnife.bind(this, mView);

        // Two items per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The first page is loaded through the refresh listener that this automatic refresh
        // triggers.
        smartRefresh.autoRefresh();
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success callback replace the list and adapter instead
                // of appending.
                page = 1;
                initData("1");
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request; a failed load-more steps it
                // back, so the next attempt asks for the same page again.
                page++;
                initData("2");
            }
        });
        return mView;
    }

    /**
     * 1-based page number shared by both gestures and both callbacks; a refresh sets it to 1, and
     * two successful load-mores after that leave it at 3.
     */
    public int page = 1;
    /**
     * Items per page, sent with every request.
     */
    public int pageSize = 10;
    /**
     * Read again from the app config on each request, so the climecode follows whatever staff
     * record is currently stored.
     */
    private Staff staff;

    // type "1" = refresh, otherwise load more
    private void initData(final String type) {
        // The dialog is shown for each request and dismissed in both the success and the failure
        // callback.
        pd.show();
        staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("page", page);
        map.put("climecode", staff.getClimecode());
        if (!TextUtils.isEmpty(mId)) {
            map.put("fenl", mId);
        }
        OkBase okBase = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://www.points-mall.example/rest/jifshch/appList")
                .setParams(map)
                .build();
        // Sent without a token; the captured type decides which indicator the callbacks finish.
        finalOkGo.requestNotToken(okBase, new Callback<ShopBean>() {

            @Override
            public void onSuccess(ShopBean resultBean) {
                if (null != pd) {
                    pd.dismiss();
                }
                if ("1".equals(type)) {
                    smartRefresh.finishRefresh();
                } else {
                    smartRefresh.finishLoadMore();
                }
                // The empty state follows total, not the size of data: a total of 0 hides the list
                // even if data has items, and a nonzero total shows it even when data is empty.
                if (resultBean.getTotal() == 0) {
                    nodataLin.setVisibility(View.VISIBLE);
                    smartRefresh.setVisibility(View.GONE);
                } else {
                    nodataLin.setVisibility(View.GONE);
                    smartRefresh.setVisibility(View.VISIBLE);
                }
                // A null or empty page leaves the list, adapter and page counter untouched, so
                // after an empty load-more the page keeps its advanced value.
                if (null != resultBean.getData() && !resultBean.getData().isEmpty()) {
                    if (page == 1) {
                        mDataList = resultBean.getData();
                        // The convert parameter resultBean is the row's item and shadows the
                        // response of the same name.
                        adapter = new MyQuickAdapter<ShopBean.DataBean>(R.layout.item_shopping, mDataList) {
                            @Override
                            public void convert(BaseViewHolder recyclerHolder, final ShopBean.DataBean resultBean) {
                                ImageView goodsImg = recyclerHolder.getView(R.id.img_shopping_goods);
                                String imgUrl = resultBean.getSuoLT();
                                // The image URL is a fixed preview path followed by suoLT; the
                                // same drawable is both placeholder and error image, so a failed
                                // load looks like one still pending.
                                Glide.with(getActivity()).load("https://www.points-mall.example/rest/upload/previewImg/" + imgUrl).placeholder(R.mipmap.zz_msg1_img).error(R.mipmap.zz_msg1_img).into(goodsImg);

                                recyclerHolder.setText(R.id.item_goods_name, resultBean.getName());
                                // Shows duiHJF followed by the "积分" suffix.
                                recyclerHolder.setText(R.id.item_goods_jf, resultBean.getDuiHJF() + "积分");
                            }
                        };
                        mRecyclerView.setAdapter(adapter);
                    } else {
                        // Appends page 2 onward to mDataList; with pageSize 10, page 3 fills
                        // positions 20 to 29.
                        mDataList.addAll(resultBean.getData());
                    }

                    adapter.loadMoreComplete();
                    adapter.notifyDataSetChanged();
                    // Removing first keeps a single registration, because this runs after every
                    // non-empty page and a second registration would handle each tap twice.
                    mRecyclerView.removeOnItemTouchListener(listenerre);
                    mRecyclerView.addOnItemTouchListener(listenerre);
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                if (null != pd) {
                    pd.dismiss();
                }
                // Failure stops the indicator and steps back a load-more page; existing items and
                // visibility stay as they were.
                if ("1".equals(type)) {
                    smartRefresh.finishRefresh();
                } else {
                    page--;
                    smartRefresh.finishLoadMore();
                }
            }
        });

    }

    /**
     * Item touch listener from the adapter library; the position it reports indexes mDataList.
     */
    OnItemClickListener listenerre = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
            // The tap is skipped when isFastClick returns true.
            if (!NoFastClickUtils.isFastClick()) {
                Intent intent = new Intent(getContext(), ShoppingDetailsActivity.class);
                // The whole item travels as a Serializable extra under the key "data".
                intent.putExtra("data", mDataList.get(position));
                startActivity(intent);
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView.
        unbinder.unbind();
    }
}
