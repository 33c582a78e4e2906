/*
 * Read-only model of an article list: the DataBean entries plus a total count. DataBean also
 * serves as the single-article result in ArticleInfoActivity.
 */
package com.velrevia.android.packageModule.domain;

import java.util.List;

/**
 * 文章列表（cms/append/getArticle）返回体
 */
public class ArticleListBean {
    private List<DataBean> data;
    /**
     * A primitive int, so total reads as 0 until it is set.
     */
    private int total;

    public List<DataBean> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public static class DataBean {
        private String id;
        private String title;
        /** 正文（HTML） */
        private String content;
        private String issueTime;
        /** 缩略图文件名 */
        private String thumbnail;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getIssueTime() {
            return issueTime;
        }

        public String getThumbnail() {
            return thumbnail;
        }
    }
}
