/*
 * Groups seven lookup lists in one mutable bean, one list per nested entry type, each with a
 * getter and setter. The nested types come in a few shapes. AihMyMessageBean, ZhuanchMyMessageBean
 * and FuwlbMyMessageBean share a String id, mingCh and int paiX. ZhengzhmmMyMessageBean and
 * WenhcdMyMessageBean pair code, an int id and shuom with one more String. Nothing here sorts,
 * filters or validates, so each list comes back exactly as it was set.
 */
package com.velrevia.android.packageModule.domain;

import java.util.List;

/**
 * No constructor is declared, so every list starts null and each getter can return null until its
 * setter runs.
 */
public class ZiDianDean {
    /**
     * Stored by reference: setHangy keeps the passed list and getHangy returns that same object,
     * so edits through either side are shared. The other six lists behave the same way.
     */
    private List<HangyMyMessageBean> hangy;

    private List<AihMyMessageBean> aih;

    private List<ZhuanchMyMessageBean> zhuanch;

    private List<ZhengzhmmMyMessageBean> zhengzhmm;

    private List<FuwlbMyMessageBean> fuwlb;

    private List<WenhcdMyMessageBean> wenhcd;

    private List<ZhiylbMyMessageBean> zhiylb;

    public List<HangyMyMessageBean> getHangy() {
        return hangy;
    }

    public void setHangy(List<HangyMyMessageBean> hangy) {
        this.hangy = hangy;
    }

    public List<AihMyMessageBean> getAih() {
        return aih;
    }

    public void setAih(List<AihMyMessageBean> aih) {
        this.aih = aih;
    }

    public List<ZhuanchMyMessageBean> getZhuanch() {
        return zhuanch;
    }

    public void setZhuanch(List<ZhuanchMyMessageBean> zhuanch) {
        this.zhuanch = zhuanch;
    }

    public List<ZhengzhmmMyMessageBean> getZhengzhmm() {
        return zhengzhmm;
    }

    public void setZhengzhmm(List<ZhengzhmmMyMessageBean> zhengzhmm) {
        this.zhengzhmm = zhengzhmm;
    }

    public List<FuwlbMyMessageBean> getFuwlb() {
        return fuwlb;
    }

    public void setFuwlb(List<FuwlbMyMessageBean> fuwlb) {
        this.fuwlb = fuwlb;
    }

    public List<WenhcdMyMessageBean> getWenhcd() {
        return wenhcd;
    }

    public void setWenhcd(List<WenhcdMyMessageBean> wenhcd) {
        this.wenhcd = wenhcd;
    }

    public List<ZhiylbMyMessageBean> getZhiylb() {
        return zhiylb;
    }

    public void setZhiylb(List<ZhiylbMyMessageBean> zhiylb) {
        this.zhiylb = zhiylb;
    }

    /**
     * An int id alongside two String codes, code and guoBCode. They are set separately and never
     * derived from each other.
     */
    public static class HangyMyMessageBean {
        private String code;
        private String guoBCode;
        /**
         * Defaults to 0, so an entry built without setId reports id 0.
         */
        private int id;
        private String name;

        public String getGuoBCode() {
            return guoBCode;
        }

        public void setGuoBCode(String guoBCode) {
            this.guoBCode = guoBCode;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * A String id with an int paiX. Nothing here orders the aih list by paiX, so entries keep
     * their stored order.
     */
    public static class AihMyMessageBean {
        private String id;
        private String mingCh;
        /**
         * 0 until set, and not checked for uniqueness across entries.
         */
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
     * Same three fields as AihMyMessageBean. The types are distinct, so a list typed for one
     * cannot hold the other.
     */
    public static class ZhuanchMyMessageBean {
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
     * code, an int id, shuom and a String zhengzhmm, all independent and unvalidated.
     */
    public static class ZhengzhmmMyMessageBean {
        private String code;
        private int id;
        private String shuom;
        private String zhengzhmm;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getZhengzhmm() {
            return zhengzhmm;
        }

        public void setZhengzhmm(String zhengzhmm) {
            this.zhengzhmm = zhengzhmm;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getShuom() {
            return shuom;
        }

        public void setShuom(String shuom) {
            this.shuom = shuom;
        }
    }

    /**
     * Same layout as AihMyMessageBean and ZhuanchMyMessageBean.
     */
    public static class FuwlbMyMessageBean {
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
     * Same layout as ZhengzhmmMyMessageBean, with wenhchd in place of zhengzhmm.
     */
    public static class WenhcdMyMessageBean {
        private String code;
        private int id;
        private String shuom;
        private String wenhchd;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getWenhchd() {
            return wenhchd;
        }

        public void setWenhchd(String wenhchd) {
            this.wenhchd = wenhchd;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getShuom() {
            return shuom;
        }

        public void setShuom(String shuom) {
            this.shuom = shuom;
        }
    }

    /**
     * Two ints, id and orderBy, both 0 until set, plus code and zhiYLB as Strings.
     */
    public static class ZhiylbMyMessageBean {
        private String code;
        private int id;
        /**
         * Only stored. The zhiylb list is not sorted by it anywhere in this class.
         */
        private int orderBy;
        private String zhiYLB;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getOrderBy() {
            return orderBy;
        }

        public void setOrderBy(int orderBy) {
            this.orderBy = orderBy;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getZhiYLB() {
            return zhiYLB;
        }

        public void setZhiYLB(String zhiYLB) {
            this.zhiYLB = zhiYLB;
        }
    }
}
