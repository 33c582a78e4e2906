/*
 * The Builder stores the message id, button texts and listeners, then create() builds the whole
 * view tree in code. That tree is a message, a two-choice RadioGroup and a row of two buttons. The
 * group's listener writes the chosen flag into the Builder before forwarding to any caller
 * listener, so getFlag() reflects the latest choice. A button with a listener hands the click to
 * it; a button without one dismisses the dialog.
 */
package com.velrevia.android.ZZModule.newShangBao.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * Publish-mode dialog: a message, a choice between 实名 (flag "1") and 匿名 (flag "2"), and a
 * negative and a positive button.
 */
public class CustomDialog extends Dialog {

    /**
     * Used by create(); built directly it has no content view.
     */
    public CustomDialog(Context context) {
        super(context);
    }

    public static class Builder {

        private final Context context;
        /**
         * 0 means no message; create() then leaves the text empty.
         */
        private int messageId;
        /**
         * Exists only after create() and points to the latest dialog's text, so setMessage before
         * create() only stores the id.
         */
        private TextView messageView;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        private RadioGroup.OnCheckedChangeListener radioListener;
        /** "" until a choice is made */
        private String flag = "";

        public Builder(Context context) {
            this.context = context;
        }

        /** Sets the message; also updates it while the dialog is showing. */
        public Builder setMessage(int messageId) {
            this.messageId = messageId;
            if (messageView != null) {
                messageView.setText(messageId);
            }
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        /** The listener is called after the flag has been updated to the new choice. */
        public Builder setRadioGroupButton(RadioGroup.OnCheckedChangeListener listener) {
            radioListener = listener;
            return this;
        }

        /**
         * Returns "" until a radio button is picked, otherwise "1" or "2".
         */
        public String getFlag() {
            return flag;
        }

        public CustomDialog create() {
            final CustomDialog dialog = new CustomDialog(context);
            // Padding of 16 dp in pixels, e.g. 32 px at density 2.
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad, pad, pad);

            messageView = new TextView(context);
            // Skipped for 0 because setText with an id of 0 throws Resources.NotFoundException.
            if (messageId != 0) {
                messageView.setText(messageId);
            }
            root.addView(messageView);

            RadioGroup group = new RadioGroup(context);
            group.setOrientation(RadioGroup.HORIZONTAL);
            final RadioButton realName = new RadioButton(context);
            // Generated ids keep the two buttons distinct, so the RadioGroup can make them
            // exclusive and report which one is checked.
            realName.setId(View.generateViewId());
            realName.setText("实名");
            RadioButton anonymous = new RadioButton(context);
            anonymous.setId(View.generateViewId());
            anonymous.setText("匿名");
            group.addView(realName);
            group.addView(anonymous);
            group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup g, int checkedId) {
                    // Any checked id other than the 实名 button yields "2".
                    flag = checkedId == realName.getId() ? "1" : "2";
                    if (radioListener != null) {
                        radioListener.onCheckedChanged(g, checkedId);
                    }
                }
            });
            root.addView(group);

            LinearLayout buttons = new LinearLayout(context);
            // A null or empty negative text falls back to "取消".
            buttons.addView(button(dialog, negativeText == null || negativeText.isEmpty() ? "取消" : negativeText,
                    negativeListener, DialogInterface.BUTTON_NEGATIVE));
            buttons.addView(button(dialog, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE));
            root.addView(buttons);

            dialog.setContentView(root);
            return dialog;
        }

        /**
         * Builds a button that fills half the row, with weight 1 and width 0. With a listener, the
         * click is passed on with the dialog and which, and the dialog stays open unless the
         * listener dismisses it. Without a listener, the click only dismisses.
         */
        private Button button(final CustomDialog dialog, String text, final DialogInterface.OnClickListener listener, final int which) {
            Button button = new Button(context);
            button.setText(text);
            button.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            return button;
        }
    }
}
