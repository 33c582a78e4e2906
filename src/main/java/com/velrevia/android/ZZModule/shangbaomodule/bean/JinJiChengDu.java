package com.velrevia.android.ZZModule.shangbaomodule.bean;

/**
 * An id and name pair: an urgency level (1 一般 .. 5 疑难复杂) or the mediation centre returned by
 * gettjtjzx.
 */
public class JinJiChengDu {

    private String id;
    private String name;

    public JinJiChengDu(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
