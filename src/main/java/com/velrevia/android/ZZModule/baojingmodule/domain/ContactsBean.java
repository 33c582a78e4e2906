package com.velrevia.android.ZZModule.baojingmodule.domain;

import java.util.List;

/**
 * A page of the user's emergency contacts (rest/yjbj) with the total count.
 */
public class ContactsBean {

    private int total;
    private List<DataMyMessageBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataMyMessageBean> getData() {
        return data;
    }

    public static class DataMyMessageBean {

        private String id;
        /** name */
        private String xingM;
        /** mobile number */
        private String shouJH;

        public String getId() {
            return id;
        }

        public String getXingM() {
            return xingM;
        }

        public String getShouJH() {
            return shouJH;
        }
    }
}
