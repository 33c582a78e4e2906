/*
 * Shows the saved articles for the Staff read from app config as a list, and opens an article's
 * detail screen when a row is tapped. onCreate binds views and calls initData, which sends a GET
 * with clientStaffId; on success it refills mDataList and installs a fresh adapter over the
 * returned data. onResume repeats that load each time the screen comes back. The item click
 * listener reads mDataList by position, so it relies on that list holding the same items, in the
 * same order, as the adapter.
 */
package com.velrevia.android.ZZModule.collegeModule;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.shijianxuanze.utils.NoFastClickUtils;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.ui.activity.CommonWithToolbarActivity;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.packageModule.adapter.MyQuickAdapter;
import com.velrevia.android.packageModule.ui.activity.ArticleInfoActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CollegeActivity extends CommonWithToolbarActivity {

    @BindView(R.id.recycleview)
    RecyclerView mRecycleview;

    MyQuickAdapter adapter;

    @BindView(R.id.img_nodata)
    RelativeLayout mImgNodata;

    Staff staff;

    public int page = 1;

    public int pageSize = 10;

    List<CollegeNewListBean.DataMyMessageBean> mDataList = new ArrayList<>();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_college);
        ButterKnife.bind(this);
        staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        setTitle("我的收藏");
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        initData();
    }

    /**
     * Loads the current staff member's favourites and shows them in the list.
     */
    private void initData() {
        // Each load shows pd here, and both the success and failure callbacks dismiss it, so every
        // request path closes it again.
        pd.show();
        // Staff is reread on every load instead of reusing the value set in onCreate, so a Staff
        // change in app config is picked up on the next resume.
        staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("clientStaffId", staff.getId());
        OkBase build = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://www.portal.example/rest/shouc/list/2")
                .setParams(params)
                .build();
        this.finalOkGo.request(build, new Callback<CollegeNewListBean>() {
            @Override
            public void onSuccess(CollegeNewListBean collegeNewListBean) {

                if (pd != null)
                    pd.dismiss();
                // Clearing before addAll replaces the previous rows, so repeated loads from
                // onResume do not append duplicates.
                mDataList.clear();
                mDataList.addAll(collegeNewListBean.getData());
                // An empty result shows the img_nodata layout, and any returned rows hide it
                // again.
                if ((mDataList == null) || (mDataList.size() == 0)) {
                    mImgNodata.setVisibility(View.VISIBLE);
                } else {
                    mImgNodata.setVisibility(View.GONE);
                }

                // A new adapter is built on every successful load over the same response list that
                // mDataList was filled from, so a row's adapter position is also its index in
                // mDataList.
                adapter = new MyQuickAdapter<CollegeNewListBean.DataMyMessageBean>(R.layout.zz_list_fragment_item, collegeNewListBean.getData()) {
                    @Override
                    public void convert(final BaseViewHolder recyclerHolder, final CollegeNewListBean.DataMyMessageBean resultBean) {
                        recyclerHolder.setText(R.id.contentview, resultBean.getTitle());
                        recyclerHolder.setText(R.id.timeview, resultBean.getIssuetime());

                        ImageView view = recyclerHolder.getView(R.id.img_bg);

                        // The thumbnail value is appended to the preview path, so a thumbnail of
                        // abc.png loads .../previewImg/abc.png; if the load fails, Glide shows
                        // zz_msg1_img instead.
                        String imageUrl = "https://www.portal.example/rest/upload/previewImg/" + resultBean.getThumbnail();

                        Glide.with(getApplication().getApplicationContext()).load(imageUrl).error(R.mipmap.zz_msg1_img).into(view);


                    }

                };

                adapter.loadMoreComplete();
                adapter.notifyDataSetChanged();
                // Removing before adding keeps a single registration, because this runs on every
                // load and each extra copy of the listener would open the article again on one
                // tap.
                mRecycleview.removeOnItemTouchListener(listenerre);
                mRecycleview.addOnItemTouchListener(listenerre);
                mRecycleview.setAdapter(adapter);

            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);

                if (pd != null)
                    pd.dismiss();
            }
        });

    }

    com.chad.library.adapter.base.listener.OnItemClickListener listenerre = new com.chad.library.adapter.base.listener.OnItemClickListener() {
        @Override
        public void onSimpleItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int position) {
            // The body runs only when isFastClick returns false; otherwise the tap is ignored.
            if (!NoFastClickUtils.isFastClick()) {

                Bundle bundle = new Bundle();
                bundle.putString("articleId", mDataList.get(position).getId());
                bundle.putString("title", mDataList.get(position).getTitle());
                bundle.putString("content", mDataList.get(position).getContent());

                // The image URL is rebuilt from the thumbnail with the same prefix the row uses,
                // so the detail screen gets the same picture the list showed.
                bundle.putString("imgurl", "https://www.portal.example/rest/upload/previewImg/" + mDataList.get(position).getThumbnail());

                bundle.putString("name", "文章详情");

                startActivity(ArticleInfoActivity.class, bundle);
            }
        }
    };

    @Override
    protected void onResume() {
        // Runs after onCreate and on every return to the foreground, so the list is fetched again
        // each time; on first start this follows the request already made in onCreate.
        super.onResume();
        initData();
    }
}
