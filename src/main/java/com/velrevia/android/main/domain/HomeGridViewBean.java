/*
 * Pairs an image resource id with a label for one home grid cell; both are fixed when the object
 * is built.
 */
package com.velrevia.android.main.domain;

/**
 * 首页宫格的一项：图标资源id和名称
 */
public class HomeGridViewBean {
    private final int img;
    private final String name;

    public HomeGridViewBean(int img, String name) {
        this.img = img;
        this.name = name;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }
}
