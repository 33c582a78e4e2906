/*
 * Shows a screen that only inflates activity_liu_yan_pl and has no logic of its own.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.velrevia.android.R;

/**
 * 留言和评论
 */
public class LiuYanPLActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liu_yan_pl);
    }
}
