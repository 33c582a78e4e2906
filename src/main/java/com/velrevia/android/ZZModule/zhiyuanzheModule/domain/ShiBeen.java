package com.velrevia.android.ZZModule.zhiyuanzheModule.domain;

import java.util.List;

/**
 * Sub-regions of a region; the code length tells the level (2 province ... 12 village).
 */
public class ShiBeen {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String climename;
        private String climecode = "";

        public String getClimename() {
            return climename;
        }

        public String getClimecode() {
            return climecode;
        }
    }
}
