package com.velrevia.android.ZZModule.rizhimodule.bean;

import java.util.List;

/**
 * One grid-worker log (wgyrz/{id}): the log itself and its attached pictures.
 */
public class RiZhiDetailsBean {

    private WangGYRZhBean wangGYRZh;
    private List<ShangBTPBean> attaList;

    public WangGYRZhBean getWangGYRZh() {
        return wangGYRZh;
    }

    public List<ShangBTPBean> getAttaList() {
        return attaList;
    }

    public static class WangGYRZhBean {

        /** date the log is filed for */
        private String shangBShJ;
        /** content */
        private String shangBNR;
        /** type name */
        private String lx;
        /** type code */
        private String lxcode;

        public String getShangBShJ() {
            return shangBShJ;
        }

        public String getShangBNR() {
            return shangBNR;
        }

        public String getLx() {
            return lx;
        }

        public String getLxcode() {
            return lxcode;
        }
    }

    /** An attached picture: its id and its path on the server. */
    public static class ShangBTPBean {

        private String id;
        private String fileName;

        public String getId() {
            return id;
        }

        public String getFileName() {
            return fileName;
        }
    }
}
