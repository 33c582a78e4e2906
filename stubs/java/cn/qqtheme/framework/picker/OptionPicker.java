// Stand-in for AndroidPicker (cn.qqtheme.framework.picker.OptionPicker), not served by Maven.
// A dialog at the bottom of the screen: the header view (by default a bar with 取消 and 确定),
// a list of the options of which one is selected (tap to select), and the footer view if one is
// set. The default 确定 calls onOptionPicked(index, item) and closes; an app that sets its own
// header commits through its own views, reading getSelectedItem()/getSelectedIndex(). A list
// has no wheel, so the wheel settings offset and cycle change nothing.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the options as a list in a dialog at the bottom, half the screen high, where a tap selects
 * a row and the header's confirm reports the choice; AndroidPicker turns a wheel instead.
 */
public class OptionPicker {
    private static final int SELECTED_BACKGROUND = Color.parseColor("#E8E8E8");

    private final Activity activity;
    private final List<String> options;
    private final Dialog dialog;
    private View headerView;
    private View footerView;
    private int selectedIndex;
    private int textSizeSp = 16;
    private int textColor = Color.BLACK;
    private int dividerColor = Color.LTGRAY;
    private int animationStyle;
    private OnOptionPickListener onOptionPickListener;

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }

    public OptionPicker(Activity activity, List<String> options) {
        this.activity = activity;
        this.options = new ArrayList<>(options);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
    }

    public void setSelectedItem(String item) {
        int index = options.indexOf(item);
        if (index >= 0) selectedIndex = index;
    }

    public String getSelectedItem() {
        return options.isEmpty() ? "" : options.get(selectedIndex);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setTextSize(int textSize) {
        textSizeSp = textSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    /**
     * In AndroidPicker this sets how many items the wheel shows on each side of the selected one;
     * here the value is dropped.
     */
    public void setOffset(int offset) {
    }

    /**
     * In AndroidPicker this stops the wheel from wrapping past the first and last option; the list
     * here never wraps, so the flag is dropped.
     */
    public void setCycleDisable(boolean cycleDisable) {
    }

    public void setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        onOptionPickListener = listener;
    }

    public void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(headerView != null ? detach(headerView) : defaultHeader());
        final ListView list = new ListView(activity);
        list.setDivider(new ColorDrawable(dividerColor));
        list.setDividerHeight(1);
        list.setAdapter(new ArrayAdapter<String>(activity, 0, options) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
                int padding = (int) (10 * activity.getResources().getDisplayMetrics().density);
                row.setPadding(padding, padding, padding, padding);
                row.setGravity(Gravity.CENTER);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
                row.setTextColor(textColor);
                row.setBackgroundColor(position == selectedIndex ? SELECTED_BACKGROUND : Color.TRANSPARENT);
                row.setText(getItem(position));
                return row;
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedIndex = position;
                ((ArrayAdapter<?>) list.getAdapter()).notifyDataSetChanged();
            }
        });
        list.setSelection(selectedIndex);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        if (footerView != null) {
            root.addView(detach(footerView));
        }
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, activity.getResources().getDisplayMetrics().heightPixels / 2);
        if (animationStyle != 0) {
            window.setWindowAnimations(animationStyle);
        }
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private static View detach(View view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    private View defaultHeader() {
        LinearLayout bar = new LinearLayout(activity);
        TextView cancel = button("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView submit = button("确定");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onOptionPickListener != null && !options.isEmpty()) {
                    onOptionPickListener.onOptionPicked(selectedIndex, getSelectedItem());
                }
            }
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return bar;
    }

    private TextView button(String text) {
        TextView button = new TextView(activity);
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        button.setGravity(Gravity.CENTER);
        button.setText(text);
        return button;
    }
}
