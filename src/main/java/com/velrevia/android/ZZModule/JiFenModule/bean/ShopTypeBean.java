package com.velrevia.android.ZZModule.JiFenModule.bean;

import java.util.List;

/**
 * Goods categories of the points mall; one tab is shown per category.
 */
public class ShopTypeBean {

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
