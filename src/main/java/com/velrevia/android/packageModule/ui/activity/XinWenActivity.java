/*
 * Shows a tabbed list of news columns. On creation it fetches the column list from a web service,
 * builds one MainListFragment per column, and wires a SlidingTabLayout and a ViewPager to the same
 * pages. The title, id and fragment collections are filled only by the success callback and are
 * read later by MyPagerAdapter, so the adapter is created only after they are set. The tab and
 * page listeners keep the strip and the pager on the same index in both directions. A progress
 * dialog from the parent class is shown before the request and dismissed on both success and
 * failure.
 */
package com.velrevia.android.packageModule.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.othermodule.ui.othermodule.MainListFragment;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.ui.activity.CommonWithToolbarActivity;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.packageModule.domain.LanMuListBean;

import java.util.ArrayList;
import java.util.HashMap;

public class XinWenActivity extends CommonWithToolbarActivity {


    /**
     * The success callback replaces this list wholesale, and MyPagerAdapter reads it live for its
     * count and its items.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Column names, parallel by index to mTitlesId. It stays null until the column list arrives.
     */
    private String[] mTitles;
    private String[] mTitlesId;
    Staff staff;

    @BindView(R.id.tl_4)
    SlidingTabLayout mTl4;
    @BindView(R.id.img_more)
    ImageView mImgMore;
    @BindView(R.id.main_viewPager)
    ViewPager mMainViewPager;
    MyPagerAdapter mAdapter;
    String mTitle;
    /**
     * Start page, taken from the "positionid" intent extra, or 0 when the extra is absent.
     */
    int position;
    /**
     * Screen width in pixels, used to size the tabs when there are fewer than four columns.
     */
    int width;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xinwen_activity);
        ButterKnife.bind(this);
        staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        setTitle("新闻资讯");
        // This call only starts the request. Its callback reads position and width, which are
        // filled in below.
        init();
        position = getIntent().getIntExtra("positionid", 0);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // getWidth on the default display returns pixels, so px2dip converts the value before it
        // sizes the tabs.
        width = wm.getDefaultDisplay().getWidth();
    }

    /**
     * Fetches the column list for a fixed site id with a GET request. On a non-empty answer it
     * builds the pages and tabs; on a null or empty list no pages are created and only the dialog
     * closes.
     */
    private void initTab() {
        pd.show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("siteId", "ff8081815d18f8af015d2b9e847e000f");
        OkBase base = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://www.portal.example/rest/cms/append/getArticleClass")
                .setParams(params)
                .build();
        finalOkGo.request(base, new com.velrevia.android.common.commonModule.httpModule.callback.Callback<LanMuListBean>() {
            @Override
            public void onSuccess(LanMuListBean lmBean) {
                if (lmBean.getData() != null && !lmBean.getData().isEmpty()) {
                    // A fresh list and arrays are sized to the response, so the pages always match
                    // the latest answer rather than adding to older ones.
                    mFragments = new ArrayList<>();
                    mTitles = new String[lmBean.getData().size()];
                    mTitlesId = new String[lmBean.getData().size()];
                    for (int i = 0; i < lmBean.getData().size(); i++) {
                        mTitles[i] = lmBean.getData().get(i).getName();
                        mTitlesId[i] = lmBean.getData().get(i).getId();
                    }
                    for (int i = 0; i < mTitles.length; i++) {
                        mFragments.add(MainListFragment.getInstance(mTitles[i], mTitlesId[i]));
                    }

                    // Four or more columns get a fixed width of 90 so the strip scrolls, while
                    // fewer columns share the screen in thirds. For example, 1080 px at density
                    // 3.0 gives 360 dip, so each tab is 120 wide.
                    if (mTitles.length >= 4) {
                        mTl4.setTabWidth(90);
                        mImgMore.setVisibility(View.GONE);
                    } else {
                        mTl4.setTabWidth(px2dip(XinWenActivity.this, width) / 3);
                        mImgMore.setVisibility(View.GONE);
                    }
                    if (mMainViewPager != null && mTl4 != null) {
                        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
                        // The adapter is set before setViewPager because the tab strip takes its
                        // titles from the pager's adapter.
                        mMainViewPager.setAdapter(mAdapter);
                        mTl4.setViewPager(mMainViewPager);
                        // Jumps to the start page from the intent; ViewPager clamps an index past
                        // the last page.
                        mMainViewPager.setCurrentItem(position);
                        // Keeps one page on each side of the current page alive.
                        mMainViewPager.setOffscreenPageLimit(1);
                        mTl4.setOnTabSelectListener(new OnTabSelectListener() {

                            @Override
                            public void onTabSelect(int position) {
                                mMainViewPager.setCurrentItem(position);
                                // The more icon shows only from the sixth tab (index 5) onward; it
                                // starts hidden when the tabs are built.
                                if (position > 4) {
                                    mImgMore.setVisibility(View.VISIBLE);
                                } else {
                                    mImgMore.setVisibility(View.GONE);
                                }

                            }

                            @Override
                            public void onTabReselect(int position) {

                            }
                        });
                        mMainViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                // Keeps the tab strip in step when the user swipes pages instead
                                // of tapping tabs.
                                mTl4.setCurrentTab(position);
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                    }
                }
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }

    /**
     * Converts pixels to density-independent units, rounding to the nearest value. For example,
     * 1080 px at density 2.75 gives 392.7, plus 0.5, truncated to 393.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }


    /**
     * Serves pages straight from mFragments and mTitles, so both must hold the same number of
     * entries whenever the pager asks.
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
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    private void init() {

        initTab();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
