/*
 * Read-only model for a list of id and name pairs; DataBean is shared by the column list and the
 * unit list.
 */
package com.velrevia.android.packageModule.domain;

import java.util.List;

/**
 * 栏目（getArticleClass）列表返回体；DataBean 也用于单位列表
 */
public class LanMuListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
