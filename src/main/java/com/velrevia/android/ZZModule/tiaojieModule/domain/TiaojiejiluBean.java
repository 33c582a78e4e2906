/*
 * Holds one String value, tjbl, null until setTjbl stores it.
 */
package com.velrevia.android.ZZModule.tiaojieModule.domain;

public class TiaojiejiluBean {
    private String tjbl;

    public String getTjbl() {
        return tjbl;
    }

    public void setTjbl(String tjbl) {
        this.tjbl = tjbl;
    }
}
