/*
 * Wraps a nullable list of nested entries, each holding two Strings, went and id; the list is
 * stored and returned by reference.
 */
package com.velrevia.android.ZZModule.tiaojieModule.domain;

import java.util.List;

public class QuestionBean {


    private List<DataMyMessageBean> data;

    public List<DataMyMessageBean> getData() {
        return data;
    }

    public void setData(List<DataMyMessageBean> data) {
        this.data = data;
    }

    /**
     * Shares its simple name with JinDuInfoBean.DataMyMessageBean but is a separate type, so
     * imports must pick one.
     */
    public static class DataMyMessageBean {
        private String went;
        private String id;

        public String getWent() {
            return went;
        }

        public void setWent(String went) {
            this.went = went;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
