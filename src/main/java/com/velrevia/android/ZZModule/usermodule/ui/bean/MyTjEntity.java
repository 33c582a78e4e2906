package com.velrevia.android.ZZModule.usermodule.ui.bean;

/**
 * The user's report counts: all own reports, those concluded and those in progress.
 */
public class MyTjEntity {

    private int mine;
    private int yibj;
    private int zhengzbl;

    public int getMine() {
        return mine;
    }

    public int getYibj() {
        return yibj;
    }

    public int getZhengzbl() {
        return zhengzbl;
    }
}
