/*
 * Holds a list of records, each a flat set of String and int values plus two nested value objects,
 * with only getters and setters. Nothing is parsed, checked or derived. Each getter returns what
 * its setter last stored, or the Java default (null for references, 0 for int) if the setter was
 * never called. The outer holder owns only the list reference. Each DataMyMessageBean in that list
 * holds one FuWLBEntityMyMessageBean and one ClimeMyMessageBean reference, and either may be null.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.domain;

import java.util.List;

/**
 * Does not implement Serializable, and neither do its nested types, so passing an instance to Java
 * serialization throws NotSerializableException. TemporaryBean and TemporaryDetailBean in this
 * package do implement it.
 */
public class SuoShuZuZhiBean {
    /**
     * Null until setData is called, so a caller reading getData must handle null separately from
     * an empty list.
     */
    private List<DataMyMessageBean> data;

    /**
     * Returns the stored reference itself, so adding or removing elements through the returned
     * list changes what this holder reports.
     */
    public List<DataMyMessageBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list without copying, so later changes the caller makes to that list show
     * up here. Passing null clears the field.
     */
    public void setData(List<DataMyMessageBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created on its own with its implicit no-argument constructor,
     * without an enclosing SuoShuZuZhiBean instance.
     */
    public static class DataMyMessageBean {
        /**
         * chaKCnt, renSh and huoDSh are ints that default to 0. A record whose setter was never
         * called reads 0, which looks the same as a stored 0.
         */
        private int chaKCnt;
        private String mingCh;
        private String lianXR;
        /**
         * lng and lat are kept as Strings and nothing here parses them. Any numeric use needs
         * parsing by the caller, including handling of null or malformed text.
         */
        private String lng;
        private String suoZQH;
        private int renSh;
        /**
         * fuWLBEntity holds an object while fuWLB holds a String, and the code keeps no link
         * between them. Setting one leaves the other unchanged.
         */
        private FuWLBEntityMyMessageBean fuWLBEntity;
        private String touX;
        private String chuangJShJ;
        private String lianXDH;
        private String zhuangTStr;
        private int huoDSh;
        private String fuWLB;
        private String shenHR;
        /**
         * zhuangT and zhuangTStr are separate Strings with no link kept between them, and so are
         * shenHR and shenHRStr. Updating one of a pair does not update the other.
         */
        private String zhuangT;
        private String shenHShJ;
        private String shenHRStr;
        private String weiZh;
        private String jianJ;
        private String id;
        /**
         * May be null. Callers must check it before reading any of its fields.
         */
        private ClimeMyMessageBean clime;
        private String lat;
        private String chuangJR;

        public int getChaKCnt() {
            return chaKCnt;
        }

        public void setChaKCnt(int chaKCnt) {
            this.chaKCnt = chaKCnt;
        }

        public String getMingCh() {
            return mingCh;
        }

        public void setMingCh(String mingCh) {
            this.mingCh = mingCh;
        }

        public String getLianXR() {
            return lianXR;
        }

        public void setLianXR(String lianXR) {
            this.lianXR = lianXR;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getSuoZQH() {
            return suoZQH;
        }

        public void setSuoZQH(String suoZQH) {
            this.suoZQH = suoZQH;
        }

        public int getRenSh() {
            return renSh;
        }

        public void setRenSh(int renSh) {
            this.renSh = renSh;
        }

        public FuWLBEntityMyMessageBean getFuWLBEntity() {
            return fuWLBEntity;
        }

        public void setFuWLBEntity(FuWLBEntityMyMessageBean fuWLBEntity) {
            this.fuWLBEntity = fuWLBEntity;
        }

        public String getTouX() {
            return touX;
        }

        public void setTouX(String touX) {
            this.touX = touX;
        }

        public String getChuangJShJ() {
            return chuangJShJ;
        }

        public void setChuangJShJ(String chuangJShJ) {
            this.chuangJShJ = chuangJShJ;
        }

        public String getLianXDH() {
            return lianXDH;
        }

        public void setLianXDH(String lianXDH) {
            this.lianXDH = lianXDH;
        }

        public String getZhuangTStr() {
            return zhuangTStr;
        }

        public void setZhuangTStr(String zhuangTStr) {
            this.zhuangTStr = zhuangTStr;
        }

        public int getHuoDSh() {
            return huoDSh;
        }

        public void setHuoDSh(int huoDSh) {
            this.huoDSh = huoDSh;
        }

        public String getFuWLB() {
            return fuWLB;
        }

        public void setFuWLB(String fuWLB) {
            this.fuWLB = fuWLB;
        }

        public String getShenHR() {
            return shenHR;
        }

        public void setShenHR(String shenHR) {
            this.shenHR = shenHR;
        }

        public String getZhuangT() {
            return zhuangT;
        }

        public void setZhuangT(String zhuangT) {
            this.zhuangT = zhuangT;
        }

        public String getShenHShJ() {
            return shenHShJ;
        }

        public void setShenHShJ(String shenHShJ) {
            this.shenHShJ = shenHShJ;
        }

        public String getWeiZh() {
            return weiZh;
        }

        public void setWeiZh(String weiZh) {
            this.weiZh = weiZh;
        }

        public String getShenHRStr() {
            return shenHRStr;
        }

        public void setShenHRStr(String shenHRStr) {
            this.shenHRStr = shenHRStr;
        }

        public String getJianJ() {
            return jianJ;
        }

        public void setJianJ(String jianJ) {
            this.jianJ = jianJ;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public ClimeMyMessageBean getClime() {
            return clime;
        }

        public void setClime(ClimeMyMessageBean clime) {
            this.clime = clime;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getChuangJR() {
            return chuangJR;
        }

        public void setChuangJR(String chuangJR) {
            this.chuangJR = chuangJR;
        }

        /**
         * Three values with plain accessors. paiX is an int and reads 0 when never set, so it
         * cannot show that it is missing.
         */
        public static class FuWLBEntityMyMessageBean {
            private String id;
            private String mingCh;
            private int paiX;

            public String getMingCh() {
                return mingCh;
            }

            public void setMingCh(String mingCh) {
                this.mingCh = mingCh;
            }

            public int getPaiX() {
                return paiX;
            }

            public void setPaiX(int paiX) {
                this.paiX = paiX;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * Thirteen String fields and one int. No link is kept between climecode, parentcode and
         * climeid, or between sheng, shi, xian, xiang and cun. Each is set and read on its own.
         */
        public static class ClimeMyMessageBean {
            private String climename;
            private String xiang;
            private String parentcode;
            private String xian;
            private String climecode;
            private String sheQLX;
            private String sheng;
            /**
             * A String, not a number, so any arithmetic on it needs parsing first, and parsing
             * must handle null.
             */
            private String countRenK;
            private String shengshxxc;
            private String shi;
            private String xianxc;
            /**
             * An int rather than a boolean, and getIsTongB returns the raw value. Which numbers
             * count as set is not defined here, and an unset field reads 0.
             */
            private int isTongB;
            private String climeid;
            private String cun;

            public String getClimename() {
                return climename;
            }

            public void setClimename(String climename) {
                this.climename = climename;
            }

            public String getXiang() {
                return xiang;
            }

            public void setXiang(String xiang) {
                this.xiang = xiang;
            }

            public String getParentcode() {
                return parentcode;
            }

            public void setParentcode(String parentcode) {
                this.parentcode = parentcode;
            }

            public String getXian() {
                return xian;
            }

            public void setXian(String xian) {
                this.xian = xian;
            }

            public String getClimecode() {
                return climecode;
            }

            public void setClimecode(String climecode) {
                this.climecode = climecode;
            }

            public String getSheQLX() {
                return sheQLX;
            }

            public void setSheQLX(String sheQLX) {
                this.sheQLX = sheQLX;
            }

            public String getSheng() {
                return sheng;
            }

            public void setSheng(String sheng) {
                this.sheng = sheng;
            }

            public String getCountRenK() {
                return countRenK;
            }

            public void setCountRenK(String countRenK) {
                this.countRenK = countRenK;
            }

            public String getShengshxxc() {
                return shengshxxc;
            }

            public void setShengshxxc(String shengshxxc) {
                this.shengshxxc = shengshxxc;
            }

            public String getXianxc() {
                return xianxc;
            }

            public void setXianxc(String xianxc) {
                this.xianxc = xianxc;
            }

            public String getShi() {
                return shi;
            }

            public void setShi(String shi) {
                this.shi = shi;
            }

            public int getIsTongB() {
                return isTongB;
            }

            public void setIsTongB(int isTongB) {
                this.isTongB = isTongB;
            }

            public String getClimeid() {
                return climeid;
            }

            public void setClimeid(String climeid) {
                this.climeid = climeid;
            }

            public String getCun() {
                return cun;
            }

            public void setCun(String cun) {
                this.cun = cun;
            }
        }
    }
}
