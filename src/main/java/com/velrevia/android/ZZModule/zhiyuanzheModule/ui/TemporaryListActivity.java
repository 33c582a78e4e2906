/*
 * Shows a paged list of TemporaryBean.DataBean records loaded by a GET request. It lets the user
 * filter the list through a radio-button dialog and opens TemporaryDetailActivity for a tapped
 * row. Every load goes through requestList, which reads the shared page, pageSize and rwzt fields
 * and builds its query from values in the app config. On success it either replaces mList (page 1)
 * or appends to it, then refreshes the adapter. Pull-to-refresh, onResume and the dialog's OK
 * button reset page to 1 first, while load-more advances it; every callback outcome ends in
 * hideLoading.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.shijianxuanze.utils.NoFastClickUtils;
import com.velrevia.android.ZZModule.zhiyuanzheModule.domain.TemporaryBean;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.ui.activity.CommonActivity;
import com.velrevia.android.common.util.TimeUtil;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.packageModule.adapter.MyQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TemporaryListActivity extends CommonActivity {

    @BindView(R.id.id_tool_bar)
    Toolbar idToolBar;

    @BindView(R.id.record_list_view)
    RecyclerView recordListView;
    private MyQuickAdapter<TemporaryBean.DataBean> adapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data_view)
    RelativeLayout noDataView;
    /**
     * One-based page number shared by the listeners and the request callbacks; requestList always
     * sends its current value.
     */
    public int page = 1;
    int position = -1;
    public int pageSize = 10;
    private static int TOTAL_COUNTER;
    private int mCurrentCount = 0;
    /**
     * Handed to the adapter in init; requestList changes this list in place and then calls
     * notifyDataSetChanged.
     */
    List<TemporaryBean.DataBean> mList = new ArrayList<>();
    AlertDialog dialog;
    /**
     * Null until the filter dialog is opened; a null or empty value keeps flg out of the query.
     */
    private String rwzt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temporary_list);
        ButterKnife.bind(this);
        idToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // init only wires the adapter and listeners. The first request comes from onResume, which
        // runs after onCreate.
        init();
    }
    private void init() {
        Staff config = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        adapter = new MyQuickAdapter<TemporaryBean.DataBean>(R.layout.item_temporary, mList) {
            @Override
            public void convert(final BaseViewHolder holder, final TemporaryBean.DataBean item) {
                holder.setText(R.id.txt_title, item.getRenwzht());

                // jlzht picks the status icon for -1, 0 and 1; any other value sets nothing here,
                // so the view keeps whatever background it already had.
                if(item.getJlzht() == -1){
                    holder.setBackgroundRes(R.id.iv_inspect_status,R.mipmap.icon_wwc);
                }else if(item.getJlzht() == 0){
                    holder.setBackgroundRes(R.id.iv_inspect_status,R.mipmap.icon_dsh);
                }else if(item.getJlzht() == 1){
                    holder.setBackgroundRes(R.id.iv_inspect_status,R.mipmap.icon_ysh);
                }
                holder.setText(R.id.txt_content, item.getRenwnr());
                // The reward number gets a leading plus sign and a fixed label, so 5 becomes "+5"
                // followed by that label.
                holder.setText(R.id.txt_jifen, "+" + item.getJiangljf() + "积分");
                holder.setText(R.id.txt_fbr, item.getFabr());
                holder.setText(R.id.txt_address, item.getFabfw());
                // Both dates are passed to TimeUtil.formatTime with the yyyyMMdd input pattern and
                // the yyyy-MM-dd output pattern.
                holder.setText(R.id.txt_start_time, TimeUtil.formatTime(item.getRenwkshrq(),"yyyyMMdd","yyyy-MM-dd"));
                holder.setText(R.id.txt_end_time, TimeUtil.formatTime(item.getRenwjshrq(),"yyyyMMdd","yyyy-MM-dd"));

            }
        };
        recordListView.setLayoutManager(new LinearLayoutManager(this));
        recordListView.setAdapter(adapter);
        recordListView.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                 // Clicks that NoFastClickUtils.isFastClick reports as too quick are dropped, so a
                 // double tap does not start two detail screens.
                 if (!NoFastClickUtils.isFastClick()) {
                    TemporaryBean.DataBean item = TemporaryListActivity.this.adapter.getItem(position);
                    // getItem can return null for a position outside the list, which is why the
                    // intent is only built for a real item.
                    if (item != null) {
                        Intent intent = new Intent(TemporaryListActivity.this, TemporaryDetailActivity.class);
                        // The detail screen receives the record id, the task id and the status
                        // under these three extra keys.
                        intent.putExtra("jlid", item.getJlid());
                        intent.putExtra("lsrwid", item.getLsrwid());
                        intent.putExtra("jlzht",item.getJlzht());

                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                TemporaryBean.DataBean item = TemporaryListActivity.this.adapter.getItem(position);
                if (item == null) {
                    return;
                }
            }
        });
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
               // A refresh asks again for the first page, and onSuccess then replaces the list
               // rather than appending to it.
               page = 1;
               requestList();
            }
        });
        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; a failed load-more steps it back so
                // the next load-more asks for the same page again.
                page++;
                requestList();
            }
        });
    }

    private void requestList() {
        // pd comes from CommonActivity; it is shown for every request and closed in hideLoading.
        pd.show();
        String zyzid = ProjectNameApp.getInstance().getAppConfig().getString("zyzid", "");
        Staff config = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", String.valueOf(pageSize));
        map.put("page", String.valueOf(page));
        map.put("zyzid", zyzid);
        map.put("clientStaffId",  config.getId() );
        map.put("climecode", config.getClimecode());
        // TextUtils.isEmpty is true for both null and "", so the unfiltered case sends no flg
        // parameter.
        if (!TextUtils.isEmpty(rwzt))
            map.put("flg",  rwzt);
        OkBase build = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://www.service.example/rest/qzhfw/lsrw/applist")
                .setParams(map)
                .build();

        finalOkGo.request(build, new Callback<TemporaryBean>() {
            @Override
            public void onSuccess(final TemporaryBean responseBean) {
                if (responseBean != null) {
                    // Page 1 rebuilds mList from scratch and decides whether the empty view or the
                    // list is shown. Later pages only append, so an empty later page leaves the
                    // screen unchanged.
                    if (page == 1) {
                        mList.clear();
                        mList.addAll(responseBean.getData());
                        mCurrentCount = mList.size();
                        TOTAL_COUNTER = responseBean.getTotal();
                        // When the first page comes back with no rows, the whole refresh layout is
                        // hidden and the no-data view takes its place.
                        if (mCurrentCount == 0) {
                            noDataView.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            noDataView.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mList.addAll(responseBean.getData());
                    }
                    adapter.notifyDataSetChanged();
                }
                // Called even when responseBean is null, so the spinner and refresh indicators
                // never stay open after a response.
                hideLoading();
            }

            @Override
            public void onNoSuccess(String s) {
                super.onNoSuccess(s);
                // A failed first page leaves page at 1. A failed load-more of page 3 steps back to
                // 2, so the next load-more asks for page 3 again.
                if (page > 1) {
                    page--;
                }
                hideLoading();
                ToastUtils.showShortToast("数据解析错误");
            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                if (page > 1) {
                    page--;
                }
                hideLoading();
                ToastUtils.showShortToast(error.getMsg());
            }
        });
    }



    private void hideLoading() {
        // Both indicators are finished because the request does not record whether a refresh or a
        // load-more started it.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the detail screen, like the first start, reloads from page 1 so status
        // changes made there appear in the list.
        page = 1;
        requestList();
    }

    public void onViewClicked() {
        // The filter is cleared every time the dialog opens. Closing it without OK leaves rwzt
        // empty and does not reload, so the next request goes out unfiltered.
        rwzt = "";
        View view = LayoutInflater.from(this).inflate(R.layout.temporary_dialog_layout, null, false);
        RadioGroup rg = view.findViewById(R.id.rg1);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // The values sent for rb1 to rb3 are the same -1, 1 and 0 values that convert
                // compares against jlzht; rb4 clears the filter.
                switch (checkedId) {
                    case R.id.rb1:
                        rwzt = "-1";
                        break;
                    case R.id.rb2:
                        rwzt = "1";
                        break;
                    case R.id.rb3:
                        rwzt = "0";
                        break;
                    case R.id.rb4:
                        rwzt = "";
                        break;
                }
            }
        });
        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog field is assigned before show, so it is set by the time OK can be
                // pressed.
                dialog.dismiss();
                // A new filter always starts over at page 1 so the filtered rows replace the list
                // instead of being appended.
                page = 1;
                requestList();
            }
        });
        dialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();
        Window window = dialog.getWindow();
        // A transparent window background lets the inflated layout's own background and shape be
        // the only visible frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);

        dialog.show();
    }
}
