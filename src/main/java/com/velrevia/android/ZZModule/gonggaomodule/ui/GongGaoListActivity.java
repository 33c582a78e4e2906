/*
 * Lists notices page by page in a RecyclerView, with a title search and a read/unread badge on
 * each row. beginRequest is the single path to the server: it sends the current page, the page
 * size and the search text. Its callback rebuilds the adapter for page 1 and appends to mDataList
 * for later pages. The adapter's load-more listener drives paging: it raises page and calls
 * beginRequest again until the loaded count reaches the server total, and a failed later page
 * steps page back. Tapping a row opens the detail screen and remembers the row, and onResume then
 * marks that row as read locally.
 */
package com.velrevia.android.ZZModule.gonggaomodule.ui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.haozhang.lib.SlantedTextView;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.gonggaomodule.bean.GongGaoListBean;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.ui.activity.CommonWithToolbarActivity;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.packageModule.adapter.MyQuickAdapter;
import com.velrevia.android.packageModule.domain.NoTokenDomain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GongGaoListActivity extends CommonWithToolbarActivity {

    /**
     * These three views are filled by ButterKnife.bind in onCreate and must exist in the layout.
     */
    @BindView(R.id.recycleview_lv)
    RecyclerView mRecycleviewLv;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.nodataLin)
    RelativeLayout mImgNodata;

    private NoTokenDomain tokenDomain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zz_daiban_liebiao);
        ButterKnife.bind(this);
        // NoTokenDomain is read once here, and its access token is sent with every list request.
        tokenDomain = ProjectNameApp.getInstance().getAppConfig().getConfig(NoTokenDomain.class);
        init();
    }

    LinearLayoutManager mLinearLayoutManager;
    private int mCurrentCounter = 0;
    /**
     * This total is reported by each successful response and is compared with mCurrentCounter to
     * stop load-more. It is static, so all instances share it.
     */
    private static int TOTAL_COUNTER; //总条数
    private boolean isErr = true;
    public MyQuickAdapter listadapter;
    private int delayMillis = 1000;
    /**
     * Only requests made while this is true show the dialog. Load-more sets it to false and
     * nothing sets it back, so a search run after paging shows no dialog.
     */
    boolean isShowDialog = true;
    private boolean mLoadMoreEndGone = false;
    public int pageSize = 10;
    public int page = 1;
    List<GongGaoListBean.DataBean> mDataList = new ArrayList<>();
    String search = "";

    /**
     * This holds the row index of the last opened notice; -1 means no row is waiting to be marked
     * as read.
     */
    int position = -1;
    MyQuickAdapter adapter;

    private void init() {
        mLinearLayoutManager = new LinearLayoutManager(this);
        mRecycleviewLv.setLayoutManager(mLinearLayoutManager);
        setTitle("消息");
        setRightImg(R.mipmap.tabtwo_module_searchicon);
        setRightImgClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler acts only while the search icon is visible: it hides the title and
                // the icon and shows the search bar.
                if (mToolBarHelper.rightImg.getVisibility() == View.VISIBLE) {
                    mToolBarHelper.centerText.setVisibility(View.GONE);
                    mToolBarHelper.rightImg.setVisibility(View.GONE);
                    mToolBarHelper.rel_sousuo.setVisibility(View.VISIBLE);
                    mToolBarHelper.cancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The search runs when the bar's cancel button is pressed. The trimmed
                            // text becomes the filter and paging restarts at page 1.
                            search = mToolBarHelper.edt.getText().toString().trim();
                            page = 1;
                            beginRequest();
                        }
                    });
                }
            }
        });
        mSwipeLayout.setRefreshing(false);
        // Pull-to-refresh stays disabled, so the list reloads only through search and load-more.
        mSwipeLayout.setEnabled(false);
        beginRequest();
    }

    private void beginRequest() {
        if (isShowDialog) {
            pd.show();
        }
        // In the condition below, backslashes are doubled before quotes are escaped, so the
        // backslash added in front of a quote is not doubled again: a"b is sent as a\"b.
        Staff staffInfo = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        // The search text is escaped before it is inserted into the JSON condition string.
        // An empty search matches every title through "like".
        String searchCond = "[{\"searchVal\":\"" + search.replace("\\", "\\\\").replace("\"", "\\\"") + "\",\"isCaseSensitive\":true,\"searchPro\":\"t.biaot\",\"proDType\":\"String\",\"searchBy\":\"like\",\"searchLink\":\"and\"}]";
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("searchCondition", searchCond);
        map.put("climecode", "140105001001");
        map.put("access_token", tokenDomain.getAccess_token());
        OkBase okBase = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://www.portal.example/rest/tzgg/list_tongzh")
                .setParams(map).build();
        // requestNotToken is used because the token already travels in the params as access_token.
        finalOkGo.requestNotToken(okBase, new Callback<GongGaoListBean>() {
            @Override
            public void onSuccess(GongGaoListBean personalData) {
                if (personalData != null) {
                    // Page 1 covers both the first load and each new search. It replaces the list
                    // and the adapter, so rows from earlier pages are dropped.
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
                        // The adapter wraps mDataList itself, so pages later appended to that list
                        // appear after notifyDataSetChanged.
                        adapter = new MyQuickAdapter<GongGaoListBean.DataBean>(R.layout.zz_gonggao_item, mDataList) {
                            @Override
                            public void convert(final BaseViewHolder recyclerHolder,
                                                   final GongGaoListBean.DataBean resultBean) {
                                recyclerHolder.setText(R.id.notifiTitle, resultBean.getBiaot());
                                recyclerHolder.setText(R.id.notifiuser, "发布人：" + resultBean.getFabr());
                                recyclerHolder.setText(R.id.notifitime, resultBean.getFabrq());


                                final SlantedTextView tv_status = recyclerHolder.getView(R.id.tv_status);
                                // A ydwd value of 1 means read, and any other value is shown as
                                // unread. The badge colour then follows the text just set.
                                tv_status.setText(resultBean.getYdwd() == 1 ? "已读" : "未读");
                                if (tv_status.getText().toString().equals("已读")) {
                                    tv_status.setSlantedBackgroundColor(getResources().getColor(R.color.item_weidu_background));
                                } else if (tv_status.getText().toString().equals("未读")) {
                                    tv_status.setSlantedBackgroundColor(getResources().getColor(R.color.style_red));
                                }


                            }
                        };
                        mRecycleviewLv.setAdapter(adapter);
                    } else {
                        // Later pages are appended, and the counter becomes the full list size for
                        // the comparison with the total.
                        mDataList.addAll(personalData.getData());
                        mCurrentCounter = mDataList.size();
                        adapter.loadMoreComplete();
                    }


                    adapter.notifyDataSetChanged();
                    // The listener is removed before it is added, so repeated successes leave a
                    // single touch listener on the RecyclerView.
                    mRecycleviewLv.removeOnItemTouchListener(listener);
                    mRecycleviewLv.addOnItemTouchListener(listener);

                    // The load-more listener is registered again after each success, so it always
                    // belongs to the current adapter.
                    adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            mSwipeLayout.setEnabled(false);
                            mRecycleviewLv.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // For example, with a total of 23 and pageSize 10, the counter
                                    // reaches 10, then 20, then 23. At 23 the counter equals the
                                    // total, so load-more ends instead of asking for page 4.
                                    if (mCurrentCounter >= TOTAL_COUNTER) {
                                        adapter.loadMoreEnd(mLoadMoreEndGone);

                                    } else {
                                        if (isErr) {
                                            isShowDialog = false;
                                            // The page is raised before the request. onFailed
                                            // lowers it again if the request fails.
                                            page += 1;  //页码加一
                                            beginRequest();
                                        } else {
                                            isErr = true;
                                            Toast.makeText(GongGaoListActivity.this, "网络错误！", Toast.LENGTH_LONG).show();
                                            adapter.loadMoreFail();
                                        }
                                    }
                                }
                            }, delayMillis);
                        }
                    });

                }
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {

                super.onFailed(errorInfo);
                // Rolling back makes the next load-more retry the same page. A failure on page 1
                // leaves the current list and adapter untouched.
                if (page > 1) {
                    page -= 1;
                    adapter.loadMoreFail();
                }

                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }

    OnItemClickListener listener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
            // The tapped row is stored so onResume can mark it as read when the user comes back.
            GongGaoListActivity.this.position = position;
            Bundle bundle = new Bundle();
            // sysid is passed as a string under "ggID", the key the detail screen reads.
            bundle.putString("ggID", String.valueOf(mDataList.get(position).getSysid()));
            startActivity(GongGaoDetailsActivity.class, bundle);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    };

    /**
     * 数据回调方法
     */
    @Override
    public void OnMessageResponse(String flag, String Json) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on return from the detail screen. It sets the row's ydwd to 1 and redraws only
        // that row without reloading. It then clears position so a later resume does not repeat
        // the change. On the first resume the adapter is null, so the block is skipped.
        if (adapter != null && position != -1) {
            mDataList.get(position).setYdwd(1);
            adapter.notifyItemChanged(position);
            position = -1;
        }
    }
}
