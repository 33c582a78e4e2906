/*
 * Holds five String values, each read and written through a plain getter and setter pair with no
 * checks; every field starts null, and id, chuangJShJ and xiuGShJ stay Strings, so any parsing is
 * left to callers.
 */
package com.velrevia.android.ZZModule.tiaojieModule.domain;

public class AnswerBean {


    private String wenT;
    private String daA;
    private String chuangJShJ;
    private String xiuGShJ;
    private String id;

    public String getWenT() {
        return wenT;
    }

    public void setWenT(String wenT) {
        this.wenT = wenT;
    }

    public String getDaA() {
        return daA;
    }

    public void setDaA(String daA) {
        this.daA = daA;
    }

    public String getChuangJShJ() {
        return chuangJShJ;
    }

    public void setChuangJShJ(String chuangJShJ) {
        this.chuangJShJ = chuangJShJ;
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
}
