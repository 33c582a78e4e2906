package com.velrevia.android.ZZModule.JiFenModule.bean;

/**
 * Answer of the daily check-in: the points it awarded.
 */
public class JiFenCodeBean {

    private int jifen;

    public int getJifen() {
        return jifen;
    }
}
