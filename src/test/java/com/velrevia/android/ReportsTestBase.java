package com.velrevia.android;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** Helpers of the reporting area's tests (reports, notices, alarm): the lists' rows. */
public abstract class ReportsTestBase extends AppTest {

    /** The rows of a list's data, -1 before it has an adapter. */
    protected static int rows(RecyclerView list) {
        return list.getAdapter() == null ? -1 : ((BaseQuickAdapter) list.getAdapter()).getData().size();
    }
}
