/*
 * An activity that only shows the activity_xun_zhang layout and has no logic of its own.
 */
package com.velrevia.android.packageModule.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.velrevia.android.R;

public class XunZhangActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xun_zhang);
    }
}
