/*
 * Wraps a list of DataMyMessageBean records, each holding four String values; the classes only
 * store and return what they are given.
 */
package com.velrevia.android.ZZModule.tiaojieModule.domain;

import java.util.List;

public class shijianBean {

    /**
     * Null until setData; the caller's list is kept by reference.
     */
    private List<DataMyMessageBean> data;

    public List<DataMyMessageBean> getData() {
        return data;
    }

    public void setData(List<DataMyMessageBean> data) {
        this.data = data;
    }

    /**
     * Static, so records can be built on their own before being added to the list; unset fields
     * read back as null.
     */
    public static class DataMyMessageBean {

        private String anJBH;
        private String shenQR;
        private String id;
        private String zhuangT;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAnJBH() {
            return anJBH;
        }

        public void setAnJBH(String anJBH) {
            this.anJBH = anJBH;
        }

        public String getShenQR() {
            return shenQR;
        }

        public void setShenQR(String shenQR) {
            this.shenQR = shenQR;
        }

        public String getZhuangT() {
            return zhuangT;
        }

        public void setZhuangT(String zhuangT) {
            this.zhuangT = zhuangT;
        }
    }
}
