package com.velrevia.android;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** Helpers of the reporting area's tests (reports, notices, alarm): the lists' rows. */
public abstract class ReportsTestBase extends AppTest {

    /** The rows of a list's data, -1 before it has an adapter. */
    protected static int rows(RecyclerView list) {
        return list.getAdapter() == null ? -1 : ((BaseQuickAdapter) list.getAdapter()).getData().size();
    }

    /** Taps a row of a list (a touch down and up in its middle), as its item-touch listener needs. */
    protected void tapRow(RecyclerView list, int row) {
        device.runUntil(() -> list.getChildCount() > row && list.getChildAt(row).getHeight() > 0, 20000);
        View child = list.getChildAt(row);
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        device.settle(300);
    }
}
