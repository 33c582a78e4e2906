/*
 * Read-only holder of the reply. The fields have getters only, with no setters or constructor, so
 * they are filled by reflection-based parsing. A field absent from the reply stays null.
 */
package com.velrevia.android.ZZModule.collegeModule;

import java.util.List;

/**
 * The user's favourite articles (rest/shouc/list/2).
 */
public class CollegeNewListBean {
    /**
     * Null, not empty, when the reply has no "data".
     */
    private List<DataMyMessageBean> data;

    public List<DataMyMessageBean> getData() {
        return data;
    }

    public static class DataMyMessageBean {
        private String id;
        private String title;
        private String content;
        private String thumbnail;
        /**
         * Kept as the raw string from the server; it is not parsed into a date.
         */
        private String issuetime;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getIssuetime() {
            return issuetime;
        }
    }
}
