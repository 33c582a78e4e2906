/*
 * Keeps a button enabled only while one text field, or two, each have a length within an inclusive
 * range. The constructor registers the watcher on every field and sets the initial state, and
 * afterTextChanged recomputes that state after each edit of either field.
 */
package com.velrevia.android.main.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

/**
 * 输入长度监听：输入框（以及可选的第二个输入框）长度都在 min..max 之间时按钮可用
 */
public class EdittextWatcher implements TextWatcher {
    private final EditText editText;
    private final EditText relatedEditText;
    private final int minLength;
    private final int maxLength;
    private final Button button;

    public EdittextWatcher(EditText editText, int minLength, int maxLength, Button button, EditText relatedEditText) {
        this.editText = editText;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.button = button;
        this.relatedEditText = relatedEditText;
        editText.addTextChangedListener(this);
        if (relatedEditText != null) {
            relatedEditText.addTextChangedListener(this);
        }
        // Sets the state before any typing, e.g. disabled for empty fields when minLength is 1.
        update();
    }

    private boolean inRange(EditText text) {
        int length = text.getText().length();
        // Both bounds are inclusive: with min 6 and max 16, lengths 6 and 16 pass, while 5 and 17
        // fail.
        return length >= minLength && length <= maxLength;
    }

    private void update() {
        // A null second field counts as satisfied, so the first field alone decides.
        button.setEnabled(inRange(editText) && (relatedEditText == null || inRange(relatedEditText)));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        update();
    }
}
