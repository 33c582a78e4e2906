/*
 * RecyclerView that measures to the full height of its content and leaves scrolling to an
 * enclosing scroll container.
 */
package com.velrevia.android.main.util;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 可嵌套在滚动布局中的RecyclerView：按全部内容计算高度
 */
public class MyRecycleView extends RecyclerView {

    public MyRecycleView(Context context) {
        this(context, null);
    }

    public MyRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With nested scrolling off, flings are handled by the outer scroll view.
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec's 30-bit size field can hold;
        // AT_MOST lets every item be measured, and the parent's height spec is ignored.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
