/*
 * Shows a paged list of articles for one category, chosen by the "title" intent extra, and lets
 * the user open an article or start a report for that category. onCreate sets up the toolbar and
 * list, then initData fetches one page. Its success callback builds the adapter on page 1, appends
 * rows on later pages, and installs a load-more listener that increments page and calls initData
 * again. page, mDataList, mCurrentCounter and TOTAL_COUNTER carry the paging state between these
 * calls, and onFailed rolls page back so a retry asks for the same page. Opening an item and
 * starting a report both need stored login details first.
 */
package com.velrevia.android.ZZModule.newShangBao;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.shijianxuanze.utils.NoFastClickUtils;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.ui.activity.CommonWithToolbarActivity;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.main.ui.activity.LoginActivity;
import com.velrevia.android.packageModule.adapter.MyQuickAdapter;
import com.velrevia.android.packageModule.domain.ArticleListBean;
import com.velrevia.android.packageModule.domain.NoTokenDomain;
import com.velrevia.android.packageModule.ui.activity.ArticleInfoActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TypeListActivity extends CommonWithToolbarActivity {

    @BindView(R.id.recycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeLayout;
    /**
     * Total article count taken from the first page's response. Because it is static, every
     * instance of this activity shares it; it is compared with mCurrentCounter to decide when to
     * stop loading more.
     */
    private static int TOTAL_COUNTER;
    /**
     * Number of rows held in mDataList; it is updated after each successful page.
     */
    private int mCurrentCounter = 0;
    /**
     * Read by the load-more runnable. While it is true the next page is requested; otherwise a
     * network-error toast is shown, the flag is set back to true and the adapter is told that
     * loading failed.
     */
    private boolean isErr = true;
    private int delayMillis = 1000;
    MyQuickAdapter adapter;
    /**
     * Controls whether initData shows the progress dialog. It is cleared before load-more
     * requests, so only the first load shows the dialog.
     */
    boolean isShowDialog = true;
    private boolean mLoadMoreEndGone = false;
    /**
     * Page number sent with each request, starting at 1. Page 1 replaces the list and builds the
     * adapter, and higher pages append to it.
     */
    public int page = 1;
    public int pageSize = 10;
    List<ArticleListBean.DataBean> mDataList = new ArrayList<>();
    private String title = "";
    Staff staff;
    private NoTokenDomain tokenDomain;
    private String mRegistrationID;
    @BindView(R.id.img_nodata)
    RelativeLayout mImgNodata;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_type_list);
        ButterKnife.bind(this);
        staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        // The category title sets the toolbar text, the type parameter of the request and which
        // report screen the right-hand action opens.
        title = getIntent().getStringExtra("title");
        setCenterText(title);

        setRightText("上报");
        setRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login1(title);
            }
        });
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh is switched off, so paging happens only through the adapter's load-more
        // callback.
        mSwipeLayout.setRefreshing(false);
        mSwipeLayout.setEnabled(false);

        // This holds the token sent as access_token in every list request. It is read before
        // initData runs, because initData dereferences it.
        tokenDomain = ProjectNameApp.getInstance().getAppConfig().getConfig(NoTokenDomain.class);

        initData();
    }




    private void initData(){

        if (isShowDialog) {
            pd.show();
        }
        staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        mRegistrationID = JPushInterface.getRegistrationID(getApplicationContext());
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("pageSize",pageSize);
        hashMap.put("page",page);
        // Maps the four known titles to the request's type code. Any other title sends no type
        // parameter.
        if (title.equals("矛盾纠纷"))hashMap.put("type","mdjf");
        else if (title.equals("治安问题"))hashMap.put("type","zawt");
        else if (title.equals("风险隐患"))hashMap.put("type","fxyh");
        else if (title.equals("信访诉求"))hashMap.put("type","xfsq");
        hashMap.put("access_token", tokenDomain.getAccess_token());


        OkBase request = new OkBase.Builder()
                .setRequestType("get").setRequestUrl("https://www.service.example/rest/cms/append/article/dxal")
                .setParams(hashMap)
                .build();
        finalOkGo.requestNotToken(request, new com.velrevia.android.common.commonModule.httpModule.callback.Callback<ArticleListBean>() {
            @Override
            public void onSuccess(final ArticleListBean domain) {
                if (pd!=null) pd.dismiss();
                // A total of zero shows the empty-state view in place of the list. This check runs
                // on every page, not only the first.
                if (domain.getTotal() == 0) {
                    mImgNodata.setVisibility(View.VISIBLE);
                    mSwipeLayout.setVisibility(View.GONE);
                } else {
                    mImgNodata.setVisibility(View.GONE);
                    mSwipeLayout.setVisibility(View.VISIBLE);
                }
                // An empty page ends load-more and returns before the list or counters change, so
                // page keeps the value that was just requested.
                if (domain.getData() == null || domain.getData().isEmpty()) {
                    if (adapter != null) adapter.loadMoreEnd(mLoadMoreEndGone);
                    return;
                }
                // Page 1 replaces the list with the response data, records the total, and builds
                // and attaches a fresh adapter.
                if (page == 1) {
                    mDataList = domain.getData();
                    mCurrentCounter = mDataList.size();
                    TOTAL_COUNTER = domain.getTotal();
                    adapter = new MyQuickAdapter<ArticleListBean.DataBean>(R.layout.zz_list_fragment_item, mDataList) {
                        @Override
                        public void convert(final BaseViewHolder helper, final ArticleListBean.DataBean item) {
                            helper.setText(R.id.contentview, item.getTitle());
                            helper.setText(R.id.timeview, item.getIssueTime());
                            ImageView img = helper.getView(R.id.img_bg);
                            // Each row's image URL is the preview path joined with the item's
                            // thumbnail value. Glide shows the fallback mipmap if loading fails.
                            String url = "https://www.service.example/rest/upload/previewImg/"+item.getThumbnail();
                            Glide.with(getApplication().getApplicationContext()).load(url).error(R.mipmap.zz_msg1_img).into(img);
                        }
                    };
                    mRecycleview.setAdapter(adapter);
                } else {
                    mDataList.addAll(domain.getData());
                    mCurrentCounter = mDataList.size();
                }
                adapter.loadMoreComplete();
                adapter.notifyDataSetChanged();
                // The listener is removed before it is added so that only one registration exists.
                // This callback runs once per loaded page, and without the removal a copy would be
                // added each time.
                mRecycleview.removeOnItemTouchListener(listenerre);
                mRecycleview.addOnItemTouchListener(listenerre);
                // The load-more listener is installed only when at least a full page is held.
                // Example with pageSize 10 and a total of 25: pages 1 to 3 bring the count to 10,
                // 20 and 25. On the next request 25 >= 25, so loadMoreEnd is called instead of
                // fetching page 4.
                if (mCurrentCounter >= pageSize) {
                    adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            mSwipeLayout.setEnabled(false);
                            // The check runs after delayMillis (1000 ms), posted on the
                            // RecyclerView's message queue.
                            mRecycleview.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (mCurrentCounter >= TOTAL_COUNTER) {
                                        adapter.loadMoreEnd(mLoadMoreEndGone);
                                    } else {
                                        if (isErr) {
                                            isShowDialog = false;
                                            // page is advanced before the request, and onFailed
                                            // steps it back if the request fails.
                                            page++;
                                            initData();
                                        } else {
                                            isErr = true;
                                            Toast.makeText(TypeListActivity.this, "网络错误！", Toast.LENGTH_LONG).show();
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
                if (pd!=null) pd.dismiss();
                // Only load-more failures roll page back and mark the adapter as failed. A failing
                // first page leaves page at 1 and does not touch the adapter.
                if (page > 1) {
                    page--;
                    if (adapter != null) adapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Item-click handler registered on the RecyclerView after each successful page. It reads the
     * clicked row from mDataList by its position.
     */
    com.chad.library.adapter.base.listener.OnItemClickListener listenerre = new com.chad.library.adapter.base.listener.OnItemClickListener() {
        @Override
        public void onSimpleItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
            staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
            // Login is required. A missing Staff, an empty mobile or password, or an empty access
            // token sends the user to LoginActivity instead of the detail page.
            if (staff==null||staff.getMobile()==null ||staff.getMobile().equals("")||
                    staff.getPassword()==null||staff.getPassword().equals("")||
                    staff.getAccess_token().isEmpty()
                    ){
                Toast.makeText(TypeListActivity.this, "请先登录", Toast.LENGTH_SHORT).show();
                startActivity(LoginActivity.class);
            }else{
                if (!NoFastClickUtils.isFastClick()){
                    // The detail screen receives the article's id, title and content, a preview
                    // image URL built the same way as in the list rows, and a fixed screen name.
                    Bundle bundle = new Bundle();
                    bundle.putString("articleId",mDataList.get(position).getId());
                    bundle.putString("title",mDataList.get(position).getTitle());
                    bundle.putString("content",mDataList.get(position).getContent());
                    String url2 = "https://www.service.example/rest/upload/previewImg/"  +mDataList.get(position).getThumbnail();
                    bundle.putString("imgurl",url2);
                    bundle.putString("name","文章详情");
                    startActivity(ArticleInfoActivity.class,bundle);
                }
            }
        }
    };


    /**
     * Opens the report screen for the given category after the same login check used for item
     * clicks. Unknown titles do nothing.
     */
    private void login1(String text) {
        staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);

        if (staff == null || staff.getMobile() == null || staff.getMobile().equals("") ||
                staff.getPassword() == null || staff.getPassword().equals("") ||
                staff.getAccess_token().isEmpty()
                ) {
            Toast.makeText(TypeListActivity.this, "请先登录", Toast.LENGTH_SHORT).show();
            startActivity(LoginActivity.class);
        } else {
            switch (text){
                case "矛盾纠纷":
                    Bundle bundle = new Bundle();
                    bundle.putString("name", "矛盾纠纷");
                    startActivity(ShangBaoAllActivity.class, bundle);
                    break;
                case "治安问题":
                    bundle = new Bundle();
                    bundle.putString("name", "治安问题");
                    startActivity(ShangBaoAllActivity.class, bundle);
                    break;
                case "风险隐患":
                    bundle = new Bundle();
                    bundle.putString("name", "风险隐患");
                    startActivity(ShangBaoAllActivity.class, bundle);
                    break;
                case "信访诉求":
                    bundle = new Bundle();
                    // For this category the report screen gets the longer name 利益群体信访诉求 rather
                    // than the list title.
                    bundle.putString("name", "利益群体信访诉求");
                    startActivity(ShangBaoAllActivity.class, bundle);
                    break;
                default:
                    break;
            }
        }

    }

}
