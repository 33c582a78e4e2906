/*
 * Read-only model of the banner response: a list of DataBean entries, each carrying an article id,
 * a thumbnail file name and a click flag.
 */
package com.velrevia.android.main.domain;

import java.util.List;

/**
 * 首页轮播图（article/banner）返回体
 */
public class LunBoBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Unlike Staff, these fields have no default value, so each stays null until set.
         */
        private String id;
        /** 缩略图文件名 */
        private String thumbnail;
        /** "1" 表示点击可打开文章 */
        private String isclick;

        public String getId() {
            return id;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getIsclick() {
            return isclick;
        }
    }
}
