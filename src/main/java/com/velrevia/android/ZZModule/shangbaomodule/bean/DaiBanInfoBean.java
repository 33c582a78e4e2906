/*
 * Holds one record as plain mutable fields with getters and setters and no logic. It has scalar
 * strings and ints, a nested MdjfBcxx object, and three lists of nested beans. Nothing is
 * validated or defaulted, so unset references read null and unset ints read 0. The nested classes
 * are static, so each can be created and filled without an outer instance.
 */
package com.velrevia.android.ZZModule.shangbaomodule.bean;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-arg one exists; every field starts as null
 * or 0 and is filled through setters.
 */
public class DaiBanInfoBean {

    /**
     * Nested MdjfBcxx object, null until set, so callers must check it before reading its fields.
     */
    private MdjfBcxx mdjfbcxx;
    private String wangG;
    /**
     * lat, and lng declared further down, are strings; any numeric use needs parsing by the
     * caller, who must also handle null or non-numeric text.
     */
    private String lat;
    private String shiJMSh;
    /**
     * isNormal is a String, unlike isCuiB, isHandle, canChange and isDuB, which are ints; it reads
     * null when unset.
     */
    private String isNormal;
    private String shiJLX;
    private String lastOprateTime;
    private String jinJChD;
    private String shiFWZhMSh;
    private String lianXRName;
    private String clime;
    /**
     * jinJChDId is an int beside the String jinJChD; an unset id reads 0 and can't be told apart
     * from a real 0.
     */
    private int jinJChDId;
    private String id;
    private String shiJLY;
    private String shouLZhX;
    /**
     * isCuiB, isHandle and canChange are primitive ints with no null state, so a missing value and
     * 0 look the same.
     */
    private int isCuiB;
    private int isHandle;
    private int canChange;
    private String lianXRPhone;
    private String staff;
    /**
     * shiJLXId is a String, the same name and type as the single field of ShangBaoLeiXingId.
     */
    private String shiJLXId;


    private String chuLJG;

    /**
     * Returns the stored reference, not a copy, so changes made through the returned object show
     * up in this bean.
     */
    public MdjfBcxx getMdjfbcxx() {
        return mdjfbcxx;
    }

    public void setMdjfbcxx(MdjfBcxx mdjfbcxx) {
        this.mdjfbcxx = mdjfbcxx;
    }

    public String getChuLJG() {
        return chuLJG;
    }

    public void setChuLJG(String chuLJG) {
        this.chuLJG = chuLJG;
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

    /**
     * danW and chuangJShJ are declared here among the accessors; they have no initializers, so
     * their position changes nothing about how they behave.
     */
    private String danW;
    private String chuangJShJ;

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


    public int getCanChange() {
        return canChange;
    }

    public void setCanChange(int canChange) {
        this.canChange = canChange;
    }


    public String getShouLZhX() {
        return shouLZhX;
    }

    public void setShouLZhX(String shouLZhX) {
        this.shouLZhX = shouLZhX;
    }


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

    public void setJinJChDId(int jinJChDId) {
        this.jinJChDId = jinJChDId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClime() {
        return clime;
    }

    public void setClime(String clime) {
        this.clime = clime;
    }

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

    public String getShiJMSh() {
        return shiJMSh;
    }

    public void setShiJMSh(String shiJMSh) {
        this.shiJMSh = shiJMSh;
    }

    /**
     * Reads lng, whose field is declared further down with the remaining fields; using a field
     * inside a method before its declaration is legal in Java.
     */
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

    /**
     * isDuB is an int and reads 0 until set.
     */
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
     * Lists are stored and returned by reference with no copy on either side, so the caller and
     * this bean share one list; an unset list reads null, not empty.
     */
    public List<ShangBTPMyMessageBean> getShangBTP() {
        return shangBTP;
    }

    public void setShangBTP(List<ShangBTPMyMessageBean> shangBTP) {
        this.shangBTP = shangBTP;
    }

    public List<GuoChsMyMessageBean> getGuoChs() {
        return guoChs;
    }

    public void setGuoChs(List<GuoChsMyMessageBean> guoChs) {
        this.guoChs = guoChs;
    }

    /**
     * jieGTP holds ShangBTPMyMessageBean items, the same element type as shangBTP.
     */
    public List<ShangBTPMyMessageBean> getJieGTP() {
        return jieGTP;
    }

    public void setJieGTP(List<ShangBTPMyMessageBean> jieGTP) {
        this.jieGTP = jieGTP;
    }

    /**
     * Fields declared after the accessors keep the usual defaults: strings and lists null, isDuB
     * 0.
     */
    private String lng;
    private String shiJZhT;
    private String chuangJR;
    private int isDuB;
    private String chuZhShX;
    /**
     * Each guoChs entry carries its own status and sn ints and an untyped fuJ list.
     */
    private List<GuoChsMyMessageBean> guoChs;
    private List<ShangBTPMyMessageBean> shangBTP;
    private List<ShangBTPMyMessageBean> jieGTP;

    /**
     * Static nested class, so instances need no enclosing DaiBanInfoBean; its fields are plain
     * values with no checks.
     */
    public static class GuoChsMyMessageBean {

        private String caoZR;
        private String caoZDW;
        private String caoZRId;
        private String clime;
        private String caoZShJ;
        private String caoZLX;
        private String shiJXXId;
        private String caoZClime;
        /**
         * status and sn are ints and read 0 until set.
         */
        private int status;
        /**
         * clime, staff and danW reuse names found on the outer bean but are separate fields with
         * their own values.
         */
        private String staff;
        private int sn;
        private String danW;
        /**
         * List<?> fixes no element type: items can be read only as Object, and setFuJ accepts a
         * list of any element type.
         */
        private List<?> fuJ;

        public String getCaoZDW() {
            return caoZDW;
        }

        public void setCaoZDW(String caoZDW) {
            this.caoZDW = caoZDW;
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

        public String getCaoZLX() {
            return caoZLX;
        }

        public void setCaoZLX(String caoZLX) {
            this.caoZLX = caoZLX;
        }


        public String getCaoZRId() {
            return caoZRId;
        }

        public void setCaoZRId(String caoZRId) {
            this.caoZRId = caoZRId;
        }

        public String getCaoZShJ() {
            return caoZShJ;
        }

        public void setCaoZShJ(String caoZShJ) {
            this.caoZShJ = caoZShJ;
        }


        public int getSn() {
            return sn;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public String getCaoZClime() {
            return caoZClime;
        }

        public void setCaoZClime(String caoZClime) {
            this.caoZClime = caoZClime;
        }

        public String getClime() {
            return clime;
        }

        public void setClime(String clime) {
            this.clime = clime;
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

        public void setFuJ(List<?> fuJ) {
            this.fuJ = fuJ;
        }
    }

    /**
     * Has the same seven String fields and accessors as ShangBTPMyMessageBean but is a distinct,
     * unrelated type, so a value of one can't be assigned to the other.
     */
    public static class JieGTPMyMessageBean {

        private String attachName;
        private String attachType;
        private String fileName;
        /**
         * size and uploadTime are strings, so no number or date parsing happens here.
         */
        private String size;
        private String id;
        private String physicalName;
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
     * Element type of both the shangBTP and jieGTP lists; every field is a String and null until
     * set.
     */
    public static class ShangBTPMyMessageBean {

        private String attachName;
        private String attachType;
        private String fileName;
        private String size;
        private String id;
        private String physicalName;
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
     * Held in the outer mdjfbcxx field; every field is a String except the int sheJRSh.
     */
    public static class MdjfBcxx {

        private String dangShRJZhXZh;
        private String dangShRXM;
        private String shiJGM;
        /**
         * huaJFSh and shiJGM each have a companion field with the suffix code; each is set
         * independently, so nothing keeps a pair in step.
         */
        private String huaJFSh;
        private String huaJFShcode;
        private String shiJGMcode;
        private String huaJShFChG;
        private String sheJDW;
        private String dangShRZhJHM;
        /**
         * sheJRSh reads 0 until set.
         */
        private int sheJRSh;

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
}
