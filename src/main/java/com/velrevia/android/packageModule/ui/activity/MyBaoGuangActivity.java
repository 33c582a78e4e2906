/*
 * Shows three list fragments as swipeable tabs, opening on the page whose index arrives in the
 * launching intent's "position" extra. onCreate binds views, registers the activity with
 * ActivityCollector, fills mFragments in init and only then calls setViewPager, because the
 * adapter reads that list for its size and its pages. Two listeners keep the tab strip and the
 * pager in step: picking a tab moves the pager, and settling on a page marks its tab.
 */
package com.velrevia.android.packageModule.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.ActivityCollector;
import com.velrevia.android.common.ui.activity.CommonWithToolbarActivity;
import com.velrevia.android.packageModule.ui.fragment.AllEventFragment;
import com.velrevia.android.packageModule.ui.fragment.AllEventFragment2;
import com.velrevia.android.packageModule.ui.fragment.AllEventFragment3;

import java.util.ArrayList;

public class MyBaoGuangActivity extends CommonWithToolbarActivity {

    /**
     * Index i labels the fragment at index i of mFragments; getPageTitle reads this array
     * directly, so its length must match the list built in init.
     */
    private String[] mTitle = {"我的上报", "正在办理", "已经办结"};
    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.home_viewpager)
    ViewPager mHomeViewpager;

    MyPagerAdapter mAdapter;
    /**
     * Page to show first, read from the intent; with three fragments the meaningful values are 0,
     * 1 and 2.
     */
    private int mPosition = 0;
    ArrayList<Fragment> mFragments = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("任务");
        setContentView(R.layout.activity_my_bao_guang);
        ButterKnife.bind(this);
        ActivityCollector.addActivity(this);
        mPosition = getIntent().getExtras().getInt("position");
        init();
        setViewPager();
    }


    /**
     * Builds the three fragments in tab order, each given its title through getInstance; it must
     * run before setViewPager, since the adapter's count is the size of this list.
     */
    public void init() {
        AllEventFragment onLineFragment = AllEventFragment.getInstance(mTitle[0]);
        mFragments.add(onLineFragment);
        AllEventFragment2 lineFragment = AllEventFragment2.getInstance(mTitle[1]);
        mFragments.add(lineFragment);
        AllEventFragment3 offLineFragment = AllEventFragment3.getInstance(mTitle[2]);
        mFragments.add(offLineFragment);

    }

    private void setViewPager() {

        // A limit of 3 covers every other page from any position, so no page is torn down when the
        // user swipes away from it.
        mHomeViewpager.setOffscreenPageLimit(3);
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mHomeViewpager.setAdapter(mAdapter);
        // The tab strip takes its tabs from the pager's adapter, so the adapter is attached first.
        mTabLayout.setViewPager(mHomeViewpager);
        // Done after the adapter is set, so the requested page exists when the pager moves to it.
        mHomeViewpager.setCurrentItem(mPosition);

        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mHomeViewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mHomeViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Serves the prebuilt instances from mFragments instead of creating new fragments in getItem,
     * with titles taken from mTitle by the same index.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitle[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }


}
