/*
 * Holds one page of results: pageSize, page, total and that page's DataBean list, where each item
 * has five text fields and an int paiX.
 */
package com.velrevia.android.ZZModule.shangbaomodule.bean;

import java.util.List;

public class JubaoBean {

    private int pageSize;
    private int page;
    private int total;
    private List<DataBean> data;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * total has a getter but no setter, so it can change only through direct field access; a new
     * object reads 0.
     */
    public int getTotal() {
        return total;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Returns the stored list itself, or null if none was set.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String beiZh;
        private String id;
        private String mingCh;
        private String dianH;
        private String diZh;
        /**
         * paiX is an int and reads 0 until set.
         */
        private int paiX;

        public String getBeiZh() {
            return beiZh;
        }

        public void setBeiZh(String beiZh) {
            this.beiZh = beiZh;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMingCh() {
            return mingCh;
        }

        public void setMingCh(String mingCh) {
            this.mingCh = mingCh;
        }

        public String getDianH() {
            return dianH;
        }

        public void setDianH(String dianH) {
            this.dianH = dianH;
        }

        public String getDiZh() {
            return diZh;
        }

        public void setDiZh(String diZh) {
            this.diZh = diZh;
        }

        public int getPaiX() {
            return paiX;
        }

        public void setPaiX(int paiX) {
            this.paiX = paiX;
        }
    }
}
