/*
 * Models one page of the goods list response: paging numbers, a total, and a list of DataBean
 * items, each of which can carry a category object, a second named object, image lists and a list
 * of DhdBean locations. ShoppingFragment reads total and data to fill its grid and passes a single
 * DataBean to the detail screen as an Intent extra. All classes are plain getter and setter
 * holders that do no validation, defaulting or derivation.
 */
package com.velrevia.android.ZZModule.JiFenModule.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能：商品bean
 */
public class ShopBean implements Serializable {

    /**
     * ShoppingFragment uses this alone to pick between the empty view and the list; 0 shows the
     * empty view whatever data holds.
     */
    private int total;
    private int pageSize;
    /**
     * ShoppingFragment keeps its own page counter and sends that as the request's page parameter.
     */
    private int page;
    /**
     * May be null; ShoppingFragment checks for null and for empty before using it.
     */
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One goods item. It goes into an Intent extra as a Serializable, and Java serialization also
     * writes every non-transient object it references, so each nested bean implements Serializable
     * as well.
     */
    public static class DataBean implements Serializable {

        /**
         * Held alongside shangPLXId; the setters set each one alone and keep nothing in step
         * between the object and the id.
         */
        private ShangPLXBean shangPLX;
        private String duiHFShId;
        /**
         * Shown in the grid followed by the "积分" suffix.
         */
        private int duiHJF;
        private String shiFShJ;
        private String climecode;
        private String shangPLXId;
        private int duiHCSh;
        /**
         * A separate string from shiFShJ; this class converts nothing between the two.
         */
        private String shiFShJStr;
        private int liuLCSh;
        private String name;
        private int shouCCSh;
        private String id;
        /**
         * Appended to a fixed preview path to build the grid image URL; a null value becomes the
         * text "null" in that URL through string concatenation.
         */
        private String suoLT;
        /**
         * Like shangPLX, held next to its own id field duiHFShId with no link kept between them.
         */
        private DuiHFShBean duiHFSh;
        private int shangPShL;
        /**
         * These lists and dhd may be null when the response omits them.
         */
        private List<String> xiangQTP;
        private List<String> jieShTP;
        private List<DhdBean> dhd;

        public ShangPLXBean getShangPLX() {
            return shangPLX;
        }

        public void setShangPLX(ShangPLXBean shangPLX) {
            this.shangPLX = shangPLX;
        }

        public int getLiuLCSh() {
            return liuLCSh;
        }

        public void setLiuLCSh(int liuLCSh) {
            this.liuLCSh = liuLCSh;
        }

        public String getClimecode() {
            return climecode;
        }

        public void setClimecode(String climecode) {
            this.climecode = climecode;
        }

        public String getShangPLXId() {
            return shangPLXId;
        }

        public void setShangPLXId(String shangPLXId) {
            this.shangPLXId = shangPLXId;
        }

        public int getDuiHJF() {
            return duiHJF;
        }

        public void setDuiHJF(int duiHJF) {
            this.duiHJF = duiHJF;
        }

        public String getShiFShJ() {
            return shiFShJ;
        }

        public void setShiFShJ(String shiFShJ) {
            this.shiFShJ = shiFShJ;
        }

        public DuiHFShBean getDuiHFSh() {
            return duiHFSh;
        }

        public void setDuiHFSh(DuiHFShBean duiHFSh) {
            this.duiHFSh = duiHFSh;
        }

        public int getShangPShL() {
            return shangPShL;
        }

        public void setShangPShL(int shangPShL) {
            this.shangPShL = shangPShL;
        }

        public String getDuiHFShId() {
            return duiHFShId;
        }

        public void setDuiHFShId(String duiHFShId) {
            this.duiHFShId = duiHFShId;
        }

        public int getDuiHCSh() {
            return duiHCSh;
        }

        public void setDuiHCSh(int duiHCSh) {
            this.duiHCSh = duiHCSh;
        }

        public String getShiFShJStr() {
            return shiFShJStr;
        }

        public void setShiFShJStr(String shiFShJStr) {
            this.shiFShJStr = shiFShJStr;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getShouCCSh() {
            return shouCCSh;
        }

        public void setShouCCSh(int shouCCSh) {
            this.shouCCSh = shouCCSh;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSuoLT() {
            return suoLT;
        }

        public void setSuoLT(String suoLT) {
            this.suoLT = suoLT;
        }

        public List<String> getJieShTP() {
            return jieShTP;
        }

        public void setJieShTP(List<String> jieShTP) {
            this.jieShTP = jieShTP;
        }


        public List<DhdBean> getDhd() {
            return dhd;
        }

        public void setDhd(List<DhdBean> dhd) {
            this.dhd = dhd;
        }

        public List<String> getXiangQTP() {
            return xiangQTP;
        }

        public void setXiangQTP(List<String> xiangQTP) {
            this.xiangQTP = xiangQTP;
        }

        /**
         * The item's category object; sort is carried as given and nothing here orders by it.
         */
        public static class ShangPLXBean implements Serializable {

            private String climecode;
            private String name;
            private String id;
            private int sort;

            public String getClimecode() {
                return climecode;
            }

            public void setClimecode(String climecode) {
                this.climecode = climecode;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }
        }

        /**
         * Name and id pair referenced by duiHFSh.
         */
        public static class DuiHFShBean implements Serializable {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * One location entry; lat and lng stay as strings and are not parsed here, so any code
         * that needs numbers must parse them and handle malformed values.
         */
        public static class DhdBean implements Serializable {

            private String address;
            private String id;
            private String lat;
            private String lng;
            private String climecode;
            private String staffStr;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public String getClimecode() {
                return climecode;
            }

            public void setClimecode(String climecode) {
                this.climecode = climecode;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getStaffStr() {
                return staffStr;
            }

            public void setStaffStr(String staffStr) {
                this.staffStr = staffStr;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }
        }
    }
}
