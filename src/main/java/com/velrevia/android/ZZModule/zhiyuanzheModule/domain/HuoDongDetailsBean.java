/*
 * Holds the fields of one activity detail, which are private and read through getters. baom and
 * shouc start as empty strings, so when a value is absent a string comparison against "1" fails
 * instead of hitting null. shouc is the only field with a setter.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.domain;

import java.util.List;

/**
 * Detail of one volunteer activity; baom and shouc are "1" when the volunteer has signed up for or
 * saved the activity.
 */
public class HuoDongDetailsBean {

    private String huoDBT;
    private String baoMKShShJ;
    private String baoMJShShJ;
    private String huoDKShShJ;
    private String huoDJShShJ;
    private String weiZh;
    private String lianXR;
    private String lianXDH;
    private String suoShZZhName;
    private String huoDNR;
    private String zhuangT;
    /**
     * The empty default keeps getBaom non-null when the value is missing.
     */
    private String baom = "";
    private String shouc = "";
    /**
     * An int field, so it reads 0 when the value is missing.
     */
    private int baoMCnt;
    private List<AttachArrMyMessageBean> attachArr;

    public String getHuoDBT() {
        return huoDBT;
    }

    public String getBaoMKShShJ() {
        return baoMKShShJ;
    }

    public String getBaoMJShShJ() {
        return baoMJShShJ;
    }

    public String getHuoDKShShJ() {
        return huoDKShShJ;
    }

    public String getHuoDJShShJ() {
        return huoDJShShJ;
    }

    public String getWeiZh() {
        return weiZh;
    }

    public String getLianXR() {
        return lianXR;
    }

    public String getLianXDH() {
        return lianXDH;
    }

    public String getSuoShZZhName() {
        return suoShZZhName;
    }

    public String getHuoDNR() {
        return huoDNR;
    }

    public String getZhuangT() {
        return zhuangT;
    }

    public String getBaom() {
        return baom;
    }

    public String getShouc() {
        return shouc;
    }

    /**
     * The only setter, so shouc is the single field that can change after the object is filled.
     */
    public void setShouc(String shouc) {
        this.shouc = shouc;
    }

    public int getBaoMCnt() {
        return baoMCnt;
    }

    public List<AttachArrMyMessageBean> getAttachArr() {
        return attachArr;
    }

    /**
     * Attachment row that carries only attachName; the sibling organisation bean uses fileName
     * instead.
     */
    public static class AttachArrMyMessageBean {
        private String attachName;

        public String getAttachName() {
            return attachName;
        }
    }
}
