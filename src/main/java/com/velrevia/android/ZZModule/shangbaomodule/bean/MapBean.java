/*
 * Holds a named place: address and name as text, plus jDu and wDu as doubles that read 0.0 until
 * set.
 */
package com.velrevia.android.ZZModule.shangbaomodule.bean;

public class MapBean {

    private String address;
    private double jDu;
    private double wDu;
    private String name;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getjDu() {
        return jDu;
    }

    public void setjDu(double jDu) {
        this.jDu = jDu;
    }

    public double getwDu() {
        return wDu;
    }

    public void setwDu(double wDu) {
        this.wDu = wDu;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
