package com.velrevia.android.ZZModule.rizhimodule.bean;

import java.util.List;

/**
 * Reply of wgyrz/getDate: the dates a log may be filed for.
 */
public class ShangBaoTimeBean {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
