package com.velrevia.android.ZZModule.zhiyuanzheModule.domain;

import java.util.List;

/**
 * Answer of the badge list: the name of the badge the volunteer wears and every badge with its
 * task progress.
 */
public class BadgeShowBean {

    private String mingch;
    private List<DataBean> data;

    public String getMingch() {
        return mingch;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String mingch;
        private String miaosh;
        private String icon;
        /**
         * "1": the badge can be worn; "0": the grid marks it as not yet earned.
         */
        private String shifpd;
        private int wanchcsh;
        private int renwcsh;

        public String getId() {
            return id;
        }

        public String getMingch() {
            return mingch;
        }

        public String getMiaosh() {
            return miaosh;
        }

        public String getIcon() {
            return icon;
        }

        public String getShifpd() {
            return shifpd;
        }

        public int getWanchcsh() {
            return wanchcsh;
        }

        public int getRenwcsh() {
            return renwcsh;
        }
    }
}
