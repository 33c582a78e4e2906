/*
 * Holds one detail record as a mutable bean: private fields, a public getter and setter for each,
 * and a toString that dumps them all. Eight static nested classes describe sub-records. The outer
 * class holds one ZuixyjBean, one MdjfBcxx, and lists of GuoChsBean and ShangBTPMyMessageBean. No
 * constructor is declared, so the implicit no-argument one builds an empty instance that the
 * setters fill in any order. No method checks, derives or links fields, so each getter returns
 * whatever was last set.
 */
package com.velrevia.android.packageModule.domain;

import java.util.List;

/**
 * Before any setter runs, the String, list and nested-object fields are null and the int fields
 * are 0. A 0 from getIsCuiB, getIsHandle, getIsDuB or getJinJChDId therefore cannot tell an unset
 * value from an explicit 0.
 */
public class NewDaiBanDeatilBean {
    /**
     * Typed String, unlike the int fields isCuiB, isHandle and isDuB, so it has no zero default
     * and stays null until setIsNormal is called.
     */
    private String isNormal;
    private String shiJLY;
    private String shiJLX;
    private String danW;
    private String chuangJShJ;
    private String lastOprateTime;
    private String shiJLXId;
    private String lianXRName;
    private String canChange;
    private String shouLZhX;
    /**
     * Primitive int: it can never be null, and it reads 0 until set.
     */
    private int isCuiB;
    private String jinJChD;
    /**
     * Numeric companion to the String jinJChD. The two are set through separate setters, and
     * nothing here keeps them in step.
     */
    private int jinJChDId;
    private String id;
    private String chuangJRHead;
    private int isHandle;
    private String lianXRPhone;
    private String wangG;
    /**
     * lat and lng are plain Strings set independently. No code here parses them or requires both
     * to be present together.
     */
    private String lat;
    private String lng;
    private String staff;
    /**
     * A single nested record, not a list, and null until setZuixyj is called.
     */
    private ZuixyjBean zuixyj;
    private String chuZhShX;
    private String shiFWZhMSh;
    private int isDuB;
    private String shiJZhT;
    private String shiJMSh;
    private String chuLJG;
    private String chuangJR;
    /**
     * Typed as the nested MdjfBcxx, which carries code fields next to text fields, not as the
     * smaller MdjfbcxxBean.
     */
    private MdjfBcxx mdjfbcxx;
    /**
     * Lists are stored by reference. setGuoChs keeps the caller's list and getGuoChs hands back
     * that same object, so an element added through either side shows up in both.
     */
    private List<GuoChsBean> guoChs;
    /**
     * shangBTP and jieGTP share the element type ShangBTPMyMessageBean but are separate lists with
     * separate setters.
     */
    private List<ShangBTPMyMessageBean> shangBTP;
    private List<ShangBTPMyMessageBean> jieGTP;

    public String getChuLJG() {
        return chuLJG;
    }

    public void setChuLJG(String chuLJG) {
        this.chuLJG = chuLJG;
    }

    /**
     * Builds a one-line dump by string concatenation. String fields are wrapped in single quotes
     * and ints are not, so an unset isNormal prints as isNormal='null' and an unset isCuiB prints
     * as isCuiB=0.
     */
    @Override
    public String toString() {
        // Nested objects and lists are appended through their own toString. None of the nested
        // classes overrides it, so zuixyj and mdjfbcxx print in Object's class-name@hash form. A
        // two-element guoChs prints as two such entries inside square brackets, and a null list
        // prints as a bare null. guoChs is printed before mdjfbcxx, which is not the declaration
        // order.
        return "NewDaiBanDeatilBean{" +
                "isNormal='" + isNormal + '\'' +
                ", shiJLY='" + shiJLY + '\'' +
                ", shiJLX='" + shiJLX + '\'' +
                ", danW='" + danW + '\'' +
                ", chuangJShJ='" + chuangJShJ + '\'' +
                ", lastOprateTime='" + lastOprateTime + '\'' +
                ", shiJLXId='" + shiJLXId + '\'' +
                ", lianXRName='" + lianXRName + '\'' +
                ", canChange='" + canChange + '\'' +
                ", shouLZhX='" + shouLZhX + '\'' +
                ", isCuiB=" + isCuiB +
                ", jinJChD='" + jinJChD + '\'' +
                ", jinJChDId=" + jinJChDId +
                ", id='" + id + '\'' +
                ", chuangJRHead='" + chuangJRHead + '\'' +
                ", isHandle=" + isHandle +
                ", lianXRPhone='" + lianXRPhone + '\'' +
                ", wangG='" + wangG + '\'' +
                ", lat='" + lat + '\'' +
                ", lng='" + lng + '\'' +
                ", staff='" + staff + '\'' +
                ", zuixyj=" + zuixyj +
                ", chuZhShX='" + chuZhShX + '\'' +
                ", shiFWZhMSh='" + shiFWZhMSh + '\'' +
                ", isDuB=" + isDuB +
                ", shiJZhT='" + shiJZhT + '\'' +
                ", shiJMSh='" + shiJMSh + '\'' +
                ", chuLJG='" + chuLJG + '\'' +
                ", chuangJR='" + chuangJR + '\'' +
                ", guoChs=" + guoChs +
                ", mdjfbcxx=" + mdjfbcxx +
                ", shangBTP=" + shangBTP +
                ", jieGTP=" + jieGTP +
                '}';
    }

    /**
     * Returns the held reference itself, so changes made to the returned MdjfBcxx change the
     * object this bean holds.
     */
    public MdjfBcxx getMdjfbcxx() {
        return mdjfbcxx;
    }

    /**
     * Replaces the reference outright. Passing null clears it, with no check.
     */
    public void setMdjfbcxx(MdjfBcxx mdjfbcxx) {
        this.mdjfbcxx = mdjfbcxx;
    }

    public String getShiJMSh() {
        return shiJMSh;
    }

    public void setShiJMSh(String shiJMSh) {
        this.shiJMSh = shiJMSh;
    }

    public String getIsNormal() {
        return isNormal;
    }

    public void setIsNormal(String isNormal) {
        this.isNormal = isNormal;
    }

    public String getShiJLY() {
        return shiJLY;
    }

    public void setShiJLY(String shiJLY) {
        this.shiJLY = shiJLY;
    }

    public String getShiJLX() {
        return shiJLX;
    }

    public void setShiJLX(String shiJLX) {
        this.shiJLX = shiJLX;
    }

    public String getDanW() {
        return danW;
    }

    public void setDanW(String danW) {
        this.danW = danW;
    }

    public String getChuangJShJ() {
        return chuangJShJ;
    }

    public void setChuangJShJ(String chuangJShJ) {
        this.chuangJShJ = chuangJShJ;
    }

    public String getLastOprateTime() {
        return lastOprateTime;
    }

    public void setLastOprateTime(String lastOprateTime) {
        this.lastOprateTime = lastOprateTime;
    }

    public String getShiJLXId() {
        return shiJLXId;
    }

    public void setShiJLXId(String shiJLXId) {
        this.shiJLXId = shiJLXId;
    }

    public String getLianXRName() {
        return lianXRName;
    }

    public void setLianXRName(String lianXRName) {
        this.lianXRName = lianXRName;
    }

    public String getCanChange() {
        return canChange;
    }

    public void setCanChange(String canChange) {
        this.canChange = canChange;
    }

    public String getShouLZhX() {
        return shouLZhX;
    }

    public void setShouLZhX(String shouLZhX) {
        this.shouLZhX = shouLZhX;
    }

    /**
     * Returns 0 until setIsCuiB is called. The setter accepts any int, with no range check.
     */
    public int getIsCuiB() {
        return isCuiB;
    }

    public void setIsCuiB(int isCuiB) {
        this.isCuiB = isCuiB;
    }

    public String getJinJChD() {
        return jinJChD;
    }

    public void setJinJChD(String jinJChD) {
        this.jinJChD = jinJChD;
    }

    public int getJinJChDId() {
        return jinJChDId;
    }

    /**
     * Stores any int, negative values included. It does not touch jinJChD.
     */
    public void setJinJChDId(int jinJChDId) {
        this.jinJChDId = jinJChDId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChuangJRHead() {
        return chuangJRHead;
    }

    public void setChuangJRHead(String chuangJRHead) {
        this.chuangJRHead = chuangJRHead;
    }

    /**
     * Same int handling as isCuiB: 0 by default, and any value is accepted.
     */
    public int getIsHandle() {
        return isHandle;
    }

    public void setIsHandle(int isHandle) {
        this.isHandle = isHandle;
    }

    public String getLianXRPhone() {
        return lianXRPhone;
    }

    public void setLianXRPhone(String lianXRPhone) {
        this.lianXRPhone = lianXRPhone;
    }

    public String getWangG() {
        return wangG;
    }

    public void setWangG(String wangG) {
        this.wangG = wangG;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getStaff() {
        return staff;
    }

    public void setStaff(String staff) {
        this.staff = staff;
    }

    public ZuixyjBean getZuixyj() {
        return zuixyj;
    }

    public void setZuixyj(ZuixyjBean zuixyj) {
        this.zuixyj = zuixyj;
    }

    public String getChuZhShX() {
        return chuZhShX;
    }

    public void setChuZhShX(String chuZhShX) {
        this.chuZhShX = chuZhShX;
    }

    public String getShiFWZhMSh() {
        return shiFWZhMSh;
    }

    public void setShiFWZhMSh(String shiFWZhMSh) {
        this.shiFWZhMSh = shiFWZhMSh;
    }

    public int getIsDuB() {
        return isDuB;
    }

    public void setIsDuB(int isDuB) {
        this.isDuB = isDuB;
    }

    public String getShiJZhT() {
        return shiJZhT;
    }

    public void setShiJZhT(String shiJZhT) {
        this.shiJZhT = shiJZhT;
    }

    public String getChuangJR() {
        return chuangJR;
    }

    public void setChuangJR(String chuangJR) {
        this.chuangJR = chuangJR;
    }


    /**
     * Returns null if setGuoChs was never called, so iterating the result needs a null check
     * first.
     */
    public List<GuoChsBean> getGuoChs() {
        return guoChs;
    }

    public void setGuoChs(List<GuoChsBean> guoChs) {
        this.guoChs = guoChs;
    }

    public List<ShangBTPMyMessageBean> getShangBTP() {
        return shangBTP;
    }

    public void setShangBTP(List<ShangBTPMyMessageBean> shangBTP) {
        this.shangBTP = shangBTP;
    }

    public List<ShangBTPMyMessageBean> getJieGTP() {
        return jieGTP;
    }

    /**
     * Keeps the given list reference, or null, without copying or checking its elements.
     */
    public void setJieGTP(List<ShangBTPMyMessageBean> jieGTP) {
        this.jieGTP = jieGTP;
    }

    /**
     * Three String fields with get/set pairs. The outer class holds exactly one instance through
     * zuixyj.
     */
    public static class ZuixyjBean {
        private String caozshj;
        private String caozlx;
        private String yij;

        public String getCaozshj() {
            return caozshj;
        }

        public void setCaozshj(String caozshj) {
            this.caozshj = caozshj;
        }

        public String getCaozlx() {
            return caozlx;
        }

        public void setCaozlx(String caozlx) {
            this.caozlx = caozlx;
        }

        public String getYij() {
            return yij;
        }

        public void setYij(String yij) {
            this.yij = yij;
        }
    }

    /**
     * Ten fields. shiJGM and huaJFSh each have a partner field ending in code, and each pair is
     * set separately, so a text value and its code can disagree unless both are set together.
     */
    public static class MdjfBcxx {
        private String dangShRJZhXZh;
        private String sheJDW;
        private String shiJGM;
        /**
         * The only int in this class, 0 until setSheJRSh is called.
         */
        private int sheJRSh;
        private String dangShRXM;
        private String dangShRZhJHM;
        private String shiJGMcode;
        /**
         * Set independently of huaJFShcode. Neither setter derives or updates the other.
         */
        private String huaJFSh;
        private String huaJFShcode;
        private String huaJShFChG;


        public String getDangShRJZhXZh() {
            return dangShRJZhXZh;
        }

        public void setDangShRJZhXZh(String dangShRJZhXZh) {
            this.dangShRJZhXZh = dangShRJZhXZh;
        }

        public String getDangShRZhJHM() {
            return dangShRZhJHM;
        }

        public void setDangShRZhJHM(String dangShRZhJHM) {
            this.dangShRZhJHM = dangShRZhJHM;
        }

        public String getSheJDW() {
            return sheJDW;
        }

        public void setSheJDW(String sheJDW) {
            this.sheJDW = sheJDW;
        }

        public String getShiJGM() {
            return shiJGM;
        }

        public void setShiJGM(String shiJGM) {
            this.shiJGM = shiJGM;
        }

        public int getSheJRSh() {
            return sheJRSh;
        }

        public void setSheJRSh(int sheJRSh) {
            this.sheJRSh = sheJRSh;
        }

        public String getDangShRXM() {
            return dangShRXM;
        }

        public void setDangShRXM(String dangShRXM) {
            this.dangShRXM = dangShRXM;
        }

        public String getHuaJFSh() {
            return huaJFSh;
        }

        public void setHuaJFSh(String huaJFSh) {
            this.huaJFSh = huaJFSh;
        }

        public String getHuaJFShcode() {
            return huaJFShcode;
        }

        public void setHuaJFShcode(String huaJFShcode) {
            this.huaJFShcode = huaJFShcode;
        }

        public String getShiJGMcode() {
            return shiJGMcode;
        }

        public void setShiJGMcode(String shiJGMcode) {
            this.shiJGMcode = shiJGMcode;
        }

        public String getHuaJShFChG() {
            return huaJShFChG;
        }

        public void setHuaJShFChG(String huaJShFChG) {
            this.huaJShFChG = huaJShFChG;
        }
    }

    /**
     * One element of the outer guoChs list. Each element carries its own staff and danW, separate
     * from the outer bean's fields of the same names.
     */
    public static class GuoChsBean {
        private String caoZR;
        private String caoZRId;
        private String caoZShJ;
        private String shiJXXId;
        private String staff;
        private String danW;
        private String caoZDW;
        private String caoZDWId;
        /**
         * int, 0 until set. No accepted set of values is enforced here.
         */
        private int status;
        private String caoZLX;
        /**
         * int with no uniqueness or ordering rule. guoChs keeps the order of the list that was
         * set, not an order by sn.
         */
        private int sn;
        /**
         * The wildcard type lets any List be stored. Elements read through it are typed only as
         * Object, and nothing but null can be added through this reference.
         */
        private List<?> fuJ;

        public String getCaoZRId() {
            return caoZRId;
        }

        public void setCaoZRId(String caoZRId) {
            this.caoZRId = caoZRId;
        }

        public String getCaoZDW() {
            return caoZDW;
        }

        public void setCaoZDW(String caoZDW) {
            this.caoZDW = caoZDW;
        }

        public String getCaoZDWId() {
            return caoZDWId;
        }

        public void setCaoZDWId(String caoZDWId) {
            this.caoZDWId = caoZDWId;
        }

        public String getDanW() {
            return danW;
        }

        public void setDanW(String danW) {
            this.danW = danW;
        }

        public String getCaoZR() {
            return caoZR;
        }

        public void setCaoZR(String caoZR) {
            this.caoZR = caoZR;
        }

        public String getCaoZShJ() {
            return caoZShJ;
        }

        public void setCaoZShJ(String caoZShJ) {
            this.caoZShJ = caoZShJ;
        }

        public String getShiJXXId() {
            return shiJXXId;
        }

        public void setShiJXXId(String shiJXXId) {
            this.shiJXXId = shiJXXId;
        }

        public String getStaff() {
            return staff;
        }

        public void setStaff(String staff) {
            this.staff = staff;
        }


        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public String getCaoZLX() {
            return caoZLX;
        }

        public void setCaoZLX(String caoZLX) {
            this.caoZLX = caoZLX;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<?> getFuJ() {
            return fuJ;
        }

        /**
         * Accepts a list of any element type, or null.
         */
        public void setFuJ(List<?> fuJ) {
            this.fuJ = fuJ;
        }
    }

    /**
     * Same seven String fields and accessors as ShangBTPMyMessageBean. The outer lists are typed
     * with ShangBTPMyMessageBean, so an instance of this class cannot be added to them.
     */
    public static class ShangBTPBean {
        private String fileName;
        private String attachType;
        /**
         * Held as text, not a number. No parsing or unit handling happens here.
         */
        private String size;
        private String physicalName;
        private String attachName;
        private String id;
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

        public String getUploadTime() {
            return uploadTime;
        }

        public void setUploadTime(String uploadTime) {
            this.uploadTime = uploadTime;
        }
    }

    /**
     * Three String fields with accessors and no logic.
     */
    public static class CuiBListBean {
        private String clime;
        private String cuiBYJ;
        private String cuiBShJ;

        public String getClime() {
            return clime;
        }

        public void setClime(String clime) {
            this.clime = clime;
        }

        public String getCuiBYJ() {
            return cuiBYJ;
        }

        public void setCuiBYJ(String cuiBYJ) {
            this.cuiBYJ = cuiBYJ;
        }

        public String getCuiBShJ() {
            return cuiBShJ;
        }

        public void setCuiBShJ(String cuiBShJ) {
            this.cuiBShJ = cuiBShJ;
        }
    }

    /**
     * Same shape as CuiBListBean, with duB-prefixed names in place of the cuiB ones.
     */
    public static class DuBListBean {
        private String clime;
        private String duBYJ;
        private String duBShJ;

        public String getClime() {
            return clime;
        }

        public void setClime(String clime) {
            this.clime = clime;
        }

        public String getDuBYJ() {
            return duBYJ;
        }

        public void setDuBYJ(String duBYJ) {
            this.duBYJ = duBYJ;
        }

        public String getDuBShJ() {
            return duBShJ;
        }

        public void setDuBShJ(String duBShJ) {
            this.duBShJ = duBShJ;
        }
    }

    /**
     * Six of MdjfBcxx's fields, without the code fields or huaJShFChG. The outer mdjfbcxx field is
     * typed MdjfBcxx, so an instance of this class cannot be stored there.
     */
    public static class MdjfbcxxBean {
        private String dangShRJZhXZh;
        private String sheJDW;
        private String shiJGM;
        private int sheJRSh;
        private String dangShRXM;
        private String dangShRZhJHM;

        public String getDangShRJZhXZh() {
            return dangShRJZhXZh;
        }

        public void setDangShRJZhXZh(String dangShRJZhXZh) {
            this.dangShRJZhXZh = dangShRJZhXZh;
        }

        public String getDangShRZhJHM() {
            return dangShRZhJHM;
        }

        public void setDangShRZhJHM(String dangShRZhJHM) {
            this.dangShRZhJHM = dangShRZhJHM;
        }

        public String getSheJDW() {
            return sheJDW;
        }

        public void setSheJDW(String sheJDW) {
            this.sheJDW = sheJDW;
        }

        public String getShiJGM() {
            return shiJGM;
        }

        public void setShiJGM(String shiJGM) {
            this.shiJGM = shiJGM;
        }

        public int getSheJRSh() {
            return sheJRSh;
        }

        public void setSheJRSh(int sheJRSh) {
            this.sheJRSh = sheJRSh;
        }

        public String getDangShRXM() {
            return dangShRXM;
        }

        public void setDangShRXM(String dangShRXM) {
            this.dangShRXM = dangShRXM;
        }
    }

    /**
     * Element type of both shangBTP and jieGTP. All seven fields are Strings, id and uploadTime
     * included.
     */
    public static class ShangBTPMyMessageBean {
        private String fileName;
        private String attachType;
        private String size;
        private String physicalName;
        private String attachName;
        private String id;
        /**
         * Plain text with no format check.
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

        public String getUploadTime() {
            return uploadTime;
        }

        public void setUploadTime(String uploadTime) {
            this.uploadTime = uploadTime;
        }
    }
}
