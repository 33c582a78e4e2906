/*
 * Holds one page of organisations as a list of DataBean rows, each with an id, a full name and a
 * mailing address; the class has getters only, with no setters or constructors.
 */
package com.velrevia.android.ZZModule.tiaojieModule.domain;

import java.util.List;

/**
 * One page of mediation organisations (rest/mdtj/app/tjzz).
 */
public class MediateCenterBean {
    /**
     * Null when the reply carried no data; getData returns it as is.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        /** 组织全称 */
        private String zuzhqch;
        /** 通信地址 */
        private String tongxdzh;

        public String getId() {
            return id;
        }

        public String getZuzhqch() {
            return zuzhqch;
        }

        public String getTongxdzh() {
            return tongxdzh;
        }
    }
}
