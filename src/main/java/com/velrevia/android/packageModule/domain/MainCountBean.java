/*
 * Holds three integer counts for the main screen, each with its own getter and setter and no other
 * logic. Every count stays zero until it is set.
 */
package com.velrevia.android.packageModule.domain;

/**
 * 主界面上的数量统计的返回bean
 */
public class MainCountBean {
    private int tzggCount;
    private int shangBCount;
    private int daibCount;

    public int getTzggCount() {
        return tzggCount;
    }

    public void setTzggCount(int tzggCount) {
        this.tzggCount = tzggCount;
    }

    public int getShangBCount() {
        return shangBCount;
    }

    public void setShangBCount(int shangBCount) {
        this.shangBCount = shangBCount;
    }

    public int getDaibCount() {
        return daibCount;
    }

    public void setDaibCount(int daibCount) {
        this.daibCount = daibCount;
    }
}
