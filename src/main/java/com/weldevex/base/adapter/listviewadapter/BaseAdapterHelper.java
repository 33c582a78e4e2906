/*
 * Holds one inflated row and caches its child views by id in a SparseArray, so rebinding a
 * recycled row skips findViewById; setText returns the helper so calls can be chained.
 */
package com.weldevex.base.adapter.listviewadapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * QuickAdapter 的行视图持有者，缓存按id查找到的子视图
 */
public class BaseAdapterHelper {
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    /**
     * Package-private, so helpers are created from within this package, as QuickAdapter does when
     * it inflates a row.
     */
    BaseAdapterHelper(View convertView) {
        this.convertView = convertView;
    }

    /**
     * The cast is unchecked, so asking for the wrong view type fails with ClassCastException at
     * the caller. An id that is not found stores null, and the lookup runs again on the next call.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseAdapterHelper setText(int viewId, String value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }
}
