package com.velrevia.android.ZZModule.zhiyuanzheModule.domain;

/**
 * One row of the performance summary: a task category, how many times it was done, its icon.
 */
public class ResumptionBean {

    private String name;
    private int cish;
    private String icon;

    public String getName() {
        return name;
    }

    public int getCish() {
        return cish;
    }

    public String getIcon() {
        return icon;
    }
}
