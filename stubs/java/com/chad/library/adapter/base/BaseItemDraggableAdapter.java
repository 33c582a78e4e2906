// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), not served by Maven: the drag-capable
// adapter base. The app never enables dragging, so it adds nothing to BaseQuickAdapter.
package com.chad.library.adapter.base;

import java.util.List;

public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
