/*
 * Pairs an int total with a list of DataBean rows. Each row holds string fields, an editable flag
 * and a list of attachments. No field has a default: total and editable read 0 and false when
 * absent, and the strings and lists read null. The same DataBean class is used whether a page of
 * records or a single record is read.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.domain;

import java.util.List;

/**
 * One page of policy-publicity records; DataBean is also the answer for a single record.
 */
public class PropagandaRecordBean {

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
        private String gongZNR;
        private String xianChQK;
        /**
         * yyyyMMddHHmmss.
         */
        private String chuangJShJ;
        private String zhuangT;
        private String zuoBDZh;
        private String jingD;
        private String weiD;
        /**
         * A primitive boolean, so a missing value reads as false.
         */
        private boolean editable;
        /**
         * Null when the record has no attachment value, because the field has no default.
         */
        private List<AttachmentBean> attachment;

        public String getId() {
            return id;
        }

        public String getGongZNR() {
            return gongZNR;
        }

        public String getXianChQK() {
            return xianChQK;
        }

        public String getChuangJShJ() {
            return chuangJShJ;
        }

        public String getZhuangT() {
            return zhuangT;
        }

        public String getZuoBDZh() {
            return zuoBDZh;
        }

        public String getJingD() {
            return jingD;
        }

        public String getWeiD() {
            return weiD;
        }

        public boolean isEditable() {
            return editable;
        }

        public List<AttachmentBean> getAttachment() {
            return attachment;
        }

        /**
         * Nested inside DataBean, so each attachment belongs to one record; it pairs an id with a
         * fileName.
         */
        public static class AttachmentBean {
            private String id;
            private String fileName;

            public String getId() {
                return id;
            }

            public String getFileName() {
                return fileName;
            }
        }
    }
}
