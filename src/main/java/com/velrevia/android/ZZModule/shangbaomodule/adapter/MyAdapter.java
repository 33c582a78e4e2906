/*
 * Backs an ExpandableListView with a list of TestBean groups, each holding a sub list of children,
 * and keeps at most one item selected across the whole tree. Group rows show a checkbox and an
 * arrow: tapping the row expands or collapses it, and tapping the checkbox toggles that group.
 * Child rows show a read-only checkbox, and tapping the row toggles that child. Each toggle writes
 * check flags into the beans, records the chosen item's name and id in the static selectname and
 * selectId, then calls notifyDataSetChanged so every row redraws from those flags.
 */
package com.velrevia.android.ZZModule.shangbaomodule.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.bugly.crashreport.inner.InnerAPI;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.shangbaomodule.bean.TestBean;

import java.util.List;

public class MyAdapter extends BaseExpandableListAdapter {

    /**
     * Static, so one value is shared by every adapter instance and outlives any of them; it holds
     * the name of the checked group or child and is reset to an empty string when that item is
     * unchecked.
     */
    static public String selectname = "";
    /**
     * Id of the same selected item, always set and cleared together with selectname.
     */
    static public String selectId = "";
    /**
     * The caller's list object itself, so check flags written by the click handlers are visible to
     * whoever passed it in.
     */
    List<TestBean> mList;

    Context contex;

    /**
     * Used by the group row handler to expand and collapse groups by position.
     */
    ExpandableListView expandableListView;

    public MyAdapter(List<TestBean> list, Context context,
                     ExpandableListView explv) {
        this.mList = list;

        this.contex = contex;
        expandableListView = explv;
    }


    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group's getSub() must return a list; a null there throws a NullPointerException
        // here and in the views and click handlers below.
        return mList.get(groupPosition).getSub().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mList.get(groupPosition).getSub().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Ids are the positions themselves, so a child id is unique only within its own group.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView,
                             ViewGroup parent) {
        View v = convertView;
        final ViewHolder holder;

        // A null convertView means a fresh row: inflate it and cache its widgets in a ViewHolder
        // tag; otherwise reuse the holder cached on the recycled row.
        if (convertView == null) {
            holder = new ViewHolder();
            v = View.inflate(InnerAPI.context, R.layout.item_expandable_lv0, null);
            holder.groupText = (TextView) v.findViewById(R.id.title);
            holder.groupBox = (CheckBox) v.findViewById(R.id.cb);
            holder.relgroup = (RelativeLayout) v.findViewById(R.id.rel_group);
            holder.iv = (ImageView) v.findViewById(R.id.iv);
            v.setTag(holder);

        } else {
            holder = (ViewHolder) v.getTag();
        }
        holder.groupText.setText(mList.get(groupPosition).getName());
        // The arrow follows isExpanded as passed for this bind: arrow_b when open, arrow_r when
        // closed.
        holder.iv.setImageResource(isExpanded ? R.mipmap.arrow_b : R.mipmap.arrow_r);
        // Set from the bean's groupCheck flag on every bind, because a recycled row may still show
        // another group's state.
        if (mList.get(groupPosition).getGroupCheck()) {
            holder.groupBox.setChecked(true);
        } else {
            holder.groupBox.setChecked(false);
        }

        // Listeners are assigned again on each bind so they capture this row's groupPosition,
        // isExpanded and holder, not those of the group the recycled view showed before.
        holder.relgroup.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // isExpanded is the value captured at bind time; the arrow is changed at once
                // instead of waiting for the next bind.
                if (!isExpanded) {
                    expandableListView.expandGroup(groupPosition);
                    holder.iv.setImageResource(R.mipmap.arrow_b);
                } else {
                    expandableListView.collapseGroup(groupPosition);
                    holder.iv.setImageResource(R.mipmap.arrow_r);
                }

            }
        });
        // Toggles this group and clears every other check in the tree, groups and children alike,
        // so at most one item stays selected.
        holder.groupBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener sits on the checkbox itself, so this lookup returns the clicked
                // checkbox.
                CheckBox b = v.findViewById(R.id.cb);
                for (TestBean mycontacts : mList) {
                    // Groups are matched by instance, not by name, so only the clicked group is
                    // toggled.
                    if (mList.get(groupPosition) == mycontacts) {
                        // Example: groups A and B, with A unchecked. Clicking A's box sets A true
                        // and copies A's name and id into selectname and selectId. Clicking it
                        // again sets A false and both strings to empty.
                        if (!mList.get(groupPosition).getGroupCheck()) {
                            mList.get(groupPosition).setGroupCheck(true);
                            b.setChecked(true);
                            selectname = mList.get(groupPosition).getName();
                            selectId = mList.get(groupPosition).getId();
                        } else {
                            mList.get(groupPosition).setGroupCheck(false);
                            b.setChecked(false);
                            selectname = "";
                            selectId = "";
                        }
                    } else {
                        // Any other group is unchecked; selectname and selectId are left alone
                        // here.
                        mycontacts.setGroupCheck(false);
                        b.setChecked(false);
                    }
                    // Runs for every group, the clicked one included, so choosing or clearing a
                    // group always unchecks all children.
                    for (TestBean.SubBean myga : mycontacts.getSub()) {

                        myga.setChildCheck(false);
                    }
                }
                // The rebind reads the bean flags, so what each checkbox finally shows, b
                // included, comes from the model and not from the calls above.
                notifyDataSetChanged();

            }
        });

        return v;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        View v = convertView;
        final ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            // Same inflate-or-reuse pattern as group rows, using the child layout and the child
            // fields of ViewHolder.
            v = View.inflate(InnerAPI.context, R.layout.item_expandable_lv1, null);
            holder.childText = (TextView) v.findViewById(R.id.title);
            holder.childBox = (CheckBox) v.findViewById(R.id.cb);
            holder.relchild = (RelativeLayout) v.findViewById(R.id.rel_child);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }
        holder.childText.setText(mList.get(groupPosition).getSub()
                .get(childPosition).getName());
        // Set from the bean's childCheck flag on every bind, for the same recycling reason as
        // group rows.
        if (mList.get(groupPosition).getSub().get(childPosition)
                .getChildCheck()) {
            holder.childBox.setChecked(true);
        } else {
            holder.childBox.setChecked(false);
        }
        // The child box only displays state: disabled, not clickable and not focusable, it leaves
        // taps to the relchild row listener, which is the only path that changes a child.
        holder.childBox.setEnabled(false);
        holder.childBox.setClickable(false);
        holder.childBox.setFocusable(false);
        // Toggles this child and clears all groups and every other child in every group.
        holder.relchild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox b = v.findViewById(R.id.cb);
                // Every group is unchecked first, so picking a child replaces a group selection;
                // when the child turns on, selectname and selectId take the child's values.
                for (TestBean mycontacts : mList) {
                    mycontacts.setGroupCheck(false);
                    for (TestBean.SubBean myga : mycontacts
                            .getSub()) {
                        // Children are matched by instance across all groups, so only the clicked
                        // child is toggled.
                        if (mList.get(groupPosition).getSub()
                                .get(childPosition) == myga) {
                            // Example: group A checked, and child b1 of group B unchecked. One tap
                            // sets A false, b1 true and the selection to b1. A second tap sets b1
                            // false and both static strings to empty.
                            if (!mList.get(groupPosition).getSub()
                                    .get(childPosition).getChildCheck()) {
                                mList.get(groupPosition).getSub()
                                        .get(childPosition)
                                        .setChildCheck(true);
                                b.setChecked(true);
                                selectname = mList.get(groupPosition).getSub().get(childPosition).getName();
                                selectId = mList.get(groupPosition).getSub().get(childPosition).getId();

                            } else {
                                mList.get(groupPosition).getSub()
                                        .get(childPosition)
                                        .setChildCheck(false);
                                b.setChecked(false);
                                selectname = "";
                                selectId = "";
                            }
                        } else {
                            myga.setChildCheck(false);
                            b.setChecked(false);
                        }
                    }
                }
                // As with groups, the rebind from bean flags decides what every checkbox shows.
                notifyDataSetChanged();
            }
        });
        return v;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Reporting children as selectable lets the list treat child rows as selectable items.
        return true;
    }

    /**
     * One holder type serves both row kinds. Group rows fill groupText, groupBox, relgroup and iv;
     * child rows fill childText, childBox and relchild; the remaining fields stay null.
     */
    private class ViewHolder {
        TextView groupText;
        TextView childText;
        CheckBox groupBox;
        CheckBox childBox;
        RelativeLayout relgroup;
        RelativeLayout relchild;
        ImageView iv;
    }
}
