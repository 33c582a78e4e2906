/*
 * Modal loading dialog built entirely in code: a spinner and a message laid out in a white rounded
 * box on a transparent window. The one-argument constructor supplies the default loading text.
 */
package com.velrevia.android.main.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框：转圈 + 提示文字，点击外部不关闭
 */
public class JiaZaiDialog extends Dialog {

    public JiaZaiDialog(Context context) {
        this(context, "加载中...");
    }

    public JiaZaiDialog(Context context, String message) {
        super(context);
        // Must come before setContentView below, since Dialog rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16dp converted to pixels for the screen density, e.g. 32px at density 2.0; reused for
        // the outer padding, half of it as the corner radius, and the gap before the text.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(padding / 2f);
        layout.setBackground(background);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.parseColor("#333333"));
        text.setPadding(padding, 0, 0, 0);
        layout.addView(text);
        setContentView(layout);
        if (getWindow() != null) {
            // A transparent window background lets only the rounded white box show; getWindow is
            // guarded against null.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Touching outside does not dismiss the dialog, but the back key still can, since
        // setCancelable is left unchanged.
        setCanceledOnTouchOutside(false);
    }
}
