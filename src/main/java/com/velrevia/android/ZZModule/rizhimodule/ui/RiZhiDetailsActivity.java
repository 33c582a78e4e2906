/*
 * Shows one record's time, type and content, plus a grid of its attached images, fetched by the id
 * taken from the launching intent's extras. onCreate binds the views and reads the id, then the
 * success callback fills the text fields and passes the attachment list to the grid setup. As rows
 * are drawn, the grid adapter collects each image URL into imglist, and a tap opens
 * ImagePagerActivity with that list and the tapped position.
 */
package com.velrevia.android.ZZModule.rizhimodule.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.weldevex.base.adapter.listviewadapter.BaseAdapterHelper;
import com.weldevex.base.adapter.listviewadapter.QuickAdapter;
import com.weldevex.base.view.NestedGridView;
import com.lzy.okgo.cache.CacheMode;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.rizhimodule.bean.RiZhiDetailsBean;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.ui.activity.CommonWithToolbarActivity;
import com.velrevia.android.packageModule.ui.activity.ImagePagerActivity;

import java.util.ArrayList;
import java.util.List;

public class RiZhiDetailsActivity extends CommonWithToolbarActivity {

    TextView mTvTime;
    TextView mTvLx;
    TextView mTvNr;
    NestedGridView mXianChangPicLV;
    String id,isUpdate;
    ArrayList<String> imglist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zz_rizhi_list_details);
        ButterKnife.bind(this);
        setCenterText("日志详情");
        // This id is appended to the request path in init.
        id = getIntent().getExtras().getString("id");
        init();
    }

    private void init(){

        // pd.show() is called before the request, and both the success and failure callbacks call
        // dismiss if it is showing.
        pd.show();
        OkBase build = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://www.portal.example/rest/wggl/wgyrz/getDetail/"+id)
                .build();
        // Caching is switched off on the shared request object before this request is sent.
        finalOkGo.setCache(false);
        finalOkGo.setCacheMode(CacheMode.NO_CACHE);

        finalOkGo.request(build, new Callback<RiZhiDetailsBean>() {
            @Override
            public void onSuccess(final RiZhiDetailsBean resultBean) {
                mTvTime.setText(resultBean.getWangGYRZh().getShangBShJ());
                mTvNr.setText(resultBean.getWangGYRZh().getShangBNR());
                mTvLx.setText(resultBean.getWangGYRZh().getLx());
                init(resultBean.getAttaList(),mXianChangPicLV);
                if (pd != null && pd.isShowing())
                    pd.dismiss();
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                if (pd != null && pd.isShowing())
                    pd.dismiss();
            }
        });

    }

    /**
     * An overload of init that fills the grid from the attachment list; its grid parameter shadows
     * the field of the same name.
     */
    private void init(final List<RiZhiDetailsBean.ShangBTPBean> shangBTPBeen, GridView mXianChangPicLV) {
        mXianChangPicLV.setAdapter(new QuickAdapter<RiZhiDetailsBean.ShangBTPBean>(this, R.layout.pic_item, shangBTPBeen) {
            @Override
            protected void convert(BaseAdapterHelper baseAdapterHelper, RiZhiDetailsBean.ShangBTPBean item) {

                ImageView imageView = baseAdapterHelper.getView(R.id.item_grid_image);
                // The contains check adds each URL only once, because convert runs again every
                // time a row is redrawn.
                if(!imglist.contains("https://www.portal.example/" + item.getFileName())) {
                    imglist.add("https://www.portal.example/" + item.getFileName());
                }
                Glide.with(getApplicationContext())
                        .load("https://www.portal.example/" + item.getFileName())
                        .placeholder(R.mipmap.zz_msg1_img)
                        .error(R.mipmap.zz_msg1_img)
                        .into(imageView);
                System.out.println("图片地址===="+"https://www.portal.example/" + item.getFileName());

            }
        });
        mXianChangPicLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The collected URLs are passed along with the tapped grid position as
                // image_index.
                bundle.putStringArrayList("image_urls", imglist);
                bundle.putInt("image_index", position);
                bundle.putString("tag","shangbao_info");
                startActivity(ImagePagerActivity.class,bundle);
            }
        });
    }

}
