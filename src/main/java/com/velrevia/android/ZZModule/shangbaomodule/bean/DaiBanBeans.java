package com.velrevia.android.ZZModule.shangbaomodule.bean;

import java.util.List;

/**
 * A page of cases (my reports, finished or to do) with the total count.
 */
public class DaiBanBeans {

    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        /** case type name */
        private String shiJLX = "";
        /** description */
        private String shiJMSh = "";
        /** creation time, raw server format */
        private String chuangJShJ = "";
        /** status text, e.g. 未处理, 已处理, 已办结, 已设为无效 */
        private String shiJZhT = "";
        /** status code: below 20 untreated, 21-29 treated, above 30 finished */
        private int zhuangTCode;
        /** "1" when supervised */
        private String isDuB;
        /** "1" when urged */
        private String isCuiB;
        /** 1 while not yet opened */
        private int isNew;
        private List<ShangBTPBean> shangBTP;

        public String getId() {
            return id;
        }

        public String getShiJLX() {
            return shiJLX;
        }

        public String getShiJMSh() {
            return shiJMSh;
        }

        public String getChuangJShJ() {
            return chuangJShJ;
        }

        public String getShiJZhT() {
            return shiJZhT;
        }

        public int getZhuangTCode() {
            return zhuangTCode;
        }

        public String getIsDuB() {
            return isDuB;
        }

        public String getIsCuiB() {
            return isCuiB;
        }

        public int getIsNew() {
            return isNew;
        }

        public void setIsNew(int isNew) {
            this.isNew = isNew;
        }

        public List<ShangBTPBean> getShangBTP() {
            return shangBTP;
        }

        /** An attachment of the case: its original name and its path on the server. */
        public static class ShangBTPBean {

            private String physicalName = "";
            private String fileName;

            public String getPhysicalName() {
                return physicalName;
            }

            public String getFileName() {
                return fileName;
            }
        }
    }
}
