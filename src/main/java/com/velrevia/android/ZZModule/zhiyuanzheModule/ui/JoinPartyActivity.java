/*
 * Shows a paged list of volunteer activities with a drop-down filter bar above it. The "tag" extra
 * picks the source: either the favourites endpoint or the general activity endpoint. onCreate
 * styles the window, binds views and builds the filter menus, then requests the first page. Each
 * successful response either rebuilds the adapter (page 1) or appends rows, and then re-registers
 * a load-more listener that bumps page and calls the same request method again. The request
 * callbacks and that runnable share page, mDataList, mCurrentCounter and TOTAL_COUNTER. Tapping a
 * row opens ExerciseActivity, while choosing a filter only relabels its tab.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.shijianxuanze.utils.NoFastClickUtils;
import com.velrevia.android.ZZModule.zhiyuanzheModule.domain.HuoDongListBean;
import com.velrevia.android.ZZModule.zhiyuanzheModule.dropdownmenu.DropDownMenu;
import com.velrevia.android.ZZModule.zhiyuanzheModule.dropdownmenu.view.MultiMenusView;
import com.velrevia.android.ZZModule.zhiyuanzheModule.dropdownmenu.view.SingleMenuView;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.request.FinalOkGo;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.main.util.JiaZaiDialog;
import com.velrevia.android.packageModule.adapter.MyQuickAdapter;
import com.velrevia.android.packageModule.util.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JoinPartyActivity extends AppCompatActivity {
    @BindView(R.id.center_text)
    TextView centerText;
    @BindView(R.id.id_tool_bar)
    Toolbar idToolBar;
    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    /**
     * View inflated from content_view and handed to the drop-down menu as its content area.
     */
    private View contentView;
    private SingleMenuView smartMenuView;
    private MultiMenusView multiMenusView;
    private SingleMenuView TimesingleMenuView;
    private SingleMenuView statussingleMenuView;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Number of rows currently held in mDataList; load-more compares it with TOTAL_COUNTER to
     * decide whether the end has been reached.
     */
    private int mCurrentCounter = 0;
    /**
     * Total row count reported by the last page-1 response; being static, it is shared by every
     * instance of this activity in the process.
     */
    private static int TOTAL_COUNTER;
    /**
     * Decides whether the load-more runnable requests the next page (true) or reports a load
     * failure and resets itself to true.
     */
    private boolean isErr = true;
    /**
     * Delay in milliseconds before the load-more runnable checks the counters and acts.
     */
    private int delayMillis = 1000;
    protected FinalOkGo finalOkGo;
    String tag;
    private String zhiyuanId;
    protected JiaZaiDialog pd;
    boolean isShowDialog =true;
    @BindView(R.id.img_nodata)
    ImageView imgNodata;
    @BindView(R.id.nodataLin)
    RelativeLayout nodataLin;
    MyQuickAdapter adapter;
    /**
     * Passed to loadMoreEnd; false keeps the adapter's end-of-list footer visible instead of
     * hiding it.
     */
    private boolean mLoadMoreEndGone = false;
    /**
     * One-based page number; load-more increments it and a failed page steps it back, and a value
     * of 1 is what makes a response replace the list and rebuild the adapter.
     */
    public int page = 1;
    public int pageSize = 10;//显示个数
    /**
     * Rows backing the adapter: replaced wholesale on page 1, appended to on later pages, and read
     * by position in the click listener.
     */
    List<HuoDongListBean.DataMyMessageBean> mDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the window flags are in place before the layout is
        // attached.
        initWindows();
        setContentView(R.layout.activity_join_party);
        // Must follow setContentView, because the bound ids are looked up in the inflated layout.
        ButterKnife.bind(this);
        idToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Picks the data source below: "收藏活动" loads favourites, and any other value loads the
        // activity list ("个人中心" also narrows it to this volunteer).
        tag = getIntent().getStringExtra("tag");
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        // Must run before either request method, since both call finalOkGo.
        initFinalOkGo();
        // The filter bar is built before the first request, so it is already in place when data
        // arrives.
        init();//筛选
        if (tag.equals("收藏活动")) {
            shoucangData();
        } else {
            initData();
        }
    }

    /**
     * Creates a new loading dialog on each call, but keeps an existing FinalOkGo.
     */
    private void initFinalOkGo() {
        pd = new JiaZaiDialog(this);
        pd.setCanceledOnTouchOutside(false);
        if (finalOkGo == null) {
            finalOkGo = new FinalOkGo(this);
        }
    }

    /**
     * Requests one page of favourited activities using the current page and pageSize, with the
     * volunteer id read from app config under "zyzid".
     */
    private void shoucangData() {
        String zhiyuanzheId = ProjectNameApp.getInstance().getAppConfig().getString("zyzid", "");
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageSize", pageSize);
        params.put("page", page);
        params.put("zyzid", zhiyuanzheId);
        //创建OkBase对象
        OkBase mOkBase = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://www.volunteer-portal.example/rest/pazyz/client/shouclist")//设置请求地址
                .setParams(params)
                .build();

        finalOkGo.request(mOkBase, new Callback<HuoDongListBean>() {
            @Override
            public void onSuccess(HuoDongListBean huoDongListBean) {
                // A null body changes nothing, so neither the list nor the load-more state moves.
                if (huoDongListBean != null) {
                    // Page 1 is a fresh load: the list is replaced, the total comes from the
                    // response, and a new adapter is built over the new list.
                    if (page == 1) {
                        mDataList = huoDongListBean.getData();
                        // A missing data list counts as zero rows, which keeps the counter
                        // comparison in load-more valid.
                        mCurrentCounter = mDataList == null ? 0 : mDataList.size();
                        TOTAL_COUNTER = huoDongListBean.getTotal();
                        // Empty or missing data shows the no-data panel and hides the swipe
                        // layout; otherwise the reverse.
                        if (mDataList == null || mDataList.size() == 0) {
                            nodataLin.setVisibility(View.VISIBLE);
                            swipeLayout.setVisibility(View.GONE);
                        } else {
                            nodataLin.setVisibility(View.GONE);
                            swipeLayout.setVisibility(View.VISIBLE);
                        }
                        adapter = new MyQuickAdapter<HuoDongListBean.DataMyMessageBean>(R.layout.item_exercise, mDataList) {

                            @Override
                            protected void convert(BaseViewHolder helper, HuoDongListBean.DataMyMessageBean item) {
                                super.convert(helper, item);
                                helper.setText(R.id.title, item.getHuoDBT());
                                helper.setText(R.id.content, item.getHuoDNR());
                                // Time is shown as start~end, each side converted by
                                // DateUtils.StringToData.
                                helper.setText(R.id.time, DateUtils.StringToData(item.getHuoDKShShJ()) + "~" + DateUtils.StringToData(item.getBaoMJShShJ()));
                                TextView type = (TextView) helper.getView(R.id.type);
                                type.setText(item.getZhuangT());
                            }
                        };
                        recycleview.setAdapter(adapter);

                    } else {
                        // Later pages append to the existing list and keep the existing adapter,
                        // which is told the page finished loading.
                        mDataList.addAll(huoDongListBean.getData());
                        mCurrentCounter = mDataList.size();
                        //成功获取更多数据
                        adapter.loadMoreComplete();
                    }
                    adapter.notifyDataSetChanged();
                    // Removing before adding keeps a single registration of the click listener,
                    // even though this runs after every page.
                    recycleview.removeOnItemTouchListener(listener);
                    recycleview.addOnItemTouchListener(listener);
                    // Registered again after each response because page 1 replaces the adapter,
                    // and a new adapter has no load-more listener.
                    adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            swipeLayout.setEnabled(false);
                            recycleview.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Example with pageSize 10 and a total of 23: pages 1, 2 and 3
                                    // take the counter to 10, 20 and 23, so the next trigger calls
                                    // loadMoreEnd instead of requesting page 4.
                                    if (mCurrentCounter >= TOTAL_COUNTER) {
                                        //数据全部加载完毕
                                        adapter.loadMoreEnd(mLoadMoreEndGone);
                                    } else {
                                        if (isErr) {
                                            isShowDialog=false;
                                            // The page is advanced before the call because the
                                            // request reads page when it builds its params.
                                            page++;
                                            // Request is asynchronous; loadMoreComplete runs in the
                                            // response callback once this page's data arrives.
                                            shoucangData();
                                        } else {
                                            //获取更多数据失败
                                            isErr = true;
                                            // Reports failure on the footer; isErr was set back to
                                            // true just before, so the next trigger requests a
                                            // page again.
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
                // A failed later page steps page back so the next load-more retries that same
                // page; a failed first page leaves the screen as it was.
                if (page > 1) {
                    page--;
                    //获取更多数据失败
                    adapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * 活动报名数据接口
     */
    private void initData() {
        // Requests one page of activities; under the "个人中心" tag the query is narrowed to rows
        // whose zhiYZhId equals the stored volunteer id.
        String zhiyuanzheId = ProjectNameApp.getInstance().getAppConfig().getString("zyzid", "");
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageSize", pageSize);
        params.put("page", page);
        if (tag.equals("个人中心")) {
            // searchCondition is a one-element JSON array describing an equality test ("searchBy"
            // "=") on the zhiYZhId property, with the id spliced into searchVal.
            params.put("searchCondition", "[{\"searchVal\":\"" + zhiyuanzheId + "\",\"isCaseSensitive\":true,\"searchPro\":\"zhiYZhId\",\"proDType\":\"String\",\"searchBy\":\"=\",\"searchLink\":\"and\"}]");
        }

        //创建OkBase对象
        OkBase mOkBase = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://www.volunteer-portal.example/rest/pazyz/client/huodlist")//设置请求地址
                .setParams(params)
                .build();

        // Handles pages the same way as the favourites request: page 1 rebuilds the adapter, later
        // pages append, and a failed later page steps page back.
        finalOkGo.request(mOkBase, new Callback<HuoDongListBean>() {
            @Override
            public void onSuccess(HuoDongListBean huoDongListBean) {
                if (huoDongListBean != null) {
                    if (page == 1) {
                        mDataList = huoDongListBean.getData();
                        mCurrentCounter = mDataList == null ? 0 : mDataList.size();
                        // Refreshed only on page 1, so every later load-more compares against the
                        // total from the first response.
                        TOTAL_COUNTER = huoDongListBean.getTotal();
                        if (mDataList == null || mDataList.size() == 0) {
                            nodataLin.setVisibility(View.VISIBLE);
                            swipeLayout.setVisibility(View.GONE);
                        } else {
                            nodataLin.setVisibility(View.GONE);
                            swipeLayout.setVisibility(View.VISIBLE);
                        }

                        adapter = new MyQuickAdapter<HuoDongListBean.DataMyMessageBean>(R.layout.item_exercise, mDataList) {

                            @Override
                            protected void convert(BaseViewHolder helper, HuoDongListBean.DataMyMessageBean item) {
                                super.convert(helper, item);
                                helper.setText(R.id.title, item.getHuoDBT());
                                helper.setText(R.id.content, item.getHuoDNR());
                                helper.setText(R.id.time, DateUtils.StringToData(item.getHuoDKShShJ()) + "~" + DateUtils.StringToData(item.getBaoMJShShJ()));
                                TextView type = (TextView) helper.getView(R.id.type);
                                type.setText(item.getZhuangT());
                            }
                        };
                        recycleview.setAdapter(adapter);

                    } else {
                        mDataList.addAll(huoDongListBean.getData());
                        mCurrentCounter = mDataList.size();
                        //成功获取更多数据
                        adapter.loadMoreComplete();
                    }
                    adapter.notifyDataSetChanged();
                    recycleview.removeOnItemTouchListener(listener);
                    recycleview.addOnItemTouchListener(listener);
                    adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            swipeLayout.setEnabled(false);
                            recycleview.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (mCurrentCounter >= TOTAL_COUNTER) {
                                        //数据全部加载完毕
                                        adapter.loadMoreEnd(mLoadMoreEndGone);
                                    } else {
                                        if (isErr) {
                                            isShowDialog=false;
                                            page++;
                                            // Reloads through initData, so later pages use the
                                            // same endpoint and the same filter as the first page.
                                            initData();
                                        } else {
                                            //获取更多数据失败
                                            isErr = true;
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
                if (page > 1) {
                    page--;
                    //获取更多数据失败
                    adapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Filter tab titles and the option lists behind them; popupViews ends up with one menu view
     * for each of the four headers.
     */
    private List<String> headers = new ArrayList<>();
    private List<String> time = new ArrayList<>();
    private List<String> status = new ArrayList<>();
    private List<String> smart = new ArrayList<>();
    private List<View> popupViews = new ArrayList<>();

    /**
     * 筛选
     */
    private void init() {
        // Order matters: the menu view is looked up first, and initListener needs the menu views
        // that initMenus creates.
        initView();
        initMenus();
        initListener();
    }

    private void initView() {
        // Looks up the same id that ButterKnife already bound to this field.
        mDropDownMenu = findViewById(R.id.dropDownMenu);
    }

    /**
     * Builds the four filter menus, appending the popup views in the same order as the headers:
     * time, status, smart sort, region.
     */
    private void initMenus() {
        headers.add("时间");
        headers.add("状态");
        headers.add("智能排序");
        headers.add("区域");

        time.add("全部");
        time.add("今天");
        time.add("明天");
        time.add("本周");
        time.add("本周末");
        time.add("本月");

        TimesingleMenuView = new SingleMenuView(this, time);
        popupViews.add(TimesingleMenuView);


        status.add("全部");
        status.add("正在招募");
        status.add("进行中");
        status.add("已结束");

        statussingleMenuView = new SingleMenuView(this, status);
        popupViews.add(statussingleMenuView);

        smart.add("离我最近");
        smart.add("近期将举办");
        smart.add("最多参与");
        smart.add("最新发布");
        smart.add("热门点击");

        smartMenuView = new SingleMenuView(this, smart);
        popupViews.add(smartMenuView);


        // Each entry of array pairs with the row of listArray at the same index, five of each; the
        // first row holds the items of the second to fourth rows combined.
        String[] array = {"全部", "原木", "板材", "方料", "灌木"};


        String[][] listArray = {
                {"辐射松", "铁杉", "樟子松", "云杉", "红橡", "白橡", "樟木", "桦木", "沙比利", "奥坎", "榉木", "落叶松"},
                {"辐射松", "铁杉", "樟子松", "云杉"},
                {"红橡", "白橡", "樟木", "桦木"},
                {"沙比利", "奥坎", "榉木", "落叶松"},
                {"针叶", "观杨", "梧桐", "香樟树"}
        };

        multiMenusView = new MultiMenusView(this, array, listArray);
        popupViews.add(multiMenusView);

        //init context view
        contentView = LayoutInflater.from(this).inflate(R.layout.content_view, null);

        //init dropdownview
        mDropDownMenu.setDropDownMenu(headers, popupViews, contentView);
    }

    /**
     * Each selection only relabels the tab and closes the menu; no request is made, so the list
     * itself is not re-filtered.
     */
    private void initListener() {
        multiMenusView.setOnSelectListener(new MultiMenusView.OnSelectListener() {
            @Override
            public void getValue(String showText) {
                mDropDownMenu.setTabText(showText);
                mDropDownMenu.closeMenu();
            }
        });

        smartMenuView.setOnSelectListener(new SingleMenuView.OnSelectListener() {

            @Override
            public void getValue(int position, String showText) {
                mDropDownMenu.setTabText(showText);
                mDropDownMenu.closeMenu();
            }

        });

        TimesingleMenuView.setOnSelectListener(new SingleMenuView.OnSelectListener() {

            @Override
            public void getValue(int position, String showText) {
                mDropDownMenu.setTabText(showText);
                mDropDownMenu.closeMenu();
            }

        });
        statussingleMenuView.setOnSelectListener(new SingleMenuView.OnSelectListener() {

            @Override
            public void getValue(int position, String showText) {
                mDropDownMenu.setTabText(showText);
                mDropDownMenu.closeMenu();
            }

        });
    }

    /**
     * 初始化Window
     */
    private void initWindows() {
        //5.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lollipop and later: the translucent flags are cleared, the layout extends under the
            // system bars, and both bars are painted transparent.
            Window window = getWindow();
            //先清空FLAG_TRANSLUCENT_STATUS与FLAG_TRANSLUCENT_NAVIGATION的flag
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // 设置 systemUiVisibility 属性（开启全屏模式）
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //设置statusBar和navigationBar为透明
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The colour takes effect only because FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS was added
            // just above.
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        } else {
            // 4.4上
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                setTranslucentStatus(true);
            }
            // Below Lollipop the tint manager is created on every version, including those older
            // than KitKat where the translucent flag is not set.
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.transparent);// 通知栏所需颜色
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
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
     *去详情
     */
    OnItemClickListener listener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
            // Ignores taps when there are no rows, then drops the tap whenever NoFastClickUtils
            // reports a fast repeat.
            if (mDataList != null && mDataList.size() >= 1) {
                if (NoFastClickUtils.isFastClick()) {
                    return;
                }
                // Opens ExerciseActivity with the clicked row's id and title, plus the tag "bmhd".
                Intent intent = new Intent(JoinPartyActivity.this, ExerciseActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("hdid", mDataList.get(position).getId());
                bundle.putString("hdname", mDataList.get(position).getHuoDBT());
                bundle.putString("tag", "bmhd");
                intent.putExtras(bundle);
                startActivity(intent);

            }
        }
    };
}
