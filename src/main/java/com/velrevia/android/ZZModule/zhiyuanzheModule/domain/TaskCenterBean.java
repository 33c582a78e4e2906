/*
 * Wraps the cgrw list of task rows. Each row holds name, miaosh, tag and icon strings, read
 * through getters.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.domain;

import java.util.List;

/**
 * The volunteer's regular tasks; tag names the category a row's button opens.
 */
public class TaskCenterBean {

    private List<CgrwBean> cgrw;

    public List<CgrwBean> getCgrw() {
        return cgrw;
    }

    public static class CgrwBean {
        private String name;
        private String miaosh;
        /**
         * Defaults to an empty string, so comparing the tag of a row that lacks one never hits
         * null.
         */
        private String tag = "";
        private String icon;

        public String getName() {
            return name;
        }

        public String getMiaosh() {
            return miaosh;
        }

        public String getTag() {
            return tag;
        }

        public String getIcon() {
            return icon;
        }
    }
}
