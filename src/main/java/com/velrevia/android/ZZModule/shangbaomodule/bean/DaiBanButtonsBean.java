package com.velrevia.android.ZZModule.shangbaomodule.bean;

/**
 * One entry of the getbuttons array: the label of an action offered for a case.
 */
public class DaiBanButtonsBean {

    private String name = "";

    public String getName() {
        return name;
    }
}
