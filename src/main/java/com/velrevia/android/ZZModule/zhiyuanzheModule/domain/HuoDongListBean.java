/*
 * Pairs an int total with a list of rows in data. total reads 0 and data reads null when absent,
 * because neither field has a default. Each row holds an id and five strings, all reachable only
 * through getters.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.domain;

import java.util.List;

/**
 * One page of volunteer activities (all, own or saved).
 */
public class HuoDongListBean {

    private int total;
    private List<DataMyMessageBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataMyMessageBean> getData() {
        return data;
    }

    /**
     * Row fields have no defaults, so any of them can be null.
     */
    public static class DataMyMessageBean {
        private String id;
        private String huoDBT;
        private String huoDNR;
        private String huoDKShShJ;
        private String baoMJShShJ;
        private String zhuangT;

        public String getId() {
            return id;
        }

        public String getHuoDBT() {
            return huoDBT;
        }

        public String getHuoDNR() {
            return huoDNR;
        }

        public String getHuoDKShShJ() {
            return huoDKShShJ;
        }

        public String getBaoMJShShJ() {
            return baoMJShShJ;
        }

        public String getZhuangT() {
            return zhuangT;
        }
    }
}
