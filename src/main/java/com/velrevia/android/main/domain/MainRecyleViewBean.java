/*
 * Read-only model of one column entry in the news list, holding its articles as DataBean items
 * with id, title, content, issue time and thumbnail.
 */
package com.velrevia.android.main.domain;

import java.util.List;

/**
 * 新闻分栏列表（newarticlelist，JSON数组的一项）：一个栏目及其文章
 */
public class MainRecyleViewBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * All five fields start as null and have only getters, so callers must handle a missing value
     * themselves.
     */
    public static class DataBean {
        private String id;
        private String title;
        private String content;
        private String issueTime;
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
