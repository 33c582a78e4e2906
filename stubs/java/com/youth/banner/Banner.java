// Stand-in for youth Banner 1.4.x (com.youth.banner.Banner), not served by Maven.
// A ViewPager of ImageViews, one per image, each filled by the ImageLoader; a tap on an image
// calls OnBannerListener.OnBannerClick(index). With titles and a title style (2, 4 or 5) the
// current page's title shows along the bottom. Settings take effect at start(). Pages change
// by swiping only (no autoplay).
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike youth Banner 1.4.x, which by default plays the images on its own, loops from the last
 * image back to the first and draws an indicator, this stub's ViewPager only moves when swiped,
 * stops at both ends and draws no indicator; the only overlay it draws is the title strip.
 */
public class Banner extends FrameLayout {
    private final ViewPager viewPager;
    private final TextView titleView;
    private final List<Object> images = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private int bannerStyle = 1;
    private ImageLoader imageLoader;
    private OnBannerListener listener;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        titleView.setPadding(padding, padding / 2, padding, padding / 2);
        titleView.setTextColor(Color.WHITE);
        titleView.setBackgroundColor(0x44000000);
        titleView.setSingleLine(true);
        titleView.setVisibility(GONE);
        addView(titleView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
    }

    public Banner setImages(List<?> imageUrls) {
        images.clear();
        if (imageUrls != null) images.addAll(imageUrls);
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setBannerTitles(List<String> titles) {
        this.titles.clear();
        if (titles != null) this.titles.addAll(titles);
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            viewPager.setPageTransformer(true, transformer.newInstance());
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot create " + transformer, e);
        }
        return this;
    }

    public Banner start() {
        final List<Object> pages = new ArrayList<>(images);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (imageLoader != null) {
                    imageLoader.displayImage(getContext(), pages.get(position), imageView);
                }
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) listener.OnBannerClick(position);
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        showTitle(viewPager.getCurrentItem());
        return this;
    }

    private void showTitle(int position) {
        boolean titleStyle = bannerStyle == 2 || bannerStyle == 4 || bannerStyle == 5;
        if (titleStyle && position >= 0 && position < titles.size()) {
            titleView.setText(titles.get(position));
            titleView.setVisibility(VISIBLE);
        } else {
            titleView.setVisibility(GONE);
        }
    }
}
