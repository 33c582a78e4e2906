/*
 * Plain EditText subclass that adds no behaviour and offers only the constructor used when
 * inflating from layout XML.
 */
package com.velrevia.android.main.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 表单输入框
 */
public class CustomEditText extends EditText {

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
