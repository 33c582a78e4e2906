/*
 * Wraps the huodlb list; each row carries an id and a mingCh string. Neither has a default, so
 * getters return null when the value is absent.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.domain;

import java.util.List;

/**
 * Activity categories offered when starting an activity.
 */
public class HuoDongLBBean {

    private List<HuodlbMyMessageBean> huodlb;

    public List<HuodlbMyMessageBean> getHuodlb() {
        return huodlb;
    }

    public static class HuodlbMyMessageBean {
        private String id;
        private String mingCh;

        public String getId() {
            return id;
        }

        public String getMingCh() {
            return mingCh;
        }
    }
}
