/*
 * Pager adapter that serves fragments from a caller-supplied list, by position.
 */
package com.velrevia.android.packageModule.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 主页ViewPager的Fragment适配器
 */
public class MyViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * The list is kept by reference, not copied. FragmentPagerAdapter keeps fragments it has
     * created, so getItem is asked only for positions not yet created, and later list changes do
     * not replace them.
     */
    private final ArrayList<Fragment> fragments;

    public MyViewPagerAdapter(FragmentManager fm, Context context, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
