/*
 * Builds its whole child tree in setDropDownMenu: a horizontal header row, a divider, and a
 * FrameLayout that stacks the content, any layout-declared children, the mask and the popup host
 * in that order, so later children draw on top. currentTabPosition is the state shared by
 * switchMenu, closeMenu and setTabText. It indexes both the header row and the popup host, which
 * is why the two lists must pair by index. Before setDropDownMenu runs there are no headers;
 * closeMenu and setTabText do nothing while the index is -1.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.dropdownmenu;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter bar: a row of tab headers and, under it, the content area. Tapping a header opens its
 * menu view over the content (with a dimming mask); tapping it again, or the mask, closes it.
 * Views declared inside this one in a layout move into the content area.
 */
public class DropDownMenu extends LinearLayout {

    private static final int TEXT_COLOR = Color.DKGRAY;
    /**
     * Text color of the header whose menu is open; closeMenu restores TEXT_COLOR.
     */
    private static final int SELECTED_COLOR = Color.parseColor("#1E88E5");

    /**
     * Child i of this row is the TextView for tab i, the index switchMenu and setTabText rely on.
     */
    private LinearLayout tabMenuView;
    private FrameLayout popupMenuViews;
    private View maskView;
    /**
     * Index of the header whose menu is open, -1 when all are closed.
     */
    private int currentTabPosition = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Vertical so that the header row, divider and content area stack top to bottom.
        setOrientation(VERTICAL);
    }

    /**
     * tabTexts and popupViews pair by index; contentView fills the area under the headers.
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // The check runs before any view is removed, so a mismatch leaves the existing children in
        // place.
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("tabTexts.size() should be equal popupViews.size()");
        }
        // Children declared in the layout are saved before removeAllViews so they can be re-added
        // inside the content area below the headers.
        List<View> declared = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            declared.add(getChildAt(i));
        }
        removeAllViews();

        // 10 dp converted to pixels; at density 3.0 this gives 30 px above and below each header
        // text.
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        tabMenuView = new LinearLayout(getContext());
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < tabTexts.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setPadding(0, padding, 0, padding);
            tab.setTextColor(TEXT_COLOR);
            tab.setText(tabTexts.get(i));
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchMenu(position);
                }
            });
            // Width 0 with weight 1 gives every header an equal share: three tabs on a 1080 px row
            // get 360 px each.
            tabMenuView.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(tabMenuView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(getContext());
        line.setBackgroundColor(Color.LTGRAY);
        // The divider is one pixel high, not one dp.
        addView(line, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        FrameLayout container = new FrameLayout(getContext());
        // MATCH_PARENT height lets the container take the space left under the header row and
        // divider.
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (contentView != null) {
            container.addView(contentView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Declared views are added after contentView with their own layout parameters, so they
        // draw over it.
        for (View view : declared) {
            container.addView(view);
        }

        // The mask is added after the content, so while visible it covers the content and its
        // click listener takes those taps to close the menu.
        maskView = new View(getContext());
        maskView.setBackgroundColor(0x88888888);
        maskView.setVisibility(GONE);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        container.addView(maskView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Added last so it draws above the mask; WRAP_CONTENT height leaves the mask visible, and
        // tappable, below the open menu.
        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setBackgroundColor(Color.WHITE);
        popupMenuViews.setVisibility(GONE);
        for (View view : popupViews) {
            // Every popup starts hidden; switchMenu shows only the one at the tapped index.
            view.setVisibility(GONE);
            popupMenuViews.addView(view, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        container.addView(popupMenuViews, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows the text on the header of the open menu (the choice just made).
     */
    public void setTabText(String text) {
        // Does nothing when no menu is open, so it must be called before closeMenu, for example
        // from a menu's selection callback.
        if (currentTabPosition != -1) {
            ((TextView) tabMenuView.getChildAt(currentTabPosition)).setText(text);
        }
    }

    public void closeMenu() {
        // Resets header color, popup, host and mask together and returns the index to -1, so a
        // second call is a no-op.
        if (currentTabPosition != -1) {
            ((TextView) tabMenuView.getChildAt(currentTabPosition)).setTextColor(TEXT_COLOR);
            popupMenuViews.getChildAt(currentTabPosition).setVisibility(GONE);
            popupMenuViews.setVisibility(GONE);
            maskView.setVisibility(GONE);
            currentTabPosition = -1;
        }
    }

    private void switchMenu(int position) {
        // Tapping the header that is already open toggles it shut.
        if (position == currentTabPosition) {
            closeMenu();
            return;
        }
        // Closes any other open menu first: with tab 0 open, tapping tab 2 restores header 0 and
        // hides popup 0, then shows popup 2.
        closeMenu();
        currentTabPosition = position;
        ((TextView) tabMenuView.getChildAt(position)).setTextColor(SELECTED_COLOR);
        popupMenuViews.getChildAt(position).setVisibility(VISIBLE);
        popupMenuViews.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
    }
}
