/*
 * Holds a detail record with two optional parts. rwxx is a flat set of values with a FaBDXNameBean
 * and an attachment list. jlxx is a smaller record that nests a complete LinShRWBean of its own.
 * The types only store and return values: no method parses, checks or derives anything, and each
 * getter gives back what its setter last stored, or null or 0 if never set. The attachment lists
 * in RwxxBean and JlxxBean use GongGaoDetailsBean.AttachListBean from another package, while
 * LinShRWBean declares its own AttachmentBeanX and FaBDXNameBeanX.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.domain;

import com.velrevia.android.ZZModule.gonggaomodule.bean.GongGaoDetailsBean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, as do RwxxBean, JlxxBean and their nested types. Java serialization of
 * a filled instance needs those field types to be serializable too. Each of rwxx and jlxx may be
 * null on its own.
 */
public class TemporaryDetailBean implements Serializable {

    /**
     * No serialVersionUID is declared in this class or in any of its nested classes, so the JVM
     * derives one from each class's structure. Changing the fields of any of them stops earlier
     * serialized streams from being read back.
     */
    private RwxxBean rwxx;
    private JlxxBean jlxx;

    public RwxxBean getRwxx() {
        return rwxx;
    }

    public void setRwxx(RwxxBean rwxx) {
        this.rwxx = rwxx;
    }

    public JlxxBean getJlxx() {
        return jlxx;
    }

    public void setJlxx(JlxxBean jlxx) {
        this.jlxx = jlxx;
    }

    public static class RwxxBean implements Serializable {
        private String faBRId;
        private String renWJShRQ;
        private String chuangJShJ;
        private String faBR;
        /**
         * faBDX is a String kept next to faBDXName, a FaBDXNameBean. The code keeps no link
         * between them, so updating one leaves the other as it was.
         */
        private String faBDX;
        private String id;
        private String xiuGShJ;
        private FaBDXNameBean faBDXName;
        private String chuangJR;
        /**
         * renWZhT is a String while zhuangT is an int that defaults to 0. Both are kept separately
         * and neither is computed from the other.
         */
        private String renWZhT;
        private int zhuangT;
        /**
         * renWKShRQ, renWJShRQ, chuangJShJ and xiuGShJ are all plain Strings. Nothing here parses
         * them or compares one with another, so any ordering or format check belongs to the
         * caller.
         */
        private String renWKShRQ;
        private String renWNR;
        private String xiuGR;

        /**
         * Holds whatever list reference is given, which may be null or empty. Its element type
         * differs from the AttachmentBeanX list under JlxxBean.LinShRWBean, so a list from one
         * cannot be assigned to the other.
         */
        private List<GongGaoDetailsBean.AttachListBean> attachment;

        /**
         * An int that reads 0 when never set, so a stored 0 and a missing value look the same to
         * callers of getJiangLJF.
         */
        private int jiangLJF;

        public int getJiangLJF() {
            return jiangLJF;
        }

        public void setJiangLJF(int jiangLJF) {
            this.jiangLJF = jiangLJF;
        }

        public String getFaBRId() {
            return faBRId;
        }

        public void setFaBRId(String faBRId) {
            this.faBRId = faBRId;
        }

        public String getXiuGR() {
            return xiuGR;
        }

        public void setXiuGR(String xiuGR) {
            this.xiuGR = xiuGR;
        }

        public String getFaBR() {
            return faBR;
        }

        public void setFaBR(String faBR) {
            this.faBR = faBR;
        }

        public String getChuangJShJ() {
            return chuangJShJ;
        }

        public void setChuangJShJ(String chuangJShJ) {
            this.chuangJShJ = chuangJShJ;
        }

        public String getRenWNR() {
            return renWNR;
        }

        public void setRenWNR(String renWNR) {
            this.renWNR = renWNR;
        }

        public String getRenWJShRQ() {
            return renWJShRQ;
        }

        public void setRenWJShRQ(String renWJShRQ) {
            this.renWJShRQ = renWJShRQ;
        }

        public int getZhuangT() {
            return zhuangT;
        }

        public void setZhuangT(int zhuangT) {
            this.zhuangT = zhuangT;
        }

        public String getFaBDX() {
            return faBDX;
        }

        public void setFaBDX(String faBDX) {
            this.faBDX = faBDX;
        }

        public String getRenWKShRQ() {
            return renWKShRQ;
        }

        public void setRenWKShRQ(String renWKShRQ) {
            this.renWKShRQ = renWKShRQ;
        }

        public String getXiuGShJ() {
            return xiuGShJ;
        }

        public void setXiuGShJ(String xiuGShJ) {
            this.xiuGShJ = xiuGShJ;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRenWZhT() {
            return renWZhT;
        }

        public void setRenWZhT(String renWZhT) {
            this.renWZhT = renWZhT;
        }

        public FaBDXNameBean getFaBDXName() {
            return faBDXName;
        }

        public void setFaBDXName(FaBDXNameBean faBDXName) {
            this.faBDXName = faBDXName;
        }

        public String getChuangJR() {
            return chuangJR;
        }

        public void setChuangJR(String chuangJR) {
            this.chuangJR = chuangJR;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it alter this bean's
         * attachment list.
         */
        public List<GongGaoDetailsBean.AttachListBean> getAttachment() {
            return attachment;
        }

        /**
         * Stores the reference without copying, so later edits by the caller to that list are seen
         * here. Passing null clears the field.
         */
        public void setAttachment(List<GongGaoDetailsBean.AttachListBean> attachment) {
            this.attachment = attachment;
        }

        /**
         * Five Strings with no link kept between climecode, parentcode and climeid. It has the
         * same field names as FaBDXNameBeanX but is a distinct class, so neither type can be
         * assigned to the other.
         */
        public static class FaBDXNameBean implements Serializable {
            private String climecode;
            private String xxmc;
            private String climename;
            private String parentcode;
            private String climeid;

            public String getClimename() {
                return climename;
            }

            public void setClimename(String climename) {
                this.climename = climename;
            }

            public String getParentcode() {
                return parentcode;
            }

            public void setParentcode(String parentcode) {
                this.parentcode = parentcode;
            }

            public String getClimecode() {
                return climecode;
            }

            public void setClimecode(String climecode) {
                this.climecode = climecode;
            }

            public String getClimeid() {
                return climeid;
            }

            public void setClimeid(String climeid) {
                this.climeid = climeid;
            }

            public String getXxmc() {
                return xxmc;
            }

            public void setXxmc(String xxmc) {
                this.xxmc = xxmc;
            }
        }
    }

    /**
     * Its own zhuangT and attachment are separate from the fields of the same names in linShRW, so
     * this record and its nested LinShRWBean can hold different values for each.
     */
    public static class JlxxBean implements Serializable {
        private String qingKMSh;
        private String chuangJShJ;
        private String id;
        /**
         * May be null even when jlxx itself is present. Readers must check it before going deeper
         * into its fields.
         */
        private LinShRWBean linShRW;
        /**
         * An int that reads 0 when unset. It does not depend on the zhuangT inside linShRW.
         */
        private int zhuangT;
        /**
         * Uses GongGaoDetailsBean.AttachListBean, as RwxxBean does, not the AttachmentBeanX type
         * used by the list inside linShRW.
         */
        private List<GongGaoDetailsBean.AttachListBean> attachment;

        public LinShRWBean getLinShRW() {
            return linShRW;
        }

        public void setLinShRW(LinShRWBean linShRW) {
            this.linShRW = linShRW;
        }

        public String getChuangJShJ() {
            return chuangJShJ;
        }

        public void setChuangJShJ(String chuangJShJ) {
            this.chuangJShJ = chuangJShJ;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getQingKMSh() {
            return qingKMSh;
        }

        public void setQingKMSh(String qingKMSh) {
            this.qingKMSh = qingKMSh;
        }

        public int getZhuangT() {
            return zhuangT;
        }

        public void setZhuangT(int zhuangT) {
            this.zhuangT = zhuangT;
        }

        public List<GongGaoDetailsBean.AttachListBean> getAttachment() {
            return attachment;
        }

        public void setAttachment(List<GongGaoDetailsBean.AttachListBean> attachment) {
            this.attachment = attachment;
        }

        /**
         * Has the same field names as RwxxBean, but faBDXName and attachment use FaBDXNameBeanX
         * and AttachmentBeanX declared below. An RwxxBean therefore cannot be passed where a
         * LinShRWBean is expected, and moving data between them means copying each field, with the
         * nested objects rebuilt in the other type.
         */
        public static class LinShRWBean implements Serializable {
            private String faBRId;
            private String renWJShRQ;
            private String chuangJShJ;
            private String faBR;
            /**
             * faBDX as a String and faBDXName as a FaBDXNameBeanX are stored separately here too.
             * Setting one does not fill in the other.
             */
            private String faBDX;
            private String id;
            private String xiuGShJ;
            private FaBDXNameBeanX faBDXName;
            private String chuangJR;
            private int zhuangT;
            private String renWKShRQ;
            private String renWNR;
            private String xiuGR;
            private String renWZhT;
            /**
             * The elements are AttachmentBeanX, declared inside this class. The list is held as
             * given and may be null or empty.
             */
            private List<AttachmentBeanX> attachment;

            /**
             * Reads 0 when unset, the same as jiangLJF in RwxxBean. The two values are not linked
             * when both parts are present.
             */
            private int jiangLJF;

            public int getJiangLJF() {
                return jiangLJF;
            }

            public void setJiangLJF(int jiangLJF) {
                this.jiangLJF = jiangLJF;
            }

            public String getFaBRId() {
                return faBRId;
            }

            public void setFaBRId(String faBRId) {
                this.faBRId = faBRId;
            }

            public String getXiuGR() {
                return xiuGR;
            }

            public void setXiuGR(String xiuGR) {
                this.xiuGR = xiuGR;
            }

            public String getFaBR() {
                return faBR;
            }

            public void setFaBR(String faBR) {
                this.faBR = faBR;
            }

            public String getChuangJShJ() {
                return chuangJShJ;
            }

            public void setChuangJShJ(String chuangJShJ) {
                this.chuangJShJ = chuangJShJ;
            }

            public String getRenWNR() {
                return renWNR;
            }

            public void setRenWNR(String renWNR) {
                this.renWNR = renWNR;
            }

            public String getRenWJShRQ() {
                return renWJShRQ;
            }

            public void setRenWJShRQ(String renWJShRQ) {
                this.renWJShRQ = renWJShRQ;
            }

            public int getZhuangT() {
                return zhuangT;
            }

            public void setZhuangT(int zhuangT) {
                this.zhuangT = zhuangT;
            }

            public String getFaBDX() {
                return faBDX;
            }

            public void setFaBDX(String faBDX) {
                this.faBDX = faBDX;
            }

            public String getRenWKShRQ() {
                return renWKShRQ;
            }

            public void setRenWKShRQ(String renWKShRQ) {
                this.renWKShRQ = renWKShRQ;
            }

            public String getXiuGShJ() {
                return xiuGShJ;
            }

            public void setXiuGShJ(String xiuGShJ) {
                this.xiuGShJ = xiuGShJ;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getRenWZhT() {
                return renWZhT;
            }

            public void setRenWZhT(String renWZhT) {
                this.renWZhT = renWZhT;
            }

            public FaBDXNameBeanX getFaBDXName() {
                return faBDXName;
            }

            public void setFaBDXName(FaBDXNameBeanX faBDXName) {
                this.faBDXName = faBDXName;
            }

            public String getChuangJR() {
                return chuangJR;
            }

            public void setChuangJR(String chuangJR) {
                this.chuangJR = chuangJR;
            }

            public List<AttachmentBeanX> getAttachment() {
                return attachment;
            }

            public void setAttachment(List<AttachmentBeanX> attachment) {
                this.attachment = attachment;
            }

            /**
             * Seven Strings with plain accessors. size and uploadTime are text rather than numbers
             * or time objects, so any arithmetic, sorting or comparison on them needs parsing by
             * the caller first.
             */
            public static class AttachmentBeanX implements Serializable {
                private String id;
                private String attachType;
                private String fileName;
                private String size;
                private String uploadTime;
                /**
                 * fileName, physicalName and attachName are three separate values. Nothing here
                 * derives one from another or checks that they agree.
                 */
                private String physicalName;
                private String attachName;

                public String getFileName() {
                    return fileName;
                }

                public void setFileName(String fileName) {
                    this.fileName = fileName;
                }

                public String getAttachType() {
                    return attachType;
                }

                public void setAttachType(String attachType) {
                    this.attachType = attachType;
                }

                public String getSize() {
                    return size;
                }

                public void setSize(String size) {
                    this.size = size;
                }

                public String getPhysicalName() {
                    return physicalName;
                }

                public void setPhysicalName(String physicalName) {
                    this.physicalName = physicalName;
                }

                public String getAttachName() {
                    return attachName;
                }

                public void setAttachName(String attachName) {
                    this.attachName = attachName;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getUploadTime() {
                    return uploadTime;
                }

                public void setUploadTime(String uploadTime) {
                    this.uploadTime = uploadTime;
                }
            }

            /**
             * Has the same five String fields as FaBDXNameBean but is a separate class nested
             * under LinShRWBean, so a value of one type is not assignable to the other without
             * copying each field.
             */
            public static class FaBDXNameBeanX implements Serializable {
                private String climecode;
                private String xxmc;
                private String climename;
                private String parentcode;
                private String climeid;

                public String getClimename() {
                    return climename;
                }

                public void setClimename(String climename) {
                    this.climename = climename;
                }

                public String getParentcode() {
                    return parentcode;
                }

                public void setParentcode(String parentcode) {
                    this.parentcode = parentcode;
                }

                public String getClimecode() {
                    return climecode;
                }

                public void setClimecode(String climecode) {
                    this.climecode = climecode;
                }

                public String getClimeid() {
                    return climeid;
                }

                public void setClimeid(String climeid) {
                    this.climeid = climeid;
                }

                public String getXxmc() {
                    return xxmc;
                }

                /**
                 * Like the other setters here, it stores the given String as is, with no trimming
                 * and no check for null or empty text.
                 */
                public void setXxmc(String xxmc) {
                    this.xxmc = xxmc;
                }
            }
        }
    }
}
