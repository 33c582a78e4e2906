/*
 * Pairs a climeid with a climename; both are strings, stored as given and null until set.
 */
package com.velrevia.android.ZZModule.shangbaomodule.bean;

public class DiaoDuBean {

    private String climeid;
    private String climename;

    public String getClimeid() {
        return climeid;
    }

    public void setClimeid(String climeid) {
        this.climeid = climeid;
    }

    public String getClimename() {
        return climename;
    }

    public void setClimename(String climename) {
        this.climename = climename;
    }
}
