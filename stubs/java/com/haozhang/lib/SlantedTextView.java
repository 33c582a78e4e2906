// Stand-in for SlantedTextView (com.haozhang.lib.SlantedTextView), not served by Maven.
// A corner label: a TextView whose band colour is set with setSlantedBackgroundColor. The band
// is drawn straight, not slanted.
package com.haozhang.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class SlantedTextView extends TextView {

    public SlantedTextView(Context context) {
        this(context, null);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setSlantedBackgroundColor(int color) {
        setBackgroundColor(color);
    }
}
