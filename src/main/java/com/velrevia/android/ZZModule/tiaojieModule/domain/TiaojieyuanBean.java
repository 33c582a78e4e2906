/*
 * Holds five independent String values with a getter and setter each; nothing is parsed or
 * checked, and each getter returns null until its setter runs.
 */
package com.velrevia.android.ZZModule.tiaojieModule.domain;

public class TiaojieyuanBean {

    /**
     * All five fields are Strings, so text is stored exactly as given.
     */
    private String tjy;
    private String dianh;
    private String chgsh;
    private String anjsh;
    private String zzh;

    public String getTjy() {
        return tjy;
    }

    public void setTjy(String tjy) {
        this.tjy = tjy;
    }

    public String getDianh() {
        return dianh;
    }

    public void setDianh(String dianh) {
        this.dianh = dianh;
    }

    public String getChgsh() {
        return chgsh;
    }

    public void setChgsh(String chgsh) {
        this.chgsh = chgsh;
    }

    public String getAnjsh() {
        return anjsh;
    }

    public void setAnjsh(String anjsh) {
        this.anjsh = anjsh;
    }

    public String getZzh() {
        return zzh;
    }

    public void setZzh(String zzh) {
        this.zzh = zzh;
    }
}
