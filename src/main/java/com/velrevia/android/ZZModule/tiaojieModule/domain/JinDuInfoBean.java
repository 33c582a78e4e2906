/*
 * Wraps a list of nested DataMyMessageBean entries behind getData and setData. The list reference
 * is stored and returned as is, so changes made through it show in this bean. Each entry is a flat
 * set of accessors over String fields plus one int code. Only confirmed starts with a value ("0");
 * every other field starts null or 0.
 */
package com.velrevia.android.ZZModule.tiaojieModule.domain;

import java.util.List;

public class JinDuInfoBean {


    /**
     * Stays null until setData is called, so callers must check it before iterating.
     */
    private List<DataMyMessageBean> data;

    public List<DataMyMessageBean> getData() {
        return data;
    }

    public void setData(List<DataMyMessageBean> data) {
        this.data = data;
    }

    /**
     * Static, so an entry holds no reference to the outer bean and can be built or passed on
     * alone; its simple name clashes with QuestionBean.DataMyMessageBean, so code using both must
     * qualify it.
     */
    public static class DataMyMessageBean {
        private String chuangJShJ;
        /**
         * Coordinates are kept as Strings, so callers must parse them and handle null or
         * non-numeric text themselves.
         */
        private String lat;
        private String lng;
        private String name;
        private String tjfs;
        /**
         * As an int it reads 0 when never set, so an unset code cannot be told apart from a real
         * 0; jfczName is a separate field and nothing here keeps the two in step.
         */
        private int jfczCode;
        private String jfczName;
        private String pdfUrl;
        private String tjsKSSJ;
        private String mdjfId;
        private String tjsMC;

        private String tjsId;//调解进程id
        private String tjsbyy;//调解失败原因
        private String shbtgyy;//审核不通过原因


        private String confirmed = "0";//是否已确认为最新进度消息  1 是 ，0 否

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTjfs() {
            return tjfs;
        }

        public void setTjfs(String tjfs) {
            this.tjfs = tjfs;
        }

        public String getMdjfId() {
            return mdjfId;
        }

        public void setMdjfId(String mdjfId) {
            this.mdjfId = mdjfId;
        }

        public String getTjsMC() {
            return tjsMC;
        }

        public void setTjsMC(String tjsMC) {
            this.tjsMC = tjsMC;
        }

        public String getTjsId() {
            return tjsId;
        }

        public void setTjsId(String tjsId) {
            this.tjsId = tjsId;
        }

        public String getTjsKSSJ() {
            return tjsKSSJ;
        }

        public void setTjsKSSJ(String tjsKSSJ) {
            this.tjsKSSJ = tjsKSSJ;
        }

        public String getTjsbyy() {
            return tjsbyy;
        }

        public void setTjsbyy(String tjsbyy) {
            this.tjsbyy = tjsbyy;
        }

        public String getPdfUrl() {
            return pdfUrl;
        }

        public void setPdfUrl(String pdfUrl) {
            this.pdfUrl = pdfUrl;
        }

        public String getShbtgyy() {
            return shbtgyy;
        }

        public void setShbtgyy(String shbtgyy) {
            this.shbtgyy = shbtgyy;
        }

        public String getTjyId() {
            return tjyId;
        }

        public void setTjyId(String tjyId) {
            this.tjyId = tjyId;
        }

        /**
         * Declared below the accessors that use them; Java allows this, and with no initializer
         * the order changes nothing.
         */
        private String tjyId;//调解员id
        private String xx;//详细信息

        public String getXx() {
            return xx;
        }

        public void setXx(String xx) {
            this.xx = xx;
        }

        public String getChuangJShJ() {
            return chuangJShJ;
        }

        public void setChuangJShJ(String chuangJShJ) {
            this.chuangJShJ = chuangJShJ;
        }

        public String getJfczName() {
            return jfczName;
        }

        public void setJfczName(String jfczName) {
            this.jfczName = jfczName;
        }

        public int getJfczCode() {
            return jfczCode;
        }

        public void setJfczCode(int jfczCode) {
            this.jfczCode = jfczCode;
        }

        public String getConfirmed() {
            return confirmed;
        }

        /**
         * Accepts any String, null included; nothing here limits it to 1 or 0.
         */
        public void setConfirmed(String confirmed) {
            this.confirmed = confirmed;
        }
    }
}
