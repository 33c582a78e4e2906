/*
 * Builds a three-tab pager where each tab is a TaiYuanFragment created with its tab title, and
 * links a SlidingTabLayout to it; the toolbar's back arrow closes the screen.
 */
package com.velrevia.android.ZZModule.xuelianggongchengModule.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.xuelianggongchengModule.ui.fragment.TaiYuanFragment;
import com.velrevia.android.common.ui.activity.CommonActivity;

/**
 * 雪亮工程: video-surveillance points in tabs (重点关注 / 太原 / 大同), one TaiYuanFragment each.
 */
public class XueLiangGCActivity extends CommonActivity {
    /**
     * One entry per tab: its length sets the page count, and each string is both the tab label and
     * the argument passed to that page's fragment.
     */
    private final String[] mTitles = {"重点关注", "太原", "大同"};
    SlidingTabLayout tabLayout_1;
    ViewPager mViewPager;
    TextView mCenterText;
    Toolbar mIdToolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zz_activity_xueliang_gc);
        ButterKnife.bind(this);
        mCenterText.setText("雪亮工程");
        mIdToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // FragmentPagerAdapter calls getItem only when no fragment exists yet for a position, so
        // each tab gets one new instance that the pager then keeps.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return TaiYuanFragment.getInstance(mTitles[position]);
            }

            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });
        // Comes after setAdapter because the tab layout reads its titles and count from the
        // pager's adapter.
        tabLayout_1.setViewPager(mViewPager);
    }
}
