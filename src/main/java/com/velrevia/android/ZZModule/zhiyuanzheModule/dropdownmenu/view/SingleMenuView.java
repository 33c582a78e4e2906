/*
 * A ListView that shows each string through a simple_list_item_1 ArrayAdapter and, on a tap, gives
 * the listener the position and the string at that position. The adapter and the tap handler read
 * the same list object, so the two stay aligned. With no listener set, taps do nothing.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.dropdownmenu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * One-column menu for DropDownMenu: a list of choices; a tap reports the position and text.
 */
public class SingleMenuView extends ListView {

    private List<String> items;
    private OnSelectListener onSelectListener;

    public SingleMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // When inflated from XML, the menu starts with an empty list.
        init(new ArrayList<String>());
    }

    public SingleMenuView(Context context, List<String> items) {
        super(context);
        init(items);
    }

    private void init(List<String> list) {
        items = list;
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onSelectListener != null) {
                    // position comes from the adapter built on items, so it lies within the list's
                    // range.
                    onSelectListener.getValue(position, items.get(position));
                }
            }
        });
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void getValue(int position, String showText);
    }
}
