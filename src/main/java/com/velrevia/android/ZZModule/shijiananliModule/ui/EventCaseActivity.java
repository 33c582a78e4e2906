/*
 * Hosts four tabbed pages of event cases behind a toolbar whose navigation icon finishes the
 * activity. Before the layout is set, the window is made to draw under a transparent status bar,
 * and on API 21 and up under a transparent navigation bar as well. Each title in mTitles becomes
 * an EventCaseFragment, and the pager adapter reads both the page count and the tab labels from
 * those two parallel collections.
 */
package com.velrevia.android.ZZModule.shijiananliModule.ui;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.velrevia.android.R;

import java.util.ArrayList;

public class EventCaseActivity extends AppCompatActivity {

    /**
     * Each fragment compares its title against these same strings to choose the request type, so a
     * changed label must also be changed there.
     */
    private final String[] mTitles = {
            "矛盾纠纷", "治安问题", "风险隐患", "信访诉求"
    };
    /**
     * Filled in title order by initData, so mFragments.get(i) always belongs to mTitles[i].
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    @BindView(R.id.tabLayout_1)
    SlidingTabLayout tabLayout_1;
    @BindView(R.id.id_tool_bar)
    Toolbar mIdToolBar;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /**
     * API 21 and above use native transparent bar colours. Older versions set translucent status
     * from KitKat and then tint the status bar with a transparent colour resource.
     */
    private void initWindows() {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            View decorView = getWindow().getDecorView();
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content draw under the status bar without
            // the layout shifting when the bars change.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            //设置StatusBar透明
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            //设置NavigationBar透明
            window.setNavigationBarColor(Color.TRANSPARENT);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                setTranslucentStatus(true);
            }
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.transparent);
        }
    }

    /**
     * 透明状态栏
     */
    public void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        android.view.WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flags are applied before setContentView inflates the layout.
        initWindows();
        setContentView(R.layout.activity_event_case);
        // Binding has to follow setContentView, since the annotated views only exist once the
        // layout is inflated.
        ButterKnife.bind(this);
        mIdToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Runs after binding because it uses mViewPager and tabLayout_1.
        initData();
    }

    private void initData() {
        for (String title : mTitles) {
            mFragments.add(EventCaseFragment.getInstance(title));
        }
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // The tab layout takes its labels from the adapter's getPageTitle, so the adapter must
        // already be set.
        tabLayout_1.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
    }

    /**
     * Serves pages straight from mFragments and labels them from mTitles. Both hold four entries,
     * so any position below getCount is valid for both.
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

}
