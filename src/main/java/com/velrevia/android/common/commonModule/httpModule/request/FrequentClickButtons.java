/*
 * Enables or disables a wrapped Button by setting its enabled, clickable and focusable flags
 * together. The toggles act on the wrapped instance, not on this view itself.
 */
package com.velrevia.android.common.commonModule.httpModule.request;

import android.content.Context;
import android.widget.Button;

public class FrequentClickButtons extends Button {
   Button button = null;
    public FrequentClickButtons(Context context, Button button) {
        super(context);
        this.button = button;
    }

    public void setButtonTrue() {
        button.setEnabled(true);
        button.setClickable(true);
        button.setFocusable(true);
    }

    public void setButtonFalse() {
        button.setEnabled(false);
        button.setClickable(false);
        button.setFocusable(false);
    }
}
