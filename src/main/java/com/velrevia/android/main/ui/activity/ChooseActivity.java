/*
 * Shows a layout with two radio buttons in a group and records which one is checked as the code
 * "1" or "2". It echoes the current code in a long toast on every change.
 */
package com.velrevia.android.main.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.velrevia.android.R;
import com.velrevia.android.common.ui.activity.CommonActivity;
import com.velrevia.android.common.util.ToastUtils;

public class ChooseActivity extends CommonActivity {

    /**
     * Package-private so ChooseActivity_ViewBinding, in the same package, can assign them during
     * binding.
     */
    ImageView imgFanhui;
    RadioButton man;
    RadioButton woman;
    RadioGroup radioGroup;
    Button imgXiayibu;
    String tag = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xuanzexingbie);
        // Binding must follow setContentView, because it looks the views up in the window's decor
        // view.
        ButterKnife.bind(this);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id other than the two buttons leaves tag at its previous value.
                switch (checkedId) {
                    case R.id.man:
                        tag = "1";
                        break;
                    case R.id.woman:
                        tag = "2";
                        break;
                }

                ToastUtils.showLongToast("" + tag);
            }
        });
    }

}
