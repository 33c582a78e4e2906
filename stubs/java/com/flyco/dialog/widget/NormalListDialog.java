// Stand-in for FlycoDialog (com.flyco.dialog.widget.NormalListDialog), not served by Maven.
// A dialog with a title bar over a list of the items; tapping a row calls the OnOperItemClickL
// set at that moment (the caller dismisses). The show animation plays when the dialog opens;
// the dismiss animation is kept but not played, so dismiss() closes at once.
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.animation.BaseAnimatorSet;
import com.flyco.dialog.entity.DialogMenuItem;
import com.flyco.dialog.listener.OnOperItemClickL;

import java.util.ArrayList;

/**
 * Builds its title and list in code on a plain Dialog with the default window size, without the
 * library's corner radius, width scale and dim settings. Each row's icon is drawn as a left
 * compound drawable of its text instead of a separate image view.
 */
public class NormalListDialog extends Dialog {
    private final ArrayList<DialogMenuItem> items;
    private final TextView titleView;
    private float itemTextSizeSp = 15;
    private BaseAnimatorSet showAnim;
    private BaseAnimatorSet dismissAnim;
    private OnOperItemClickL onOperItemClickL;
    private LinearLayout content;

    public NormalListDialog(Context context, ArrayList<DialogMenuItem> items) {
        super(context);
        this.items = items;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        titleView = new TextView(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        titleView.setPadding(padding, padding, padding, padding);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setBackgroundColor(Color.parseColor("#303030"));
        titleView.setTextColor(Color.WHITE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.addView(titleView);
        ListView list = new ListView(getContext());
        list.setDivider(new ColorDrawable(Color.parseColor("#DDDDDD")));
        list.setDividerHeight(1);
        list.setAdapter(new ArrayAdapter<DialogMenuItem>(getContext(), 0, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
                int padding = (int) (14 * getContext().getResources().getDisplayMetrics().density);
                row.setPadding(padding, padding, padding, padding);
                row.setTextColor(Color.parseColor("#303030"));
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, itemTextSizeSp);
                DialogMenuItem item = getItem(position);
                row.setText(item.mOperName);
                row.setCompoundDrawablesWithIntrinsicBounds(item.mResId, 0, 0, 0);
                return row;
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onOperItemClickL != null) {
                    onOperItemClickL.onOperItemClick(parent, view, position, id);
                }
            }
        });
        content.addView(list);
        setContentView(content);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (showAnim != null) {
            showAnim.playOn(content);
        }
    }

    public NormalListDialog title(String title) {
        titleView.setText(title);
        return this;
    }

    public NormalListDialog titleTextSize_SP(float size) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    public NormalListDialog titleTextColor(int color) {
        titleView.setTextColor(color);
        return this;
    }

    public NormalListDialog titleBgColor(int color) {
        titleView.setBackgroundColor(color);
        return this;
    }

    public NormalListDialog itemTextSize(float size) {
        itemTextSizeSp = size;
        return this;
    }

    public NormalListDialog showAnim(BaseAnimatorSet showAnim) {
        this.showAnim = showAnim;
        return this;
    }

    public NormalListDialog dismissAnim(BaseAnimatorSet dismissAnim) {
        this.dismissAnim = dismissAnim;
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL onOperItemClickL) {
        this.onOperItemClickL = onOperItemClickL;
    }
}
