/*
 * A Serializable holder for one qunZhId string and three int values, leiJJF, youXJF and xiaoFJF,
 * each read and written through a plain getter and setter with no checks or links between them.
 */
package com.velrevia.android.ZZModule.JiFenModule.bean;

import java.io.Serializable;

/**
 * 功能：积分bean
 */
public class JiFenBean implements Serializable {

    private String qunZhId;
    /**
     * An unset int reads as 0, so a missing value looks the same as zero.
     */
    private int leiJJF;
    private int youXJF;
    private int xiaoFJF;

    public String getQunZhId() {
        return qunZhId;
    }

    public void setQunZhId(String qunZhId) {
        this.qunZhId = qunZhId;
    }

    public int getLeiJJF() {
        return leiJJF;
    }

    public void setLeiJJF(int leiJJF) {
        this.leiJJF = leiJJF;
    }

    public int getYouXJF() {
        return youXJF;
    }

    public void setYouXJF(int youXJF) {
        this.youXJF = youXJF;
    }

    public int getXiaoFJF() {
        return xiaoFJF;
    }

    public void setXiaoFJF(int xiaoFJF) {
        this.xiaoFJF = xiaoFJF;
    }
}
