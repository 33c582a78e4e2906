package com.velrevia.android.ZZModule.zhiyuanzheModule.domain;

import java.util.List;

/**
 * One page of comments on an activity (or of the volunteer's own comments).
 */
public class PingLunLBBean {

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
        private String zhiYZhTX;
        private String zhiYZhMC;
        /**
         * Name of the commenter this comment replies to.
         */
        private String shangJPLR;
        private String neiR;
        private String pingLShJ;
        /**
         * The activity commented on.
         */
        private String huoDID;

        public String getId() {
            return id;
        }

        public String getZhiYZhTX() {
            return zhiYZhTX;
        }

        public String getZhiYZhMC() {
            return zhiYZhMC;
        }

        public String getShangJPLR() {
            return shangJPLR;
        }

        public String getNeiR() {
            return neiR;
        }

        public String getPingLShJ() {
            return pingLShJ;
        }

        public String getHuoDID() {
            return huoDID;
        }
    }
}
