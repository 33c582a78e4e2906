/*
 * Holds a total count beside a list of DataMyMessageBean records, each with eight String fields
 * and one nested MaoDJFLXEntityMyMessageBean object of three String fields. All three classes only
 * store and return values through getters and setters, with nothing derived or checked. The nested
 * classes are static, so an object graph is built from the inside out and handed up through
 * setMaoDJFLXEntity and then setData.
 */
package com.velrevia.android.ZZModule.tiaojieModule.domain;

import java.util.List;

public class TiaojieBean {

    /**
     * Defaults to 0 and is set separately from data, so nothing keeps it equal to data.size(); for
     * example, total can be 40 while data holds 10 items.
     */
    private int total;
    /**
     * Null until setData; the list is held by reference, not copied.
     */
    private List<DataMyMessageBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataMyMessageBean> getData() {
        return data;
    }

    public void setData(List<DataMyMessageBean> data) {
        this.data = data;
    }

    public static class DataMyMessageBean {

        private String chuangJRId;
        private String shQShQR;
        /**
         * jiuFZhT and jiuFZhTCode are stored independently; setting one leaves the other
         * unchanged, so callers must keep them consistent themselves.
         */
        private String jiuFZhT;
        private String jiuFZhTCode;
        /**
         * Null until set, so getMaoDJFLXEntity().getName() throws NullPointerException when a
         * record was filled without it.
         */
        private MaoDJFLXEntityMyMessageBean maoDJFLXEntity;
        private String id;
        private String maoDJFBH;
        private String beiShQShQR;
        private String shenQChJShJ;

        public String getChuangJRId() {
            return chuangJRId;
        }

        public void setChuangJRId(String chuangJRId) {
            this.chuangJRId = chuangJRId;
        }

        public String getShQShQR() {
            return shQShQR;
        }

        public void setShQShQR(String shQShQR) {
            this.shQShQR = shQShQR;
        }

        public String getJiuFZhT() {
            return jiuFZhT;
        }

        public void setJiuFZhT(String jiuFZhT) {
            this.jiuFZhT = jiuFZhT;
        }

        public String getJiuFZhTCode() {
            return jiuFZhTCode;
        }

        public void setJiuFZhTCode(String jiuFZhTCode) {
            this.jiuFZhTCode = jiuFZhTCode;
        }

        public MaoDJFLXEntityMyMessageBean getMaoDJFLXEntity() {
            return maoDJFLXEntity;
        }

        public void setMaoDJFLXEntity(MaoDJFLXEntityMyMessageBean maoDJFLXEntity) {
            this.maoDJFLXEntity = maoDJFLXEntity;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMaoDJFBH() {
            return maoDJFBH;
        }

        public void setMaoDJFBH(String maoDJFBH) {
            this.maoDJFBH = maoDJFBH;
        }

        public String getBeiShQShQR() {
            return beiShQShQR;
        }

        public void setBeiShQShQR(String beiShQShQR) {
            this.beiShQShQR = beiShQShQR;
        }

        public String getShenQChJShJ() {
            return shenQChJShJ;
        }

        public void setShenQChJShJ(String shenQChJShJ) {
            this.shenQChJShJ = shenQChJShJ;
        }

        /**
         * Static and nested two levels deep; it is reached only through the maoDJFLXEntity field
         * and holds no link back to its owner.
         */
        public static class MaoDJFLXEntityMyMessageBean {

            private String name;
            private String id;
            private String paiX;

            public String getPaiX() {
                return paiX;
            }

            public void setPaiX(String paiX) {
                this.paiX = paiX;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
