/*
 * Full-screen image viewer: a ViewPager shows one ImageView for each entry of urls, and a text
 * indicator tracks the current page. The adapter builds each page on demand and removes it when
 * the pager drops it, the page listener keeps the indicator in step, and tapping any image closes
 * the activity.
 */
package com.velrevia.android.packageModule.ui.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velrevia.android.R;

import java.util.ArrayList;

/**
 * 大图浏览：extras image_urls（图片地址或本地路径）、image_index（打开时显示第几张）；点击图片关闭
 */
public class ImagePagerActivity extends AppCompatActivity {
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IMAGE_INDEX = "image_index";

    private ArrayList<String> urls;
    private TextView indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager);
        urls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
        // A missing extra becomes an empty list, giving zero pages and a blank indicator instead
        // of a crash.
        if (urls == null) {
            urls = new ArrayList<>();
        }
        int index = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        indicator = findViewById(R.id.image_indicator);
        ViewPager pager = findViewById(R.id.image_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Pages are keyed by the ImageView itself, which instantiateItem returns after
                // adding it to the container.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(ImagePagerActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // Each page loads its own entry; a failed load shows the fallback image.
                Glide.with(ImagePagerActivity.this).load(urls.get(position)).error(R.mipmap.zz_msg1_img).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes a page the pager no longer needs, undoing the addView in
                // instantiateItem.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        // Out-of-range indexes are ignored and the pager stays on the first page, e.g. index 5
        // with 3 urls opens page 1.
        if (index >= 0 && index < urls.size()) {
            pager.setCurrentItem(index);
        }
        // Covers the opening page directly, including index 0, where no page change happens for
        // the listener to report.
        showIndicator(pager.getCurrentItem());
    }

    private void showIndicator(int position) {
        // Positions count from 0, so the text adds 1: position 0 of 4 reads "1/4".
        indicator.setText(urls.isEmpty() ? "" : (position + 1) + "/" + urls.size());
    }
}
