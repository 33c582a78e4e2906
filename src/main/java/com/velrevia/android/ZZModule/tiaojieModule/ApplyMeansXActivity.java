/*
 * Shows the application material images passed in through the intent as a three-column grid, and
 * opens a full-screen pager at the tapped image. initData takes the bean list from the "Zmcl"
 * extra and builds ImageList with one URL per bean: a fixed base address followed by the bean's
 * file name. It binds the same list to an adapter whose cells load that URL with Glide. Grid order
 * and ImageList order match, which is what lets a tapped cell's list index serve as the pager's
 * start index.
 */
package com.velrevia.android.ZZModule.tiaojieModule;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.tiaojieModule.domain.MyApplyBean;
import com.velrevia.android.common.ui.activity.CommonActivity;
import com.velrevia.android.packageModule.adapter.MyQuickAdapter;
import com.velrevia.android.packageModule.ui.activity.ImagePagerActivity;

import java.util.ArrayList;

public class ApplyMeansXActivity extends CommonActivity {


    Toolbar idToolBar;
    TextView centerText;
    RecyclerView recyclerView;
    /**
     * Replaced in initData by the list read from the intent; the adapter and the click handler's
     * indexOf both work on that replaced object.
     */
    private ArrayList<MyApplyBean.ZmclMyMessageBean> list = new ArrayList<>();
    MyQuickAdapter mAdapter;
    /**
     * One URL per entry of list, in the same order, so index i here is the image of grid cell i.
     */
    private ArrayList<String> ImageList = new ArrayList<String>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_means_x);
        // Must run before the toolbar listener and initData, both of which use the bound views.
        ButterKnife.bind(this);

        idToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        initData();
    }

    private void initData() {
       recyclerView.setLayoutManager(new GridLayoutManager(this,3));

        list = (ArrayList<MyApplyBean.ZmclMyMessageBean>)getIntent().getSerializableExtra("Zmcl");
        // Builds every URL up front, so the pager receives the whole set whichever cell is tapped.
        for (int i = 0; i <list.size() ; i++) {
            ImageList.add("https://www.mediation.example/"+list.get(i).getFileName());
        }
        // convert runs for each cell as it is bound, with the bean at that position.
        mAdapter = new MyQuickAdapter<MyApplyBean.ZmclMyMessageBean>(R.layout.pictureselect_2,list) {
            @Override
            protected void convert(BaseViewHolder helper, final MyApplyBean.ZmclMyMessageBean item) {
                super.convert(helper, item);

                final ImageView itemGridImage = helper.getView(R.id.item_grid_image);

                // The same mipmap is shown while loading and when the load fails, so a broken file
                // name still leaves a filled cell.
                Glide.with(ApplyMeansXActivity.this)
                        .load("https://www.mediation.example/"+item.getFileName())
                        .placeholder(R.mipmap.zz_msg1_img)
                        .error(R.mipmap.zz_msg1_img)
                        .into(itemGridImage);

                itemGridImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(ImageList.size()!=0){
                            // ImageList keeps grid order, so the pager starts at the tapped image.
                            Bundle bundle = new Bundle();
                            bundle.putStringArrayList("image_urls", ImageList);
                            // indexOf returns the first entry equal to item; for the third cell of
                            // a list without duplicates this gives 2.
                            bundle.putInt("image_index", list.indexOf(item));
                            bundle.putString("tag", "shangbao");
                            startActivity(ImagePagerActivity.class,bundle);
                        }
                    }
                });
            }
        };
        recyclerView.setAdapter(mAdapter);
    }

}
