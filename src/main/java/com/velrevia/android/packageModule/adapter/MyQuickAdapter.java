/*
 * Wraps the draggable quick adapter with an empty convert, so each row shows its layout without
 * binding data, and it turns off the load animation for the first 1000 items.
 */
package com.velrevia.android.packageModule.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyQuickAdapter<T> extends BaseItemDraggableAdapter<T, BaseViewHolder> {

    public MyQuickAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        initAdapter();

    }

    private void initAdapter() {
        setNotDoAnimationCount(1000);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, T t) {

    }
}
