/*
 * Shows a paged list of reported cases for the logged-in staff member, picking the endpoint from
 * the "name" extra, which also becomes the toolbar title. onCreate picks the URL and sets up the
 * list; onResume resets to page 1 and calls beginRequest. Its callback builds a new adapter for
 * page 1 or appends later pages to the same list. The adapter's load-more listener then calls
 * beginRequest again with the next page until the loaded count reaches the server total. The
 * fields page, mCurrentCounter, TOTAL_COUNTER, isErr, isShowDialog and position carry state
 * between these callbacks.
 */
package com.velrevia.android.ZZModule.shangbaomodule.ui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.haozhang.lib.SlantedTextView;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.ActivityCollector;
import com.velrevia.android.ZZModule.shangbaomodule.bean.DaiBanBeans;
import com.velrevia.android.ZZModule.shijianxuanze.utils.NoFastClickUtils;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.ui.activity.CommonWithToolbarActivity;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.packageModule.adapter.MyQuickAdapter;
import com.velrevia.android.packageModule.util.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//上报信息界面
public class ShangBaoListActivity extends CommonWithToolbarActivity {

    @BindView(R.id.recycleview_lv)
    RecyclerView mRecycleviewLv;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.nodataLin)
    RelativeLayout mImgNodata;
    /**
     * Number of rows held in mDataList, compared with TOTAL_COUNTER to decide whether another page
     * exists.
     */
    private int mCurrentCounter = 0;
    /**
     * Static, so it is shared by every instance of this activity; set only from a page-1 response.
     */
    private static int TOTAL_COUNTER=0; // 查询的总数量
    MyQuickAdapter adapter;
    /**
     * True means the next load-more may request a page; onFailed sets it false so the next
     * load-more shows an error instead.
     */
    private boolean isErr = true;
    private int delayMillis = 1000;
    boolean isShowDialog = true;
    private boolean mLoadMoreEndGone = false;//是否隐藏加载更多完成后的视图
    /**
     * 1-based page index sent to the server; onFailed steps it back when a later page fails.
     */
    public int page = 1;
    public int pageSize = 10;

    List<DaiBanBeans.DataBean> mDataList=new ArrayList<>();
    public MyQuickAdapter listadapter;
    String name,url;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zz_daiban_liebiao);
        ButterKnife.bind(this);

        ActivityCollector.addActivity(this);
        // The extra is required: name is read here and by later code, and the title picks the
        // endpoint below.
        name = getIntent().getExtras().getString("name");
        setCenterText(name);
        // Only two titles are matched exactly; any other title, including the ones the adapter
        // checks later, uses the third endpoint.
        if(name.equals("我的曝光")){
            url="https://portal.example/rest/case/client/mine";
        }else if(name.equals("已经办结")){
            url="https://portal.example/rest/case/client/yib";
        }else{
            url="https://portal.example/rest/case/daib";
        }
        init();
    }

    private void init() {
        mRecycleviewLv.setLayoutManager(new LinearLayoutManager(this));
        mSwipeLayout.setRefreshing(false);
        // Pull-to-refresh stays disabled, so the list reloads only through onResume and load-more.
        mSwipeLayout.setEnabled(false);
    }


    private void beginRequest() {
        // Once a load-more sets isShowDialog to false, it is never set back, so later requests,
        // including reloads from onResume, run without the progress dialog.
        if (isShowDialog) {
            pd.show();
        }
        Staff staff= ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);

        HashMap<String, Object> map = new HashMap<>();
        map.put("pageSize",pageSize);
        map.put("page",page);
        // The staff record comes from the stored app config; its id scopes the query to the
        // current user.
        map.put("clientStaffId",staff.getId());
        name.equals("已办");

        final OkBase request = new OkBase.Builder().setRequestType("get").setRequestUrl(url).
                setParams(map).build();

        finalOkGo.request(request, new Callback<DaiBanBeans>() {

            @Override
            public void onSuccess(final DaiBanBeans personalData) {
                // A null body only closes the dialog and leaves the list, counters and page as
                // they were.
                if (personalData == null) {
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                } else {
                    if (page == 1) {
                        // Page 1 replaces the list reference outright; later pages append to this
                        // same list, which the adapter built below is given.
                        mDataList = personalData.getData();

                        if(mDataList!=null&&mDataList.size()!=0){
                            mCurrentCounter = mDataList.size();
                        }else{
                            mCurrentCounter=0;
                        }
                        // Example: a total of 25 with pageSize 10 loads 10, then 20, then 25 rows;
                        // at 25 the load-more check ends paging.
                        TOTAL_COUNTER = personalData.getTotal();

                        // An empty or null first page shows the empty view and hides the list
                        // container.
                        if (mDataList == null || mDataList.size() == 0) {
                            mImgNodata.setVisibility(View.VISIBLE);
                            mSwipeLayout.setVisibility(View.GONE);
                        } else {
                            mImgNodata.setVisibility(View.GONE);
                            mSwipeLayout.setVisibility(View.VISIBLE);

                        }
                        // A new adapter is built for every page-1 response, so a reload from
                        // onResume fully replaces the old rows.
                        adapter = new MyQuickAdapter<DaiBanBeans.DataBean>(R.layout.zz_home_listitem, mDataList) {

                            @Override
                            public void convert(final BaseViewHolder recyclerHolder, final DaiBanBeans.DataBean resultBean) {

                                recyclerHolder.setText(R.id.tv_title, resultBean.getShiJLX());

                                ImageView dub=(ImageView)recyclerHolder.getView(R.id.dub);
                                ImageView cuib=(ImageView)recyclerHolder.getView(R.id.cuib);
                                // A null flag leaves the icon's visibility unchanged, so a
                                // recycled row can keep the state from its previous item.
                                if (resultBean.getIsDuB()!=null&&resultBean.getIsDuB().equals("1")){
                                    dub.setVisibility(View.VISIBLE);
                                }else if(resultBean.getIsDuB()!=null&&!resultBean.getIsDuB().equals("1")){
                                    dub.setVisibility(View.GONE);
                                }

                                if (resultBean.getIsCuiB()!=null&&resultBean.getIsCuiB().equals("1")){
                                    cuib.setVisibility(View.VISIBLE);
                                }else if(resultBean.getIsCuiB()!=null&&!resultBean.getIsCuiB().equals("1")){
                                    cuib.setVisibility(View.GONE);
                                }

                                TextView content = (TextView) recyclerHolder.getView(R.id.tv_content);

                                TextView status=(TextView)recyclerHolder.getView(R.id.tv_red);
                                // The unread badge is shown only for new items, and is always
                                // hidden under the two titles checked here.
                                if (resultBean.getIsNew()==1) {
                                    status.setVisibility(View.VISIBLE);
                                    if(name.equals("已办")||name.equals("待办")){
                                        status.setVisibility(View.GONE);
                                    }
                                } else {
                                    status.setVisibility(View.GONE);
                                }

                                if (resultBean.getShiJMSh()!=null&&!"".equals(resultBean.getShiJMSh())) {
                                    content.setText(resultBean.getShiJMSh());
                                }else{
                                    content.setText("暂无描述");
                                }

                                if (resultBean.getChuangJShJ()!=null&&!resultBean.getChuangJShJ().equals("")){
                                    recyclerHolder.setText(R.id.txt_time, DateUtils.StringToData(resultBean.getChuangJShJ()));
                                }
                                SlantedTextView statuss=(SlantedTextView)recyclerHolder.getView(R.id.status);
                                // The slanted status label is hidden under one title only and
                                // shown under every other title.
                                if(name.equals("待办")){
                                    statuss.setVisibility(View.GONE);
                                }else{
                                    statuss.setVisibility(View.VISIBLE);
                                }
                                // Code 20 counts as processed and code 30 as ended.
                                if(resultBean.getZhuangTCode()<20){
                                    statuss.setText("未处理");
                                    statuss.setSlantedBackgroundColor(getResources().getColor(R.color.red));
                                }else if(resultBean.getZhuangTCode()<30&&resultBean.getZhuangTCode()>=20) {
                                    statuss.setText("已处理");
                                    statuss.setSlantedBackgroundColor(getResources().getColor(R.color.item_weidu_background));
                                }else{
                                    statuss.setText("已结束");
                                    statuss.setSlantedBackgroundColor(getResources().getColor(R.color.bg_gray));

                                }

                                ImageView imageView=(ImageView)recyclerHolder.getView(R.id.img_bg);

                                List<String> names = new ArrayList<>();
                                if (resultBean.getShangBTP() != null && !resultBean.getShangBTP().isEmpty()) {
                                    for (DaiBanBeans.DataBean.ShangBTPBean moduleBean : resultBean.getShangBTP()) {

                                        // The suffix is the text after the last dot; a name with
                                        // no dot gives the whole name, because lastIndexOf returns
                                        // -1 and adding 1 makes it 0.
                                        String sufex = moduleBean.getPhysicalName().substring(moduleBean.getPhysicalName().lastIndexOf(".") + 1, moduleBean.getPhysicalName().length());
                                        //取文件扩展名判断是否属于图片格式
                                        if (sufex.contains("png")||sufex.contains("jpg")){
                                            //有图片显示图片没有，不显示
                                            Glide.with(getApplicationContext()).load("https://portal.example/"+moduleBean.getFileName()).placeholder(R.mipmap.zz_msg1_img).into(imageView);
                                        }
                                        // Every suffix is collected, so the image view is shown if
                                        // any attachment's suffix exactly equals png or jpg.
                                        names.add(sufex);


                                    }

                                    if (names.contains("png")||names.contains("jpg")){
                                        imageView.setVisibility(View.VISIBLE);
                                    }else{
                                        imageView.setVisibility(View.GONE);
                                    }


                                }else{
                                    imageView.setVisibility(View.GONE);
                                }
                            }
                        };

                        // Setting the adapter here makes the rebuilt page-1 list appear at once.
                        mRecycleviewLv.setAdapter(adapter);
                    } else {
                        // Assumes adapter was built by an earlier page-1 response; a null data
                        // list here adds nothing.
                        if (personalData.getData() != null) {
                            mDataList.addAll(personalData.getData());
                        }
                        mCurrentCounter = mDataList.size();
                        // Later pages reuse the adapter made by page 1 and only tell it that
                        // loading finished.
                        adapter.loadMoreComplete();
                    }
                    adapter.notifyDataSetChanged();
                    // The listener is added again after every response, so it is removed first to
                    // keep only one registered.
                    mRecycleviewLv.removeOnItemTouchListener(listener);
                    mRecycleviewLv.addOnItemTouchListener(listener);


                    // The load-more listener is replaced on every successful response so it always
                    // targets the current adapter.
                    adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            mSwipeLayout.setEnabled(false);
                            // The page check runs after delayMillis, 1000 ms, on the list's
                            // message queue.
                            mRecycleviewLv.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Uses the counters from the last response; once every row is
                                    // loaded, the adapter shows its end state instead of
                                    // requesting more.
                                    if (mCurrentCounter >= TOTAL_COUNTER) {
                                        //数据全部加载完毕
                                        adapter.loadMoreEnd(mLoadMoreEndGone);
                                    } else {
                                        if (isErr) {
                                            //成功获取更多数据
                                            isShowDialog = false;
                                            // The page advances before the request, and onFailed
                                            // undoes this step if that page fails.
                                            page++;
                                            beginRequest();
                                        } else {
                                            //获取更多数据失败
                                            isErr = true;
                                            Toast.makeText(ShangBaoListActivity.this, "网络错误！", Toast.LENGTH_LONG).show();
                                            adapter.loadMoreFail();
                                        }
                                    }
                                }
                            }, delayMillis);
                        }
                    });
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                }

            }


            @Override
            public void onFailed(ErrorInfo errorInfo) {

                super.onFailed(errorInfo);
                // A failed later page steps the page back so it is requested again; counts and
                // list are left as they were.
                if (page > 1) {
                    page--;
                    isErr = false;
                    // Failure on page 1 leaves isErr unchanged and skips this call.
                    adapter.loadMoreFail();
                }
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });

    }
/**
 * Index of the row last opened, or -1 if none; onResume uses it to clear that row's new flag.
 */
int position=-1;
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1, replacing the list.
        page = 1;
        // The request is asynchronous, so the lines below act on the old list before page 1 comes
        // back and replaces it.
        beginRequest();
        if(adapter!=null){
            if(position!=-1){
                // Clearing the flag on the opened row redraws it without its unread badge before
                // the reload arrives.
                mDataList.get(position).setIsNew(0);
                adapter.notifyItemChanged(position);

            }
        }

    }
    String search="";
    OnItemClickListener listener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            // Rapid repeated taps are ignored, so only one detail screen opens.
            if (!NoFastClickUtils.isFastClick()) {
                position=i;
                Bundle bundle = new Bundle();
                // The detail screen gets the item id plus the list title, and the row position is
                // kept for onResume.
                bundle.putString("id",mDataList.get(i).getId());
                bundle.putString("name",name);
                startActivity(ShangBaoInfoActivity.class,bundle);

            }

        }
    };
    @Override
    public void OnMessageResponse(String url, String jo) {

    }
}
