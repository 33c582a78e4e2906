/*
 * Builds a vertical list of tappable rows from a ConfigAttrs. Each row holds an optional icon, a
 * text that takes the remaining width and an optional arrow, with a grey divider between rows. The
 * configuration is set first through the chainable setConfigAttrs, then create() clears the layout
 * and builds one row for each entry of the value list. Changes to the configuration show only
 * after the next create(). A tap reports the row's index in the value list to whatever listener is
 * set when the tap happens, so the listener may be set before or after create().
 */
package com.quatevel.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatevel.library.config.ConfigAttrs;
import com.quatevel.library.config.Mode;

/**
 * 竖直排列的条目列表：每行为 图标 + 文字 + 箭头，由 ConfigAttrs 配置，create() 生成各行
 */
public class BaseItemLayout extends LinearLayout {

    public interface OnBaseItemClick {
        void onItemClick(int position);
    }

    /**
     * Starts as an empty configuration, so calling create() without setConfigAttrs builds no rows.
     */
    private ConfigAttrs configAttrs = new ConfigAttrs();
    private OnBaseItemClick onBaseItemClick;

    public BaseItemLayout(Context context) {
        this(context, null);
    }

    public BaseItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public BaseItemLayout setConfigAttrs(ConfigAttrs configAttrs) {
        this.configAttrs = configAttrs;
        return this;
    }

    public void setOnBaseItemClick(OnBaseItemClick onBaseItemClick) {
        this.onBaseItemClick = onBaseItemClick;
    }

    /**
     * 按配置重新生成所有行
     */
    public void create() {
        // Dropping the old children first lets create() be called again without stacking a second
        // copy of the rows.
        removeAllViews();
        for (int i = 0; i < configAttrs.getValueList().size(); i++) {
            // Every row but the first gets a divider above it, so n rows make n-1 dividers and row
            // i is child 2i of this layout, not child i.
            if (i > 0) {
                View line = new View(getContext());
                line.setBackgroundColor(Color.parseColor("#E5E5E5"));
                // The height of 1 is in raw pixels and is not converted from dp.
                addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
            }
            addView(createItem(i));
        }
    }

    private View createItem(final int position) {
        LinearLayout item = new LinearLayout(getContext());
        item.setOrientation(HORIZONTAL);
        item.setGravity(Gravity.CENTER_VERTICAL);
        item.setBackgroundColor(Color.WHITE);
        // The left padding is fixed at 15dp and the right padding comes from marginRight, which
        // defaults to 10dp.
        item.setPadding(dp(15), 0, dp(configAttrs.getMarginRight()), 0);
        LayoutParams itemParams = new LayoutParams(LayoutParams.MATCH_PARENT, dp(50));
        // A negative setting clamps to no gap: the default -1 at density 2 gives -2 px, and max
        // makes it 0. A setting of 8 gives an 8dp gap above each row.
        itemParams.topMargin = Math.max(0, dp(configAttrs.getItemMarginTop()));
        item.setLayoutParams(itemParams);

        // Icons are matched to texts by index. With 3 values and 2 icon ids, row 2 has no icon and
        // its text starts at the left padding.
        if (position < configAttrs.getResIdList().size()) {
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(configAttrs.getResIdList().get(position));
            item.addView(icon, new LayoutParams(dp(configAttrs.getIconWidth()), dp(configAttrs.getIconHeight())));
        }

        TextView text = new TextView(getContext());
        text.setText(configAttrs.getValueList().get(position));
        text.setTextColor(Color.parseColor("#333333"));
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        text.setPadding(dp(10), 0, dp(10), 0);
        // Zero width with weight 1 makes the text fill the space left by the icon and arrow, which
        // pushes the arrow to the right edge.
        item.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        // arrowResId defaults to 0, so there is no arrow even in ARROW mode until an arrow
        // resource is set.
        if (configAttrs.getItemMode() == Mode.ARROW && configAttrs.getArrowResId() != 0) {
            ImageView arrow = new ImageView(getContext());
            arrow.setImageResource(configAttrs.getArrowResId());
            item.addView(arrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read when the tap happens, so a listener set after create() still
                // gets the taps. While it is null, taps do nothing.
                if (onBaseItemClick != null) {
                    onBaseItemClick.onItemClick(position);
                }
            }
        });
        return item;
    }

    /**
     * Multiplies by the display density and truncates toward zero: 15dp at density 1.5 gives 22.5,
     * which becomes 22 px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
