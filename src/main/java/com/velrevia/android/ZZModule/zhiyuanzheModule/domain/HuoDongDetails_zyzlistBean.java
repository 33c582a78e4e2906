package com.velrevia.android.ZZModule.zhiyuanzheModule.domain;

import java.util.List;

/**
 * One page of volunteers: those signed up to an activity, or (through ZuZhiRenYuanBean) the
 * members of an organisation.
 */
public class HuoDongDetails_zyzlistBean {

    private int total;
    private List<DataMyMessageBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataMyMessageBean> getData() {
        return data;
    }

    public static class DataMyMessageBean {
        private String touX;
        private String xingM;
        /**
         * "1" male, "2" female.
         */
        private String xingB = "";
        private String zhuanChStr;
        private String aiHStr;

        public String getTouX() {
            return touX;
        }

        public String getXingM() {
            return xingM;
        }

        public String getXingB() {
            return xingB;
        }

        public String getZhuanChStr() {
            return zhuanChStr;
        }

        public String getAiHStr() {
            return aiHStr;
        }
    }
}
