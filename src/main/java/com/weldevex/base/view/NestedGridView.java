/*
 * GridView that measures itself at the height of all its rows, so it can sit inside a ScrollView
 * that does the scrolling instead.
 */
package com.weldevex.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 可嵌套到ScrollView中的GridView
 * 嵌套滚动，高度计算
 */
public class NestedGridView extends GridView {

	public NestedGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public NestedGridView(Context context) {
		super(context);
	}
	
	public NestedGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	    //计算出总高替换heightMeasureSpec
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		// The AT_MOST bound is Integer.MAX_VALUE >> 2 because a MeasureSpec keeps its mode in its
		// top two bits.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
