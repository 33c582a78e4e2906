/*
 * Shows the same static image list in three carousel widgets from the banner_module_custom layout,
 * each loading its images through a GlideImageLoader; only the third one also sets titles and a
 * style.
 */
package com.velrevia.android.packageModule.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.youth.banner.Banner;
import com.velrevia.android.R;
import com.velrevia.android.packageModule.util.GlideImageLoader;

public class CustomBannerActivity extends AppCompatActivity {

    Banner banner1, banner2, banner3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.banner_module_custom);

        // findViewById returns null for a missing id, which would make the start calls below
        // throw. The casts fail if these ids belong to another view type.
        banner1 = (Banner) findViewById(R.id.banner1);
        banner2 = (Banner) findViewById(R.id.banner2);
        banner3 = (Banner) findViewById(R.id.banner3);
        // banner1 and banner2 set only images and a loader, so they keep the widget's default
        // style. All three banners read the same static list, BannerBaseActivity.images.
        banner1.setImages(BannerBaseActivity.images).setImageLoader(new GlideImageLoader()).start();
        banner2.setImages(BannerBaseActivity.images).setImageLoader(new GlideImageLoader()).start();

        //设置banner样式
        banner3.setImages(BannerBaseActivity.images)
                //设置标题集合（当banner样式有显示title时）
                .setBannerTitles(BannerBaseActivity.titles)
                //设置banner模式
                .setBannerStyle(5)
                //设置图片加载器
                .setImageLoader(new GlideImageLoader())
                //banner设置方法全部调用完毕时最后调用

                .start();

    }

}
