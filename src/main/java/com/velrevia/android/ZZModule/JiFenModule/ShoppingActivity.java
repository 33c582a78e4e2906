/*
 * Fetches the item categories for the staff member's climecode and shows one ShoppingFragment per
 * category in a ViewPager with a sliding tab strip. The pager and tabs are wired only inside the
 * success callback, after dataBeanList and mFragments have been filled in the same order. The
 * adapter reads titles from one list and fragments from the other by the same position. On failure
 * nothing is attached and only the progress dialog is dismissed.
 */
package com.velrevia.android.ZZModule.JiFenModule;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.JiFenModule.bean.ShopTypeBean;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.ui.activity.CommonWithToolbarActivity;
import com.velrevia.android.main.domain.Staff;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 类描述：积分商城
 */
public class ShoppingActivity extends CommonWithToolbarActivity {

    @BindView(R.id.tabLayout_1)
    SlidingTabLayout tabLayout_1;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.nodata_lin)
    RelativeLayout nodataLin;
    /**
     * Parallel to mFragments: entry i supplies the tab title for the fragment at index i.
     */
    private List<ShopTypeBean.DataBean> dataBeanList = new ArrayList<>();
    private Staff staff;
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping);
        ButterKnife.bind(this);
        staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        setTitle("积分中心");
        initData();//获取不同类型商品
    }

    private void initData() {
        if (pd != null) pd.show();
        final HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("climecode", staff.getClimecode());
        OkBase base = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://www.points-portal.example/rest/jifshch/getShPLX")
                .setParams(map)
                .build();
        finalOkGo.request(base, new Callback<ShopTypeBean>() {
            @Override
            public void onSuccess(ShopTypeBean resultBean) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                // An empty response shows the no-data layout; the loop below then adds no
                // fragments and the pager gets a count of zero.
                if (resultBean.getData().size() > 0) {
                    dataBeanList.addAll(resultBean.getData());
                    nodataLin.setVisibility(View.GONE);
                } else {
                    nodataLin.setVisibility(View.VISIBLE);
                }

                // Building the fragments after addAll keeps both lists the same length and order.
                for (ShopTypeBean.DataBean dataBean : dataBeanList) {
                    mFragments.add(ShoppingFragment.getInstance(dataBean));//分类
                }
                // The adapter is created only after both lists are filled, and setViewPager
                // follows setAdapter because the tab strip takes its titles from the pager's
                // adapter.
                MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
                mViewPager.setAdapter(adapter);
                tabLayout_1.setViewPager(mViewPager);
                mViewPager.setCurrentItem(0);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                if (pd != null && pd.isShowing()) pd.dismiss();
            }
        });

    }


    /**
     * Returns the prebuilt fragments rather than creating them in getItem; count and titles come
     * from the two parallel lists.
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
            // Relies on dataBeanList having at least as many entries as mFragments, which the
            // success callback ensures by building one fragment per category.
            return dataBeanList.get(position).getName();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
