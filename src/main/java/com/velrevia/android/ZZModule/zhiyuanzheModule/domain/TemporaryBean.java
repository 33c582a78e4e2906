/*
 * Holds one page of DataBean records together with total, page and pageSize counters, using only
 * plain getters and setters with no derived values.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, and so does the nested DataBean. Java serialization needs every
 * element type reachable through the non-transient data field to be serializable.
 */
public class TemporaryBean implements Serializable {

    /**
     * total, page and pageSize are not checked against each other or against the size of data. All
     * three read 0 until set, so a caller that divides by pageSize must guard against that zero.
     */
    private int total;
    private int page;
    private int pageSize;
    /**
     * Null until setData is called. setData keeps the caller's list reference rather than a copy,
     * so later edits to that list are seen here.
     */
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Neither this class nor the outer one declares a serialVersionUID, so Java computes one from
     * each class's structure. Adding, removing or retyping a field changes that value, and streams
     * written before the change then fail to deserialize.
     */
    public static class DataBean implements Serializable {
        private String fabr;
        /**
         * jlzht and jiangljf are ints that read 0 when unset. Every other field in this class is a
         * String that reads null.
         */
        private int jlzht;
        /**
         * renwkshrq and renwjshrq are plain Strings. Nothing here parses or compares them, so any
         * check on their content is left to the caller.
         */
        private String renwkshrq;
        private int jiangljf;
        private String jlid;
        private String fabfw;
        private String lsrwid;
        private String renwjshrq;
        private String renwnr;
        private String renwzht;

        public String getFabr() {
            return fabr;
        }

        public void setFabr(String fabr) {
            this.fabr = fabr;
        }

        public String getLsrwid() {
            return lsrwid;
        }

        public void setLsrwid(String lsrwid) {
            this.lsrwid = lsrwid;
        }

        public int getJiangljf() {
            return jiangljf;
        }

        public void setJiangljf(int jiangljf) {
            this.jiangljf = jiangljf;
        }

        public String getFabfw() {
            return fabfw;
        }

        public void setFabfw(String fabfw) {
            this.fabfw = fabfw;
        }

        public String getJlid() {
            return jlid;
        }

        public void setJlid(String jlid) {
            this.jlid = jlid;
        }

        public int getJlzht() {
            return jlzht;
        }

        public void setJlzht(int jlzht) {
            this.jlzht = jlzht;
        }

        public String getRenwkshrq() {
            return renwkshrq;
        }

        public void setRenwkshrq(String renwkshrq) {
            this.renwkshrq = renwkshrq;
        }

        public String getRenwjshrq() {
            return renwjshrq;
        }

        public void setRenwjshrq(String renwjshrq) {
            this.renwjshrq = renwjshrq;
        }

        public String getRenwnr() {
            return renwnr;
        }

        public void setRenwnr(String renwnr) {
            this.renwnr = renwnr;
        }

        public String getRenwzht() {
            return renwzht;
        }

        public void setRenwzht(String renwzht) {
            this.renwzht = renwzht;
        }
    }
}
