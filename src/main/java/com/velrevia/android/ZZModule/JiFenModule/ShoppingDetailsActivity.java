/*
 * Shows one item's details. It reads the item passed as the "data" extra by JiFenActivity, fetches
 * its full record by id, and fills in the cover image, name, required amount, first exchange
 * address and list of detail images. The detail-image adapter is created only when the response
 * arrives, so until then the RecyclerView has a layout manager but no adapter. The exchange button
 * only shows a toast.
 */
package com.velrevia.android.ZZModule.JiFenModule;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.JiFenModule.bean.ShopBean;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.ui.activity.CommonWithToolbarActivity;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.common.weight.ResizableImageView;
import com.velrevia.android.main.util.MyRecycleView;
import com.velrevia.android.packageModule.adapter.MyQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：积分商城商品详情
 */
public class ShoppingDetailsActivity extends CommonWithToolbarActivity {

    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_jifen)
    TextView txtJifen;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.recyclerView)
    MyRecycleView recyclerView;

    ShopBean.DataBean shopBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_details);
        ButterKnife.bind(this);
        setTitle("积分中心");

        // The extra must be present, since initData dereferences it at once; only its id is used,
        // and every displayed value comes from the fetched record.
        shopBean = (ShopBean.DataBean) getIntent().getSerializableExtra("data");

        initData();

        // Configured after initData because the request is asynchronous and the adapter is set
        // only in its callback. Disabling nested scrolling lets the enclosing scroll container
        // move the list, and fixed size means item changes do not resize the RecyclerView itself.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
    }

    /**
     * Backs the detail-image adapter and is appended to on each successful fetch.
     */
    List<String> imgList = new ArrayList<>();

    private void initData() {
        // Shown without the null check that both callbacks apply before dismissing it.
        pd.show();
        OkBase base = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://www.points-portal.example/rest/jifshch/spgl/app/" + shopBean.getId())
                .build();
        finalOkGo.request(base, new Callback<ShopBean.DataBean>() {
            @Override
            public void onSuccess(ShopBean.DataBean resultBean) {
                // The cover uses the same preview path and placeholder as the thumbnails in the
                // item grid.
                Glide.with(ShoppingDetailsActivity.this).load("https://www.points-portal.example/rest/upload/previewImg/" + resultBean.getSuoLT()).placeholder(R.mipmap.zz_msg1_img).error(R.mipmap.zz_msg1_img).into(imgBg);
                txtName.setText(resultBean.getName());
                txtJifen.setText(resultBean.getDuiHJF() + "");
                // The detail images are appended to imgList when the product has any.
                if (resultBean.getXiangQTP() != null) imgList.addAll(resultBean.getXiangQTP());
                // Only the first exchange location is shown, when the product has one.
                if (resultBean.getDhd() != null && !resultBean.getDhd().isEmpty()) {
                    txtAddress.setText(resultBean.getDhd().get(0).getAddress());
                }
                // A new adapter is built over imgList on each success, so it always shows the
                // images appended above.
                adapter = new MyQuickAdapter<String>(R.layout.fragment_shopping_detail_img_item, imgList) {
                    @Override
                    public void convert(final BaseViewHolder recyclerHolder, final String resultBean) {
                        ResizableImageView img = recyclerHolder.getView(R.id.img);
                        String imgUrl = "https://www.points-portal.example/rest/upload/previewImg/" + resultBean;
                        Glide.with(ShoppingDetailsActivity.this).load(imgUrl).placeholder(R.mipmap.zz_msg1_img).error(R.mipmap.zz_msg1_img).into(img);
                    }
                };
                recyclerView.setAdapter(adapter);

                // The dialog is dismissed only after every view has been filled.
                if (pd != null && pd.isShowing()) pd.dismiss();
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                if (pd != null && pd.isShowing()) pd.dismiss();
            }
        });
    }

    private MyQuickAdapter adapter;

    /**
     * No request is made; the tap only tells the user to exchange at the designated address.
     */
    @OnClick(R.id.btn_duihuan)
    public void onViewClicked() {
        ToastUtils.showShortToast("请到指定地址兑换!");
    }
}
