/*
 * Shows a detail screen that reads an id from the "lyID" extra, sets the title and prepares a
 * vertical list with nested scrolling turned off. initGrideview fills that list with images: each
 * row is loaded from the portal base URL plus the file name, and the URL is recorded in
 * mStringList. Tapping a row opens ImagePagerActivity on the recorded URLs at the tapped position.
 */
package com.velrevia.android.ZZModule.usermodule.ui.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velrevia.android.R;
import com.velrevia.android.common.ui.activity.CommonWithToolbarActivity;
import com.velrevia.android.main.domain.GongKaiLiuYanDetails;
import com.velrevia.android.main.util.MyRecycleView;
import com.velrevia.android.packageModule.adapter.MyQuickAdapter;
import com.velrevia.android.packageModule.ui.activity.ImagePagerActivity;

import java.util.ArrayList;
import java.util.List;

public class SystemLYDetailsActivity extends CommonWithToolbarActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_nr)
    TextView mTvNr;
    @BindView(R.id.xianChang_pic_lv)
    MyRecycleView mXianChangPicLV;
    ArrayList<String> mStringList = new ArrayList<>();
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_lydetails);
        ButterKnife.bind(this);
        // The id is stored on the activity, and getStringExtra yields null when the extra is
        // absent.
        id = getIntent().getStringExtra("lyID");
        setTitle("详情");
        mXianChangPicLV.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so the list scrolls with its parent instead of on its own.
        mXianChangPicLV.setNestedScrollingEnabled(false);
    }
    OnItemClickListener listener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int position) {
            Bundle bundle = new Bundle();
            // The tapped position indexes mStringList, which holds the URLs in the order rows were
            // first bound, with no duplicates.
            bundle.putStringArrayList("image_urls", mStringList);
            bundle.putInt("image_index", position);
            bundle.putString("tag", "shangbao_info");
            startActivity(ImagePagerActivity.class, bundle);

        }
    };
    private void initGrideview(final List<GongKaiLiuYanDetails.AttchIdArrBean> shangBTPBeen, MyRecycleView mXianChangPicLV) {
        mXianChangPicLV.setAdapter(new MyQuickAdapter<GongKaiLiuYanDetails.AttchIdArrBean>(R.layout.large_image, shangBTPBeen) {
            @Override
            protected void convert(BaseViewHolder baseAdapterHelper, GongKaiLiuYanDetails.AttchIdArrBean s) {
                ImageView imageView = baseAdapterHelper.getView(R.id.item_grid_image);
                Glide.with(getApplicationContext()).load("https://www.portal.example/" + s.getFileName()).into(imageView);
                // Glide loads the image on every bind, but the URL is added only once. Because
                // RecyclerView rebinds rows as they scroll, a plain add would make the list grow.
                if (!mStringList.contains("https://www.portal.example/" + s.getFileName())) {
                    mStringList.add("https://www.portal.example/" + s.getFileName());
                }
            }
        });

        // Removing the listener before adding it keeps repeated calls from stacking duplicate
        // click handlers.
        mXianChangPicLV.removeOnItemTouchListener(listener);
        mXianChangPicLV.addOnItemTouchListener(listener);
    }
}
