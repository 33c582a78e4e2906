/*
 * Shows a paged list of articles for the category named by the "title" intent extra, and opens an
 * article's detail screen when a logged-in user taps it. onCreate sets up the window and views,
 * loads the stored Staff and NoTokenDomain, then calls initData for page 1. Each successful
 * response either replaces the list and builds a new adapter (page 1) or appends to the existing
 * list. Once the list holds a full page, scrolling to the end triggers the load-more listener,
 * which bumps page and calls initData again. The fields page, mDataList, mCurrentCounter and
 * TOTAL_COUNTER carry the paging state between these calls.
 */
package com.velrevia.android.ZZModule.shijiananliModule.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.shijianxuanze.utils.NoFastClickUtils;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.request.FinalOkGo;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.main.ui.activity.LoginActivity;
import com.velrevia.android.main.util.JiaZaiDialog;
import com.velrevia.android.packageModule.adapter.MyQuickAdapter;
import com.velrevia.android.packageModule.domain.ArticleListBean;
import com.velrevia.android.packageModule.domain.NoTokenDomain;
import com.velrevia.android.packageModule.ui.activity.ArticleInfoActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EventCaseListActivity extends AppCompatActivity {

    @BindView(R.id.center_text)
    TextView mCenterText;
    @BindView(R.id.id_tool_bar)
    Toolbar mIdToolBar;
    @BindView(R.id.recycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.img_nodata)
    ImageView mImgNodata;
    @BindView(R.id.nodataLin)
    RelativeLayout mNodataLin;
    /**
     * Logged-in user read from app config in onCreate and again on each initData; the item click
     * listener checks its login fields.
     */
    Staff staff;
    private String mRegistrationID;
    MyQuickAdapter adapter;
    /**
     * Number of items held locally; compared with pageSize to enable load-more and with
     * TOTAL_COUNTER to stop it.
     */
    private int mCurrentCounter = 0;
    /**
     * While true, a load-more request fetches the next page; when false, the request shows a
     * network-error toast, marks the load as failed and resets this to true.
     */
    private boolean isErr = true;
    private int delayMillis = 1000;
    /**
     * True only for the first load; set to false before each load-more request, so later pages
     * load without the dialog.
     */
    boolean isShowDialog = true;
    /**
     * Server total taken from the page 1 response; being static, one value is shared by all
     * instances of this screen.
     */
    private static int TOTAL_COUNTER;
    private boolean mLoadMoreEndGone = false;
    private NoTokenDomain tokenDomain;
    /**
     * Page numbers start at 1; page 1 rebuilds the list and any higher page appends to it.
     */
    public int page = 1;
    public int pageSize = 10;
    /**
     * The same list object is handed to the adapter on page 1, so later pages appended here show
     * up after notifyDataSetChanged, and click positions index into it.
     */
    List<ArticleListBean.DataBean> mDataList = new ArrayList<>();
    private String title = "";

    /**
     * API 21 and up: clears the translucent flags, lays content out behind the bars and sets both
     * bar colors to 0 (transparent). Below 21: API 19–20 also sets a translucent status bar, and
     * every version below 21 applies a transparent tint through SystemBarTintManager.
     */
    private void initWindows() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(0);
            window.setNavigationBarColor(0);
            } else {//5.0以下
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    setTranslucentStatus(true);
                }
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.transparent);
        }
    }

    /**
     * Sets or clears only the translucent-status bit and leaves the other window flags unchanged;
     * the change takes effect only once setAttributes is called.
     */
    public void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * Created in onCreate only when still null.
     */
    protected FinalOkGo finalOkGo;
    protected JiaZaiDialog pd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //透明沉浸式设置
        initWindows();
        // Must come before ButterKnife.bind, which looks the views up in this content.
        setContentView(R.layout.activity_event_case_list);
        //绑定布局
        ButterKnife.bind(this);
        //toolbar的处理方法
        mIdToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventCaseListActivity.this.finish();
            }
        });

         //请求加载对话框初始化
        pd = new JiaZaiDialog(this);
        if (finalOkGo == null) {
            finalOkGo = new FinalOkGo(this);
        }
        staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {  mCenterText.setText(title); }
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh stays off; paging is driven only by the adapter's load-more.
        mSwipeLayout.setRefreshing(false);
        mSwipeLayout.setEnabled(false);
        // Must be loaded before initData, which reads the access token from it.
        tokenDomain = ProjectNameApp.getInstance().getAppConfig().getConfig(NoTokenDomain.class);
        initData();
    }

    /**
     * 获取服务端的数据
     */
    private void initData() {
        if (isShowDialog) {
            pd.show();
        }
        staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        mRegistrationID = JPushInterface.getRegistrationID(getApplicationContext());
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageSize",pageSize);
        params.put("page",page);
        // Maps each of the four known titles to a type code; any other title sends no type
        // parameter.
        if (title.equals("矛盾纠纷")){
            params.put("type","mdjf");
        }else if (title.equals("治安问题")){
            params.put("type","zawt");
        }else if (title.equals("风险隐患")){
            params.put("type","fxyh");
        }else if (title.equals("信访诉求")){
            params.put("type","xfsq");
        }
        params.put("access_token",tokenDomain.getAccess_token());
        OkBase base = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://www.grid-portal.example/rest/cms/append/article/dxal")
                .setParams(params)
                .build();
        finalOkGo.requestNotToken(base, new Callback<ArticleListBean>() {
            @Override
            public void onSuccess(final ArticleListBean response) {
                //列表数据加载完成，取消dialog
                if (pd != null)
                    pd.dismiss();
                // A total of 0 shows the no-data image and hides the list.
                if (response.getTotal() == 0) {
                    mImgNodata.setVisibility(View.VISIBLE);
                    mSwipeLayout.setVisibility(View.GONE);
                } else {
                    mImgNodata.setVisibility(View.GONE);
                    mSwipeLayout.setVisibility(View.VISIBLE);
                }
                // A null or empty page leaves the current list and adapter unchanged and ends
                // loading more.
                if (response.getData() != null && !response.getData().isEmpty()) {
                        // Example: page 1 returns 10 of a total of 23, so mCurrentCounter is 10
                        // and TOTAL_COUNTER is 23, and load-more is enabled because 10 >=
                        // pageSize.
                        if (page == 1) {
                            mDataList = response.getData();
                            mCurrentCounter = mDataList.size();
                            TOTAL_COUNTER = response.getTotal();

                            adapter = new MyQuickAdapter<ArticleListBean.DataBean>(R.layout.zz_list_fragment_item, mDataList) {
                                @Override
                                public void convert(BaseViewHolder recyclerHolder, final ArticleListBean.DataBean resultBean) {
                                    recyclerHolder.setText(R.id.contentview, resultBean.getTitle() );
                                    recyclerHolder.setText(R.id.timeview, resultBean.getIssueTime() );

                                    ImageView img_bg = recyclerHolder.getView(R.id.img_bg);
                                    String imgUrl = "https://www.grid-portal.example/rest/upload/previewImg/" + resultBean.getThumbnail();
                                    Glide.with(getApplication().getApplicationContext())
                                            .load(imgUrl)
                                            .error(R.mipmap.zz_msg1_img)
                                            .into(img_bg);
                                }
                            };
                            mRecycleview.setAdapter(adapter);
                        } else {
                            // Continuing the example, page 2 brings the count to 20 and page 3 to
                            // 23; the next load-more request then sees 23 >= 23 and ends loading.
                            mDataList.addAll(response.getData());
                            mCurrentCounter = mDataList.size();
                        }
                        adapter.loadMoreComplete();
                adapter.notifyDataSetChanged();
                // Removing the listener before adding it keeps a single registration even though
                // this runs for every page.
                mRecycleview.removeOnItemTouchListener(listenerre);
                mRecycleview.addOnItemTouchListener(listenerre);
                        // If page 1 returns fewer than pageSize items, for example 4, no load-more
                        // listener is set.
                        if (mCurrentCounter >= pageSize) {//本地数据条数达到一页时，开启加载更多
                            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                                @Override
                                public void onLoadMoreRequested() {
                                    mSwipeLayout.setEnabled(false);
                                    // The next request runs after delayMillis (1000 ms).
                                    mRecycleview.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (mCurrentCounter >= TOTAL_COUNTER) {
                                                adapter.loadMoreEnd(mLoadMoreEndGone);
                                            } else {
                                                if (isErr) {
                                                    isShowDialog = false;
                                                    // initData's callback then appends this page,
                                                    // because page is now above 1.
                                                    page++;
                                                    initData();
                                                } else {
                                                    isErr = true;
                                                    Toast.makeText(EventCaseListActivity.this, "网络错误！", Toast.LENGTH_LONG).show();
                                                    adapter.loadMoreFail();
                                                }
                                            }
                                        }
                                    }, delayMillis);
                                }
                            });
                        }
                    } else if (adapter != null) {
                        // An empty page after earlier data ends loading more; if page 1 was empty,
                        // no adapter exists and nothing else happens.
                        adapter.loadMoreEnd(mLoadMoreEndGone);
                    }
            }
            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                if (pd != null)
                    pd.dismiss();
                // A failed later page rolls page back so the next attempt asks for the same page
                // again; a failed first page only dismisses the dialog.
                if (page > 1 && adapter != null) {
                    page--;
                    adapter.loadMoreFail();
                }
            }
        });
    }

    com.chad.library.adapter.base.listener.OnItemClickListener listenerre = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, final int position) {
        // If any login field of the stored user is missing or empty, the tap opens the login
        // screen instead of the article.
        if (staff == null || staff.getMobile() == null || staff.getMobile().equals("") || staff.getPassword() == null || staff.getPassword().equals("") || staff.getAccess_token().isEmpty()){
            Toast.makeText(EventCaseListActivity.this, "请先登录", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(EventCaseListActivity.this, LoginActivity.class);
            startActivity(intent);
            return;
        }
        // Taps that come too quickly after a previous one are ignored.
        if (!NoFastClickUtils.isFastClick()) {
            Intent intent = new Intent(EventCaseListActivity.this, ArticleInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("articleId",mDataList.get(position).getId());
            bundle.putString("title",mDataList.get(position).getTitle());
            bundle.putString("content",mDataList.get(position).getContent());
            // The image URL is built the same way as the thumbnail shown in the list row.
            bundle.putString("imgurl","https://www.grid-portal.example/rest/upload/previewImg/" + mDataList.get(position).getThumbnail());
            bundle.putString("name","文章详情");
            intent.putExtras(bundle);
            startActivity(intent);
        }
        }
    };
}
