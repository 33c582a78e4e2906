package com.velrevia.android;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velrevia.android.packageModule.ui.activity.MyBaoGuangActivity;

/** Helpers of the reporting area's tests (reports, notices, alarm, video): the lists and their rows. */
public abstract class ReportsTestBase extends AppTest {

    /** The rows of a list's data, -1 before it has an adapter. */
    protected static int rows(RecyclerView list) {
        return list.getAdapter() == null ? -1 : ((BaseQuickAdapter) list.getAdapter()).getData().size();
    }

    /** The list of one tab of MyBaoGuangActivity. */
    protected static RecyclerView list(Activity mine, int tab) {
        Fragment fragment = ((MyBaoGuangActivity) mine).getSupportFragmentManager().getFragments().get(tab);
        return (RecyclerView) fragment.getView().findViewById(R.id.recycleview);
    }
}
