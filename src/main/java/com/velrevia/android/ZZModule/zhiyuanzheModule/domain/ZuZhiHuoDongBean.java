/*
 * Pairs an int total with a list of activity rows. Each row holds an id, huoDBT, weiZh, an int
 * baoMCnt that defaults to 0, and a list of attachments.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.domain;

import java.util.List;

/**
 * One page of an organisation's activities.
 */
public class ZuZhiHuoDongBean {

    private int total;
    private List<DataMyMessageBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataMyMessageBean> getData() {
        return data;
    }

    public static class DataMyMessageBean {
        private String id;
        private String huoDBT;
        private String weiZh;
        private int baoMCnt;
        /**
         * Null when absent; the element type is the top-level nested AttachArrMyMessageBean below.
         */
        private List<AttachArrMyMessageBean> attachArr;

        public String getId() {
            return id;
        }

        public String getHuoDBT() {
            return huoDBT;
        }

        public String getWeiZh() {
            return weiZh;
        }

        public int getBaoMCnt() {
            return baoMCnt;
        }

        public List<AttachArrMyMessageBean> getAttachArr() {
            return attachArr;
        }
    }

    /**
     * Declared beside DataMyMessageBean rather than inside it, and it carries fileName; the detail
     * bean's attachment class of the same name carries attachName instead.
     */
    public static class AttachArrMyMessageBean {
        private String fileName;

        public String getFileName() {
            return fileName;
        }
    }
}
