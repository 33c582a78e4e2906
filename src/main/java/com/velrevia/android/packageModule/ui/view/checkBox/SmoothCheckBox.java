/*
 * Adds no behaviour to CheckBox; its one constructor, taking a Context and attributes, lets
 * layouts inflate it by class name.
 */
package com.velrevia.android.packageModule.ui.view.checkBox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * 勾选框（注册页“同意用户协议”）
 */
public class SmoothCheckBox extends CheckBox {

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
