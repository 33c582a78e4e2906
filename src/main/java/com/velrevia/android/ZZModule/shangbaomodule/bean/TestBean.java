/*
 * Holds one node of a two-level unit tree: a top unit with its id, name and selection flag, and
 * its child units, each with the same three values.
 */
package com.velrevia.android.ZZModule.shangbaomodule.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A unit of the subAll tree with its subordinate units; the check flags hold the single choice
 * made in MyAdapter.
 */
public class TestBean {

    private String id;
    /**
     * Defaults to an empty string so the name can be shown without a null check.
     */
    private String name = "";
    private boolean groupCheck;
    /**
     * Starts empty, so a unit built without children returns an empty list rather than null.
     */
    private List<SubBean> sub = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean getGroupCheck() {
        return groupCheck;
    }

    public void setGroupCheck(boolean groupCheck) {
        this.groupCheck = groupCheck;
    }

    public List<SubBean> getSub() {
        return sub;
    }

    public static class SubBean {

        private String id;
        private String name = "";
        private boolean childCheck;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean getChildCheck() {
            return childCheck;
        }

        public void setChildCheck(boolean childCheck) {
            this.childCheck = childCheck;
        }
    }
}
