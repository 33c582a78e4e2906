/*
 * Holder for one page of notices. Fields are read through getters; only ydwd has a setter, so a
 * screen can mark a notice read locally without reloading the page.
 */
package com.velrevia.android.ZZModule.gonggaomodule.bean;

import java.util.List;

/**
 * A page of notices (tzgg/list_tongzh) with the total count.
 */
public class GongGaoListBean {

    /**
     * Total across all pages, not the size of data.
     */
    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Identifier of the notice on the server.
         */
        private String sysid;
        /** title */
        private String biaot;
        /** publisher */
        private String fabr;
        /** publishing date */
        private String fabrq;
        /** 1 once read by this user */
        private int ydwd;

        public String getSysid() {
            return sysid;
        }

        public String getBiaot() {
            return biaot;
        }

        public String getFabr() {
            return fabr;
        }

        public String getFabrq() {
            return fabrq;
        }

        public int getYdwd() {
            return ydwd;
        }

        /**
         * Lets the list mark an item read after it is opened.
         */
        public void setYdwd(int ydwd) {
            this.ydwd = ydwd;
        }
    }
}
