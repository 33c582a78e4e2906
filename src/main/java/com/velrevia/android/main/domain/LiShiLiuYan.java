/*
 * Holds one page of a paged result. total, pageSize and page describe the page, and data holds its
 * entries as DataBean items. Both classes only store and return values through getters and
 * setters. Nothing here computes paging, filters entries or checks that the counts agree with the
 * list size.
 */
package com.velrevia.android.main.domain;

import java.util.List;

public class LiShiLiuYan {

    /**
     * Unset int fields stay 0, so a missing total, size or page number reads as 0 rather than
     * failing.
     */
    private int total;
    private int pageSize;
    private int page;
    /**
     * Null until setData is called; getData returns this same list reference, so changes made
     * through it are seen by every holder of this object.
     */
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Declared static, so instances are created and used without an enclosing LiShiLiuYan object;
     * its String fields default to null and its single int field to 0.
     */
    public static class DataBean {

        private String id;
        private String reply;
        private String neiR;
        private String chuangJShJ;
        private String xiuGShJ;
        private String huiFSHJ;
        private String huiFSHJStr;

        public String getChuangJShJ() {
            return chuangJShJ;
        }

        public void setChuangJShJ(String chuangJShJ) {
            this.chuangJShJ = chuangJShJ;
        }

        public String getXiuGShJ() {
            return xiuGShJ;
        }

        public void setXiuGShJ(String xiuGShJ) {
            this.xiuGShJ = xiuGShJ;
        }

        public String getLiuYYH() {
            return liuYYH;
        }

        public void setLiuYYH(String liuYYH) {
            this.liuYYH = liuYYH;
        }

        /**
         * These fields sit between methods, which Java accepts anywhere in the class body; with no
         * initializers, their order changes nothing.
         */
        private String liuYYH;
        private String chuangJR;
        private String xiuGR;
        private String lianXDH;

        /**
         * Its matching setter, setId, appears further down the class.
         */
        public String getId() {
            return id;
        }

        private String shiFHFStr;
        private String liuYYHid;
        private String shiJStr;
        private String shiJ;
        /**
         * Stored as an int, so unlike the String fields beside it, an absent value reads as 0, not
         * null.
         */
        private int shifhf;

        public String getHuiFSHJStr() {
            return huiFSHJStr;
        }

        public void setHuiFSHJStr(String huiFSHJStr) {
            this.huiFSHJStr = huiFSHJStr;
        }

        public String getXiuGR() {
            return xiuGR;
        }

        public void setXiuGR(String xiuGR) {
            this.xiuGR = xiuGR;
        }

        public String getLianXDH() {
            return lianXDH;
        }

        public void setLianXDH(String lianXDH) {
            this.lianXDH = lianXDH;
        }

        public String getShiFHFStr() {
            return shiFHFStr;
        }

        public void setShiFHFStr(String shiFHFStr) {
            this.shiFHFStr = shiFHFStr;
        }

        public String getNeiR() {
            return neiR;
        }

        public void setNeiR(String neiR) {
            this.neiR = neiR;
        }

        public String getShiJ() {
            return shiJ;
        }

        public void setShiJ(String shiJ) {
            this.shiJ = shiJ;
        }

        public String getShiJStr() {
            return shiJStr;
        }

        public void setShiJStr(String shiJStr) {
            this.shiJStr = shiJStr;
        }

        public String getLiuYYHid() {
            return liuYYHid;
        }

        public void setLiuYYHid(String liuYYHid) {
            this.liuYYHid = liuYYHid;
        }

        public int getShifhf() {
            return shifhf;
        }

        public void setShifhf(int shifhf) {
            this.shifhf = shifhf;
        }
        public void setId(String id) {
            this.id = id;
        }

        public String getReply() {
            return reply;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }

        public String getHuiFSHJ() {
            return huiFSHJ;
        }

        public void setHuiFSHJ(String huiFSHJ) {
            this.huiFSHJ = huiFSHJ;
        }

        public String getChuangJR() {
            return chuangJR;
        }

        public void setChuangJR(String chuangJR) {
            this.chuangJR = chuangJR;
        }
    }
}
