/*
 * Holds a parsed detail record made of one TongzhggBean of string fields and a list of
 * AttachListBean attachment entries. All three classes are Serializable, so a whole instance,
 * attachments included, can travel as an Intent extra; FuJianXiaZaiActivity reads one back under
 * the key fujian and builds its attachment list from getAttachList. There are only plain getters
 * and setters with no validation, so any field stays null until it is set.
 */
package com.velrevia.android.ZZModule.gonggaomodule.bean;

import java.io.Serializable;
import java.util.List;

public class GongGaoDetailsBean implements Serializable {

    /**
     * The download screen reads only attachList, never this part.
     */
    private TongzhggBean        tongzhgg;
    /**
     * The download screen treats null and empty alike: either one makes it show a failure toast
     * and leaves its list blank.
     */
    private List<AttachListBean> attachList;

    public TongzhggBean getTongzhgg() {
        return tongzhgg;
    }

    public void setTongzhgg(TongzhggBean tongzhgg) {
        this.tongzhgg = tongzhgg;
    }

    public List<AttachListBean> getAttachList() {
        return attachList;
    }

    public void setAttachList(List<AttachListBean> attachList) {
        this.attachList = attachList;
    }

    /**
     * All fifteen fields are Strings stored as given, without parsing or checks, and each has a
     * matching getter and setter. The class is static, so it serializes and can be built without
     * an enclosing GongGaoDetailsBean instance.
     */
    public static class TongzhggBean implements Serializable {

        private String jieShQH;
        private String jieShQHID;
        private String chuangJShJ;
        private String id;
        private String biaoT;
        private String shiFZhD;
        private String chuangJR;
        private String faBRQ;
        private String faBRID;
        private String faBR;
        private String xiuGShJ;
        private String neiR;
        private String shiFYX;
        private String jieShQHCJ;
        private String xiuGR;

        public String getFaBRID() {
            return faBRID;
        }

        public void setFaBRID(String faBRID) {
            this.faBRID = faBRID;
        }

        public String getXiuGR() {
            return xiuGR;
        }

        public void setXiuGR(String xiuGR) {
            this.xiuGR = xiuGR;
        }

        public String getFaBR() {
            return faBR;
        }

        public void setFaBR(String faBR) {
            this.faBR = faBR;
        }

        public String getJieShQH() {
            return jieShQH;
        }

        public void setJieShQH(String jieShQH) {
            this.jieShQH = jieShQH;
        }

        public String getJieShQHID() {
            return jieShQHID;
        }

        public void setJieShQHID(String jieShQHID) {
            this.jieShQHID = jieShQHID;
        }

        public String getChuangJShJ() {
            return chuangJShJ;
        }

        public void setChuangJShJ(String chuangJShJ) {
            this.chuangJShJ = chuangJShJ;
        }

        public String getBiaoT() {
            return biaoT;
        }

        public void setBiaoT(String biaoT) {
            this.biaoT = biaoT;
        }

        public String getShiFZhD() {
            return shiFZhD;
        }

        public void setShiFZhD(String shiFZhD) {
            this.shiFZhD = shiFZhD;
        }


        public String getFaBRQ() {
            return faBRQ;
        }

        public void setFaBRQ(String faBRQ) {
            this.faBRQ = faBRQ;
        }

        public String getJieShQHCJ() {
            return jieShQHCJ;
        }

        public void setJieShQHCJ(String jieShQHCJ) {
            this.jieShQHCJ = jieShQHCJ;
        }

        public String getNeiR() {
            return neiR;
        }

        public void setNeiR(String neiR) {
            this.neiR = neiR;
        }

        public String getShiFYX() {
            return shiFYX;
        }

        public void setShiFYX(String shiFYX) {
            this.shiFYX = shiFYX;
        }

        public String getXiuGShJ() {
            return xiuGShJ;
        }

        public void setXiuGShJ(String xiuGShJ) {
            this.xiuGShJ = xiuGShJ;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getChuangJR() {
            return chuangJR;
        }

        public void setChuangJR(String chuangJR) {
            this.chuangJR = chuangJR;
        }
    }

    /**
     * One downloadable attachment. The download screen uses id for the download URL, attachName
     * for the row title, the icon choice and the local file name, and uploadTime for the date
     * text.
     */
    public static class AttachListBean implements Serializable {

        private String fileName;
        private String attachType;
        private String size;
        private String physicalName;
        /**
         * Must be non-null for any row shown in the download screen, because binding calls
         * lastIndexOf on it.
         */
        private String attachName;
        /**
         * Appended as-is to the download URL path.
         */
        private String id;

        /**
         * The getter and setter come before the field's declaration, which Java allows, and the
         * field serializes like the others.
         */
        public String getUploadTime() {
            return uploadTime;
        }

        public void setUploadTime(String uploadTime) {
            this.uploadTime = uploadTime;
        }

        /**
         * Passed to DateUtils.StringToData to produce the row's date line.
         */
        private String uploadTime;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getAttachType() {
            return attachType;
        }

        public void setAttachType(String attachType) {
            this.attachType = attachType;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getPhysicalName() {
            return physicalName;
        }

        public void setPhysicalName(String physicalName) {
            this.physicalName = physicalName;
        }

        public String getAttachName() {
            return attachName;
        }

        public void setAttachName(String attachName) {
            this.attachName = attachName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

    }
}
