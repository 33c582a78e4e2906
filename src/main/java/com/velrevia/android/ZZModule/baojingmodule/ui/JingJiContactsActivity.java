/*
 * Shows the signed-in staff member's emergency contacts as a paged list fetched from the server.
 * onCreate registers for InfoEvent, reads the Staff config and calls initData, and onResume resets
 * page to 1 and calls initData again. initData sends a GET with page, pageSize and the staff id.
 * On page 1 the success callback builds a new adapter. On later pages it appends to the list, and
 * its load-more listener moves page forward and calls initData again after a delay. The page,
 * mDataList, mCurrentCounter, TOTAL_COUNTER and isErr fields carry the paging state from one call
 * to the next.
 */
package com.velrevia.android.ZZModule.baojingmodule.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.baojingmodule.domain.ContactsBean;
import com.velrevia.android.ZZModule.baojingmodule.domain.InfoEvent;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 紧急联系人首页
 */
public class JingJiContactsActivity extends CommonWithToolbarActivity {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.addJingjiContacts)
    LinearLayout addJingjiContacts;
    /**
     * One-based page sent to the server: raised by load-more, lowered again after a failed later
     * page, and reset to 1 in onResume.
     */
    public int page = 1;
    public int pageSize = 10;
    /**
     * Number of rows held in mDataList after the last successful load. It is compared with
     * pageSize to decide whether load-more is attached, and with TOTAL_COUNTER to decide when to
     * stop.
     */
    private int mCurrentCounter = 0;
    /**
     * Total reported by the server on the first page. Being static, it is shared by every instance
     * of this activity.
     */
    private static int TOTAL_COUNTER;
    /**
     * Set false when a load-more request fails; the toast branch below then reports that failure
     * and the same page is asked for again.
     */
    private boolean isErr = true;
    /**
     * Pause, in milliseconds, before a load-more request is acted on.
     */
    private int delayMillis = 1000;
    List<ContactsBean> mList;
    /**
     * The progress dialog is shown only while this is true, and load-more sets it false, so later
     * pages load without the dialog.
     */
    boolean isShowDialog = true;
    /**
     * Passed to loadMoreEnd as its gone flag when every row has been loaded.
     */
    private boolean mLoadMoreEndGone = false;
    /**
     * Rows in display order. The child click handler looks up a row's id here by adapter position.
     */
    List<ContactsBean.DataMyMessageBean> mDataList = new ArrayList<>();

    private MyQuickAdapter<ContactsBean.DataMyMessageBean> myQuickAdapter;
    Staff staff;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jing_ji_contacts);
        ButterKnife.bind(this);
        setTitle("紧急联系人");
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The staff id read here scopes every request this screen makes.
        staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        initData();

    }

    private void initData() {
        // Pull-to-refresh is switched off. The swipe layout is only shown or hidden as the list's
        // container.
        mSwipeLayout.setRefreshing(false);
        mSwipeLayout.setEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        if (isShowDialog) {
            pd.show();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("page", page);
        map.put("clientStaffId", staff.getId());
        OkBase okBase = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://www.server.example/rest/yjbj")
                .setParams(map)
                .build();
        finalOkGo.request(okBase, new Callback<ContactsBean>() {
            @Override
            public void onSuccess(final ContactsBean mcontactsBean) {
                if (pd != null) {
                    pd.dismiss();
                }
                // A total of zero hides the list and posts InfoEvent "0". OneTouchAlarmActivity's
                // subscriber finishes on that code.
                if (mcontactsBean.getTotal() == 0) {
                    mSwipeLayout.setVisibility(View.GONE);
                    EventBus.getDefault().post(new InfoEvent("0", "0"));
                } else {
                    mSwipeLayout.setVisibility(View.VISIBLE);
                }
                // Null or empty data skips everything below, so the list and adapter stay as they
                // were.
                if (mcontactsBean.getData() != null && !mcontactsBean.getData().isEmpty()) {
                    // Page 1 rebuilds the adapter from scratch, which lets the reset in onResume
                    // show a fresh list.
                    if (page == 1) {
                        mDataList = mcontactsBean.getData();
                        mCurrentCounter = mDataList.size();
                        // The total is taken only from the first page and then held for the rest
                        // of the paging.
                        TOTAL_COUNTER = mcontactsBean.getTotal();
                        myQuickAdapter = new MyQuickAdapter<ContactsBean.DataMyMessageBean>(R.layout.item_jingjicontacts, mcontactsBean.getData()) {
                            @Override
                            protected void convert(BaseViewHolder helper, ContactsBean.DataMyMessageBean item) {
                                super.convert(helper, item);
                                helper.setText(R.id.name, item.getXingM());
                                // The number is masked as its first three characters, four
                                // asterisks and the characters at indexes 7 to 10, so
                                // "13812345678" shows as "138****5678". The manage view gets its
                                // click listener only when a number is present.
                                if (item.getShouJH() != null && !item.getShouJH().equals("")) {
                                    helper.setText(R.id.phone, item.getShouJH().substring(0, 3) + "****" + item.getShouJH().substring(7, 11))
                                            .addOnClickListener(R.id.guanli);

                                }
                            }
                        };
                        // Tapping a row's manage view opens the details screen in "details" mode
                        // for that row's id.
                        myQuickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(final BaseQuickAdapter adapter, final View view, final int position) {
                                Intent intentt = new Intent(JingJiContactsActivity.this, ContactsDetailsActivity.class);
                                intentt.putExtra("id", mDataList.get(position).getId());
                                intentt.putExtra("tag", "details");
                                startActivity(intentt);
                            }
                        });
                        mRecyclerView.setAdapter(myQuickAdapter);
                    } else {
                        // Later pages are appended, and the counter becomes the running row count,
                        // for example 10 + 10 = 20 after page 2.
                        mDataList.addAll(mcontactsBean.getData());
                        mCurrentCounter = mDataList.size();
                    }
                    // loadMoreComplete resets the footer so the next scroll to the end can fire
                    // load-more again.
                    myQuickAdapter.loadMoreComplete();
                    myQuickAdapter.notifyDataSetChanged();
                    // Load-more is attached only once at least a full page has been loaded. A
                    // first page of 7 rows with pageSize 10 never gets it, and a success
                    // re-attaches the listener each time.
                    if (mCurrentCounter >= pageSize) {
                        myQuickAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

                            @Override
                            public void onLoadMoreRequested() {
                                mSwipeLayout.setEnabled(false);
                                mRecyclerView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // With a total of 23 and pages of 10, the count reaches 23
                                        // after page 3, and loadMoreEnd stops further requests.
                                        if (mCurrentCounter >= TOTAL_COUNTER) {
                                            myQuickAdapter.loadMoreEnd(mLoadMoreEndGone);
                                        } else {
                                            // The last load succeeded, so the next page is
                                            // requested through initData without the dialog.
                                            if (isErr) {
                                                isShowDialog = false;
                                                page++;
                                                initData();
                                            } else {
                                                // The flag is reset before reporting, so the scroll
                                                // after this failure issues a request again.
                                                isErr = true;
                                                Toast.makeText(JingJiContactsActivity.this, "网络错误！", Toast.LENGTH_LONG).show();
                                                myQuickAdapter.loadMoreFail();
                                            }
                                        }
                                    }
                                }, delayMillis);
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                // A failed page 3 rolls page back to 2, so the retry's page++ asks for page 3
                // again. Page 1 is never rolled back.
                if (page > 1) {
                    page--;
                    isErr = false;
                }
                if (pd != null) {
                    pd.dismiss();
                }
            }
        });
    }

    /**
     * Opens the details screen in "add" mode with an empty id.
     */
    @OnClick(R.id.addJingjiContacts)
    public void onViewClicked() {
        Intent i = new Intent(this, ContactsDetailsActivity.class);
        i.putExtra("id", "");
        i.putExtra("tag", "add");
        startActivity(i);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, so the list reloads
        // each time the screen comes back, for example after adding a contact. The page counter is
        // reset here so the list reloads from the first page.
        page = 1;
        initData();
    }

    @Override
    protected void onDestroy() {
        // Paired with the registration in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Only code "1" closes this screen; every other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final InfoEvent event) {
        if (event.getCode().equals("1")) {
            finish();
        }

    }
}
