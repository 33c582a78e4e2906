/*
 * Holds the parsed list of log types, each a code with a display name, read through getters only.
 */
package com.velrevia.android.ZZModule.rizhimodule.bean;

import java.util.List;

/**
 * Reply of wgyrz/getLX: the grid-worker log types.
 */
public class RiZhiLeiXingBean {

    /**
     * Null when the reply carries no data field.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
