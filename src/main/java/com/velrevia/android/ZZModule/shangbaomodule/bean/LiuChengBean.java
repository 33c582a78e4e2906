package com.velrevia.android.ZZModule.shangbaomodule.bean;

/**
 * One step of a case's process history (proc/{id}): when it happened and what was done.
 */
public class LiuChengBean {

    private String time = "";
    private String text = "";

    public String getTime() {
        return time;
    }

    public String getText() {
        return text;
    }
}
