/*
 * Shows a paged list of the current staff member's records from the applist endpoint, with
 * pull-to-refresh and load-more. requestList builds a GET request from the shared page and
 * pageSize fields and the staff id. Its callback either replaces mList (page 1) or appends to it,
 * then notifies the adapter and calls hideLoading. onResume resets page to 1 and reloads, so the
 * list is fetched again each time the screen comes to the foreground, the first time included.
 * Tapping a row opens PropagandaRecordActivity with a Mode and the record id; the record button
 * opens it with no extras.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.velrevia.android.ZZModule.zhiyuanzheModule.domain.PropagandaRecordBean;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.ui.activity.CommonActivity;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.common.util.Utils;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.packageModule.adapter.MyQuickAdapter;
import com.velrevia.android.packageModule.util.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PropagandaRecordListActivity extends CommonActivity {

    @BindView(R.id.id_tool_bar)
    Toolbar mIdToolBar;
    @BindView(R.id.rv_list)
    RecyclerView recordListView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.img_nodata)
    RelativeLayout noDataView;
    @BindView(R.id.iv_record)
    ImageView recordView;
    //当前页码
    public int page = 1;
    //显示列表条数
    public int pageSize = 10;
    /**
     * Size of mList after the last page-1 load. It only chooses between the no-data view and the
     * list, and it is not updated when later pages are appended.
     */
    private int mCurrentCount = 0;
    /**
     * Backing list passed to the adapter. requestList changes it in place and then calls
     * notifyDataSetChanged instead of assigning a new list.
     */
    List<PropagandaRecordBean.DataBean> mList = new ArrayList<>();
    /**
     * Static, so shared across instances; set from getTotal on each page-1 load.
     */
    private static int TOTAL_COUNTER;
    int position = -1;

    private MyQuickAdapter<PropagandaRecordBean.DataBean> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_propaganda_record_list);
        // Binding must come before the toolbar listener and init, since both dereference the bound
        // views.
        ButterKnife.bind(this);

        mIdToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        init();
    }

    /**
     * Sets up the adapter, row taps and the refresh and load-more listeners but requests nothing
     * itself; the first load comes from onResume.
     */
    private void init(){
        Staff staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        // Each row shows the first attachment's image; a record with an empty attachment list
        // shows the error image instead.
        adapter = new MyQuickAdapter<PropagandaRecordBean.DataBean>(R.layout.item_zxjl,mList) {
            @Override
            public void convert(final BaseViewHolder holder, final PropagandaRecordBean.DataBean item) {
                ImageView iv =  holder.getView(R.id.img_bg);
                // Glide is given the application context, so the load follows the app's lifecycle
                // rather than this activity's.
                Glide.with(PropagandaRecordListActivity.this.getApplication().getApplicationContext())
                        .load(item.getAttachment().isEmpty() ? null : "https://www.app-backend.example/"+item.getAttachment().get(0).getFileName())
                        .error(R.mipmap.zz_msg1_img)
                        .into(iv);
                holder.setText(R.id.title,item.getGongZNR());
                holder.setText(R.id.content,item.getXianChQK());
                holder.setText(R.id.time,DateUtils.StringToData(item.getChuangJShJ()));

                ImageView ivInspectStatus = (ImageView) holder.getView(R.id.iv_inspect_status);
                String inspectStatus = item.getZhuangT();
                // The raw status string is handed over unchanged; the choice of icon happens
                // inside Utils.setInspectStatusIcon.
                Utils.setInspectStatusIcon(ivInspectStatus,inspectStatus);
            }
        };
        recordListView.setLayoutManager(new LinearLayoutManager(this));
        recordListView.setAdapter(adapter);

        recordListView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Row taps are ignored whenever NoFastClickUtils.isFastClick returns true.
                if (!NoFastClickUtils.isFastClick()) {
                    // Uses the activity's adapter field, not the callback parameter of the same
                    // name; the null check skips any position with no item.
                    PropagandaRecordBean.DataBean item = PropagandaRecordListActivity.this.adapter.getItem(position);
                    if (item != null) {
                        Intent intent = new Intent(PropagandaRecordListActivity.this,PropagandaRecordActivity.class);
                        // Editable records get Mode 1, all others Mode 2; both cases also pass the
                        // record id under RecordId.
                        if (item.isEditable()){
                            intent.putExtra("Mode",1);
                        }else{
                            intent.putExtra("Mode",2);
                        }
                        intent.putExtra("RecordId",item.getId());
                        startActivity(intent);
                    }
                }
            }

            // Long presses are accepted but do nothing.
            @Override
            public void onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, final int i) {

            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh goes back to page 1, which makes onSuccess replace the list
                // instead of appending to it.
                page = 1;
                requestList();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request and is rolled back if the request
                // fails, so the next load-more asks for the same page again.
                page++;
                requestList();
            }
        });
    }

    /**
     * Sends one GET for the current page. Only the callbacks end the refresh and load-more
     * animations, and only they roll page back after a failure.
     */
    private void requestList() {
        // pd comes from CommonActivity; every callback path ends in hideLoading, which dismisses
        // it.
        pd.show();
        Staff staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);

        String url = "https://www.app-backend.example/rest/zhengcxc/applist";
        HashMap<String, Object> al = new HashMap<>();
        // Paging values are sent as strings. For example, after two load-mores page is 3, so the
        // request carries page "3" and pageSize "10".
        al.put("pageSize", String.valueOf(pageSize));
        al.put("page", String.valueOf(page));
        al.put("clientStaffId",staff.getId());
        OkBase okBase = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl(url)
                .setParams(al)
                .build();
        finalOkGo.request(okBase, new Callback<PropagandaRecordBean>() {
            @Override
            public void onSuccess(final PropagandaRecordBean responseBean) {
                if (responseBean != null) {
                    // Page 1 replaces the list and decides the empty state. Later pages only
                    // append, so an empty later page leaves the rows and the visibility as they
                    // were.
                    if (page==1){
                        mList.clear();
                        mList.addAll(responseBean.getData());
                        mCurrentCount = mList.size();
                        TOTAL_COUNTER = responseBean.getTotal();
                        // With zero items the refresh layout is hidden and the no-data view is
                        // shown; any non-empty first page reverses this.
                        if (mCurrentCount == 0) {
                            noDataView.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            noDataView.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                    }else{
                        mList.addAll(responseBean.getData());
                    }
                    adapter.notifyDataSetChanged();

                }
                // Runs even when responseBean is null, so the spinner and animations always stop
                // after a success call.
                hideLoading();
            }

            @Override
            public void onNoSuccess(String s) {
                super.onNoSuccess(s);
                // Page 1 is never decremented. A failed refresh stays at 1, and a failed load-more
                // from 2 to 3 drops back to 2.
                if (page > 1) {
                    page--;
                }
                hideLoading();
                // Shows a fixed message whatever s contains.
                ToastUtils.showShortToast("数据解析错误");
            }

            @Override
            public void onFailed(ErrorInfo e) {
                super.onFailed(e);
                if (page > 1) {
                    page--;
                }
                hideLoading();
                ToastUtils.showShortToast(e.getMsg());
            }
        });
    }

    /**
     * Ends both the refresh and the load-more animation, because requestList does not record which
     * of them started the request. The dialog is dismissed only if it exists and is showing.
     */
    private void hideLoading(){
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (pd != null) {
            if (pd.isShowing()) {
                pd.dismiss();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This reload from page 1 runs on every return to the screen, for example after leaving
        // PropagandaRecordActivity, so new or edited records appear. It also performs the initial
        // load.
        page =1;
        requestList();
    }

    @OnClick(R.id.iv_record)
    public void onViewClicked() {
        // Opens the record screen without Mode or RecordId extras.
        startActivity(new Intent(this,PropagandaRecordActivity.class));
    }
}
