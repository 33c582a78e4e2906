/*
 * A BaseAdapter for lists in which every row uses one layout. getView inflates a row once and tags
 * it with a BaseAdapterHelper. For a recycled row it reuses that helper, then passes the helper
 * and the item to the subclass's convert. Items live in the adapter's own list, and addAll appends
 * to it and refreshes the attached view.
 */
package com.weldevex.base.adapter.listviewadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView/GridView 通用适配器：每行用同一个布局，子类在 convert 中填充数据
 */
public abstract class QuickAdapter<T> extends BaseAdapter {
    protected final Context context;
    protected final int layoutResId;
    protected final List<T> data;

    public QuickAdapter(Context context, int layoutResId) {
        this(context, layoutResId, null);
    }

    public QuickAdapter(Context context, int layoutResId, List<T> data) {
        this.context = context;
        this.layoutResId = layoutResId;
        // The given list is copied, so later changes to the caller's list do not reach the
        // adapter; null starts with an empty list.
        this.data = data == null ? new ArrayList<T>() : new ArrayList<T>(data);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an item's id changes when items are inserted before
        // it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseAdapterHelper helper;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutResId, parent, false);
            helper = new BaseAdapterHelper(convertView);
            // The tag lets a recycled row find its helper again; the else branch casts it, so
            // convertView must be a row this adapter inflated.
            convertView.setTag(helper);
        } else {
            helper = (BaseAdapterHelper) convertView.getTag();
        }
        // convert runs for fresh and recycled rows alike, so it has to set every field, or values
        // from the row's previous item stay on screen.
        convert(helper, getItem(position));
        return convertView;
    }

    public void addAll(List<T> items) {
        // items must not be null; ArrayList.addAll throws on null before the view is notified.
        data.addAll(items);
        notifyDataSetChanged();
    }

    protected abstract void convert(BaseAdapterHelper helper, T item);
}
