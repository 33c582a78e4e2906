package com.velrevia.android.ZZModule.shijiananliModule.ui;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrevia.android.R;
import com.velrevia.android.common.ui.activity.CommonActivity;

/**
 * Case detail: the case article's HTML content (extra "content") in a WebView under the screen
 * name (extra "name", else 案件详情). The case lists open packageModule's ArticleInfoActivity for
 * this job; this older screen is kept for its binding.
 */
public class EventCaseInfoctivity extends CommonActivity {
    TextView mCenterText;
    Toolbar mIdToolBar;
    FrameLayout mFragment;
    WebView mWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zz_activity_event_case_info);
        ButterKnife.bind(this);
        String name = getIntent().getStringExtra("name");
        mCenterText.setText(name == null ? "案件详情" : name);
        mIdToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        String html = "<h3>" + (title == null ? "" : title) + "</h3>" + (content == null ? "" : content);
        mWebview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
