/*
 * Response for one page of public messages: the entries (id and title) and a total count.
 */
package com.velrevia.android.main.domain;

import java.util.List;

/**
 * 公开留言列表返回体
 */
public class GongKaiLiuYan {
    /**
     * Stays null when the response has no data.
     */
    private List<DataBean> data;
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

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
