// Stand-in for CircleCheckBox (com.uniquestudio.library.CircleCheckBox), not served by Maven.
// The app only holds it as a view (the agreement tick); a plain CheckBox does that job.
package com.uniquestudio.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class CircleCheckBox extends CheckBox {

    public CircleCheckBox(Context context) {
        super(context);
    }

    public CircleCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
