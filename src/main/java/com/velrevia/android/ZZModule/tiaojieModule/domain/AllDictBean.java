/*
 * Holds the parsed dictionary entries, each an id with its display name, exposed through getters
 * only.
 */
package com.velrevia.android.ZZModule.tiaojieModule.domain;

import java.util.List;

/**
 * Dispute-type dictionary (rest/mdtj/app/jflx): a list of id/name entries.
 */
public class AllDictBean {
    /**
     * Null when the reply has no data field.
     */
    private List<DataMyMessageBean> data;

    public List<DataMyMessageBean> getData() {
        return data;
    }

    public static class DataMyMessageBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
