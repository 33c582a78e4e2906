/*
 * Values are set only in the constructor and there are no setters, so a point never changes after
 * creation; count is kept as text, not as a number.
 */
package com.velrevia.android.ZZModule.xuelianggongchengModule.domain;

/**
 * One surveillance camera point: name, address, picture resource and viewer count.
 */
public class ShiPingBean {
    private String name;
    private String address;
    private int icon;
    private String count;

    public ShiPingBean(String name, String address, int icon, String count) {
        this.name = name;
        this.address = address;
        this.icon = icon;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getIcon() {
        return icon;
    }

    public String getCount() {
        return count;
    }
}
