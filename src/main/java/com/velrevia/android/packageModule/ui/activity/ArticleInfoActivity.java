/*
 * Shows one article as a title, an optional image and an HTML body. onCreate reads the intent
 * extras and either shows the passed content at once or, when only an id is given, fetches the
 * article and shows it in the success callback. showArticle is the only method that fills the
 * views, so both paths render the same way.
 */
package com.velrevia.android.packageModule.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velrevia.android.R;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.ui.activity.CommonWithToolbarActivity;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.packageModule.domain.ArticleListBean;
import com.velrevia.android.packageModule.url.Urls;

/**
 * 文章详情：标题、图片、正文（HTML）。
 * extras：name 页面标题；title、content、imgurl 文章内容；articleId 文章id（"xy" 为用户协议）。
 * 没有传入正文时按 articleId 从服务端取文章（用户协议取 yonghxy）。
 */
public class ArticleInfoActivity extends CommonWithToolbarActivity {
    private TextView mTvTitle;
    private TextView mTvContent;
    private ImageView mImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_info);
        mTvTitle = findViewById(R.id.article_title);
        mTvContent = findViewById(R.id.article_content);
        mImg = findViewById(R.id.article_img);

        // Falls back to an empty Bundle so the lookups below still work when the activity is
        // started with no extras.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        String name = extras.getString("name");
        setCenterText(TextUtils.isEmpty(name) ? "详情" : name);
        String articleId = extras.getString("articleId", "");
        String content = extras.getString("content", "");
        // If content is given, it is shown; with neither content nor id, empty fields are shown;
        // only an id with no content triggers a fetch, e.g. articleId "12" loads getArticleInfo +
        // "12".
        if (!TextUtils.isEmpty(content) || TextUtils.isEmpty(articleId)) {
            showArticle(extras.getString("title", ""), content, extras.getString("imgurl", ""));
        } else {
            loadArticle(articleId);
        }
    }

    private void loadArticle(String articleId) {
        // The id "xy" maps to the user-agreement endpoint instead of being appended to the article
        // URL.
        String url = "xy".equals(articleId) ? Urls.yonghuxieyi : Urls.getArticleInfo + articleId;
        OkBase okBase = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl(url)
                .build();
        // The progress dialog opens before the request and is closed on both the success and the
        // failure path.
        pd.show();
        finalOkGo.requestNotToken(okBase, new Callback<ArticleListBean.DataBean>() {
            @Override
            public void onSuccess(ArticleListBean.DataBean article) {
                dismissDialog();
                // A null article means the body did not parse; the dialog is already closed and
                // the views stay empty.
                if (article == null) {
                    ToastUtils.showShortToast("数据解析错误");
                    return;
                }
                // Only a non-empty thumbnail gets the preview URL prefix, so an article without
                // one hides the image rather than loading the bare prefix.
                String img = TextUtils.isEmpty(article.getThumbnail()) ? "" : Urls.getPreviewImg + article.getThumbnail();
                showArticle(article.getTitle(), article.getContent(), img);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                dismissDialog();
                ToastUtils.showShortToast(errorInfo.getMsg());
            }
        });
    }

    private void showArticle(String title, String content, String imgUrl) {
        mTvTitle.setText(title == null ? "" : title);
        // Html.fromHtml turns the HTML body into styled text; a null body shows as empty.
        mTvContent.setText(content == null ? "" : Html.fromHtml(content));
        if (TextUtils.isEmpty(imgUrl)) {
            mImg.setVisibility(View.GONE);
        } else {
            mImg.setVisibility(View.VISIBLE);
            // If the load fails, Glide shows the fallback image instead.
            Glide.with(this).load(imgUrl).error(R.mipmap.zz_msg1_img).into(mImg);
        }
    }

    private void dismissDialog() {
        // Guards against a missing or already closed dialog, so dismissing twice does no harm.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
    }
}
