/*
 * Wraps a single shiJLXId string, null until set.
 */
package com.velrevia.android.ZZModule.shangbaomodule.bean;

/**
 * 类型Id
 */
public class ShangBaoLeiXingId {
    private  String shiJLXId;

    public String getShiJLXId() {
        return shiJLXId;
    }

    public void setShiJLXId(String shiJLXId) {
        this.shiJLXId = shiJLXId;
    }
}
