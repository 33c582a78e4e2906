/*
 * Displays a Banner carousel filled from BannerBaseActivity's static image and title lists, with
 * images loaded through GlideImageLoader.
 */
package com.velrevia.android.packageModule.ui.activity;

import android.os.Bundle;

import com.velrevia.android.R;
import com.velrevia.android.packageModule.util.GlideImageLoader;
import com.youth.banner.Banner;

/**
 * 轮播图页（崩溃恢复后的主页面）：显示 BannerBaseActivity 的图片和标题
 */
public class BannerActivity extends BannerBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner);
        Banner banner = findViewById(R.id.banner);
        // Images and titles are paired by index, three of each; start comes last, after all the
        // settings are applied.
        banner.setImages(images)
                .setBannerTitles(titles)
                .setImageLoader(new GlideImageLoader())
                .start();
    }
}
