/*
 * Holds one organisation's detail fields, read through getters only. Two counts are ints and read
 * 0 when absent. jiaRZhT defaults to an empty string, which matches none of "0", "1" or "2".
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.domain;

/**
 * Detail of one organisation; jiaRZhT is the volunteer's membership: "0" none, "1" member,
 * "2" application pending.
 */
public class ZuZhiDetailsBean {

    private String touX;
    private String mingCh;
    private String chuangJShJ;
    private String lianXR;
    private String lianXDH;
    private String weiZh;
    private String jianJ;
    /**
     * Primitive counts, so they read 0 when missing rather than null.
     */
    private int renSh;
    private int huoDSh;
    /**
     * The empty default keeps comparisons on this state non-null when the value is absent.
     */
    private String jiaRZhT = "";

    public String getTouX() {
        return touX;
    }

    public String getMingCh() {
        return mingCh;
    }

    public String getChuangJShJ() {
        return chuangJShJ;
    }

    public String getLianXR() {
        return lianXR;
    }

    public String getLianXDH() {
        return lianXDH;
    }

    public String getWeiZh() {
        return weiZh;
    }

    public String getJianJ() {
        return jianJ;
    }

    public int getRenSh() {
        return renSh;
    }

    public int getHuoDSh() {
        return huoDSh;
    }

    public String getJiaRZhT() {
        return jiaRZhT;
    }
}
