/*
 * Shows the group array in one ListView and, beside it, a second ListView whose adapter is backed
 * by shownChildren, a list that showGroup refills from children for the checked group. Tapping a
 * group calls showGroup; if that group has no entries, the group text itself is reported. Tapping
 * an entry reports that entry. The arrays are set by the constructor before init builds the
 * adapters; the layout constructor leaves both empty.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.dropdownmenu.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Two-level menu for DropDownMenu: groups on the left, the chosen group's entries on the right;
 * tapping an entry (or a group without entries) reports its text.
 */
public class MultiMenusView extends LinearLayout {

    /**
     * Empty defaults let the layout constructor build empty lists and skip the initial showGroup.
     */
    private String[] groups = new String[0];
    private String[][] children = new String[0][];
    /**
     * The child adapter keeps this same list, so it is changed in place and then notified rather
     * than replaced.
     */
    private final List<String> shownChildren = new ArrayList<>();
    private ArrayAdapter<String> childAdapter;
    private ListView groupList;
    private OnSelectListener onSelectListener;

    public MultiMenusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * children[i] holds the entries of groups[i].
     */
    public MultiMenusView(Context context, String[] groups, String[][] children) {
        super(context);
        this.groups = groups;
        this.children = children;
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        groupList = new ListView(getContext());
        groupList.setBackgroundColor(Color.parseColor("#F2F2F2"));
        // Single-choice mode plus the activated row layout keeps the checked group highlighted.
        groupList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        groupList.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_activated_1, groups));
        ListView childList = new ListView(getContext());
        childAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, shownChildren);
        childList.setAdapter(childAdapter);
        // Each list gets weight 1, so the two split the width equally.
        addView(groupList, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(childList, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        groupList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showGroup(position);
                // Checked after showGroup, so shownChildren already holds the tapped group's
                // entries.
                if (shownChildren.isEmpty() && onSelectListener != null) {
                    onSelectListener.getValue(groups[position]);
                }
            }
        });
        childList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onSelectListener != null) {
                    onSelectListener.getValue(shownChildren.get(position));
                }
            }
        });
        // Preselects the first group so its entries show before any tap.
        if (groups.length > 0) {
            showGroup(0);
        }
    }

    private void showGroup(int position) {
        groupList.setItemChecked(position, true);
        shownChildren.clear();
        // A children array shorter than groups, or a null row, yields an empty right list: with
        // three groups and two child rows, tapping group 2 reports the group text itself.
        if (position < children.length && children[position] != null) {
            shownChildren.addAll(Arrays.asList(children[position]));
        }
        childAdapter.notifyDataSetChanged();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void getValue(String showText);
    }
}
