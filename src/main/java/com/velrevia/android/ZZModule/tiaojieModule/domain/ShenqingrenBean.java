/*
 * Holds parsed records as plain data: ShenqingrenBean wraps one list, and each DataMyMessageBean
 * in it carries twelve String fields with a getter and setter each. Nothing is validated,
 * converted or computed, and every getter returns exactly what its setter last stored, or null if
 * it was never set. The nested class is static, so records can be created and filled on their own
 * and then put in a list passed to setData.
 */
package com.velrevia.android.ZZModule.tiaojieModule.domain;

import java.util.List;

public class ShenqingrenBean {

        /**
         * Null until setData is called; the list is stored by reference, so later changes to the
         * caller's list show through getData.
         */
        private List<DataMyMessageBean> data;

        public List<DataMyMessageBean> getData() {
            return data;
        }

        public void setData(List<DataMyMessageBean> data) {
            this.data = data;
        }

        /**
         * Every field below is a String with no parsing or checks, so an empty, null or malformed
         * value is kept exactly as given.
         */
        public static class DataMyMessageBean {

            /**
             * The fields are independent of each other; setting one never changes another.
             */
            private String type;
            private String danwei;
            private String id;
            private String xingM;
            private String shenFZhH;
            private String shouJH;
            private String zhuZh;
            private String shiFFR;
            private String dangShRShFId;
            private String zhiye;
            private String minZ;
            private String xingB;

            public String getZhiye() {
                return zhiye;
            }

            public void setZhiye(String zhiye) {
                this.zhiye = zhiye;
            }

            public String getMinZ() {
                return minZ;
            }

            public void setMinZ(String minZ) {
                this.minZ = minZ;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getDanwei() {
                return danwei;
            }

            public void setDanwei(String danwei) {
                this.danwei = danwei;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getXingM() {
                return xingM;
            }

            public void setXingM(String xingM) {
                this.xingM = xingM;
            }

            public String getShenFZhH() {
                return shenFZhH;
            }

            public void setShenFZhH(String shenFZhH) {
                this.shenFZhH = shenFZhH;
            }

            public String getShouJH() {
                return shouJH;
            }

            public void setShouJH(String shouJH) {
                this.shouJH = shouJH;
            }

            public String getZhuZh() {
                return zhuZh;
            }

            public void setZhuZh(String zhuZh) {
                this.zhuZh = zhuZh;
            }

            public String getShiFFR() {
                return shiFFR;
            }

            public void setShiFFR(String shiFFR) {
                this.shiFFR = shiFFR;
            }

            public String getDangShRShFId() {
                return dangShRShFId;
            }

            public void setDangShRShFId(String dangShRShFId) {
                this.dangShRShFId = dangShRShFId;
            }

            public String getXingB() {
                return xingB;
            }

            public void setXingB(String xingB) {
                this.xingB = xingB;
            }
        }
}
