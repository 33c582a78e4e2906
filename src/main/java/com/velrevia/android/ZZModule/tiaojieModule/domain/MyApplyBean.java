/*
 * Models one record as a tree: a top-level bean with one nested clime object and four lists (zmcl,
 * shenQRs, dangShRs, beiShenQRs) of nested entry types, all plain getter and setter holders. Every
 * class in the tree implements Serializable because Java serialization walks each non-transient
 * field, and one non-serializable object anywhere in it makes writing the whole record fail. The
 * entry types for shenQRs, dangShRs and beiShenQRs carry the same fourteen fields, and the
 * clime-like and dangShRShF-like classes repeat per parent, yet each is a distinct type, so values
 * move between them only by copying fields.
 */
package com.velrevia.android.ZZModule.tiaojieModule.domain;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or renaming members changes it, and streams written before the change then fail to read back.
 * The same holds for each nested class.
 */
public class MyApplyBean implements Serializable {


    /**
     * A single nested object, null until setClime runs; getClime hands out this same instance, so
     * edits through it change this bean.
     */
    private ClimeMyMessageBean clime;
    private String tjyName;
    /**
     * Stored apart from clime.climecode; no code here copies one into the other, so after a change
     * the two can disagree.
     */
    private String climecode;
    /**
     * lat and lng are Strings, so callers parse them and must allow for null or non-numeric text.
     */
    private String lat;
    private String lng;
    private String chuangJShJ;
    /**
     * id is a String, so equality checks must use equals rather than ==.
     */
    private String id;
    private String jiuFJYMSh;
    private String chuangJR;
    private String beishenQR;
    private String diaoJSQ;
    private String maoDJFBH;
    private String maoDJFLX;
    /**
     * A single String kept apart from the shenQRs list, just as beishenQR is apart from
     * beiShenQRs; nothing here derives one from the other.
     */
    private String shenQR;
    /**
     * Each list is null until its setter runs. For serialization, the List object passed in must
     * itself be serializable, since the List interface does not require it.
     */
    private List<ZmclMyMessageBean> zmcl;
    private List<ShenQRsMyMessageBean> shenQRs;
    private List<DangShRsMyMessageBean> dangShRs;
    private List<BeiShenQRsMyMessageBean> beiShenQRs;

    public String getTjyName() {
        return tjyName;
    }

    public void setTjyName(String tjyName) {
        this.tjyName = tjyName;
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

    public String getChuangJShJ() {
        return chuangJShJ;
    }

    public void setChuangJShJ(String chuangJShJ) {
        this.chuangJShJ = chuangJShJ;
    }

    public String getMaoDJFBH() {
        return maoDJFBH;
    }

    public void setMaoDJFBH(String maoDJFBH) {
        this.maoDJFBH = maoDJFBH;
    }

    public String getDiaoJSQ() {
        return diaoJSQ;
    }

    public void setDiaoJSQ(String diaoJSQ) {
        this.diaoJSQ = diaoJSQ;
    }

    public String getMaoDJFLX() {
        return maoDJFLX;
    }

    public void setMaoDJFLX(String maoDJFLX) {
        this.maoDJFLX = maoDJFLX;
    }

    /**
     * Differs from getBeiShenQRs only by letter case and the trailing s, yet returns a String
     * rather than the list.
     */
    public String getBeishenQR() {
        return beishenQR;
    }

    public void setBeishenQR(String beishenQR) {
        this.beishenQR = beishenQR;
    }

    public String getJiuFJYMSh() {
        return jiuFJYMSh;
    }

    public void setJiuFJYMSh(String jiuFJYMSh) {
        this.jiuFJYMSh = jiuFJYMSh;
    }

    public String getShenQR() {
        return shenQR;
    }

    public void setShenQR(String shenQR) {
        this.shenQR = shenQR;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ClimeMyMessageBean getClime() {
        return clime;
    }

    /**
     * Stores the given object as is; passing null clears it, and later edits to the passed object
     * show here.
     */
    public void setClime(ClimeMyMessageBean clime) {
        this.clime = clime;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getChuangJR() {
        return chuangJR;
    }

    public void setChuangJR(String chuangJR) {
        this.chuangJR = chuangJR;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through it changes this
     * bean.
     */
    public List<ZmclMyMessageBean> getZmcl() {
        return zmcl;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show here
     * as well.
     */
    public void setZmcl(List<ZmclMyMessageBean> zmcl) {
        this.zmcl = zmcl;
    }

    /**
     * Same by-reference behaviour as getZmcl; may return null.
     */
    public List<ShenQRsMyMessageBean> getShenQRs() {
        return shenQRs;
    }

    public void setShenQRs(List<ShenQRsMyMessageBean> shenQRs) {
        this.shenQRs = shenQRs;
    }

    public List<DangShRsMyMessageBean> getDangShRs() {
        return dangShRs;
    }

    public void setDangShRs(List<DangShRsMyMessageBean> dangShRs) {
        this.dangShRs = dangShRs;
    }

    public List<BeiShenQRsMyMessageBean> getBeiShenQRs() {
        return beiShenQRs;
    }

    public void setBeiShenQRs(List<BeiShenQRsMyMessageBean> beiShenQRs) {
        this.beiShenQRs = beiShenQRs;
    }

    /**
     * Static, so it holds no link to an enclosing bean and serializes on its own.
     * ClimeMyMessageBeanX, XX and XXX declare the same five fields but are unrelated types, so
     * assigning one to another does not compile.
     */
    public static class ClimeMyMessageBean implements Serializable {
        /**
         * xxmc, climename, climeid and the two codes are all nullable Strings with no format
         * checks.
         */
        private String climename;
        /**
         * parentcode and climecode are independent Strings; no check here relates them.
         */
        private String parentcode;
        private String climecode;
        private String climeid;
        private String xxmc;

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

    /**
     * Every field, size included, is a String, so numeric or time use needs parsing by the caller.
     */
    public static class ZmclMyMessageBean implements Serializable {
        /**
         * fileName, physicalName and attachName are three separate Strings; no code here derives
         * any of them from the others.
         */
        private String fileName;
        private String attachType;
        private String size;
        private String physicalName;
        private String attachName;
        /**
         * This id belongs to the entry alone, and no code here relates it to the top-level id.
         */
        private String id;
        private String uploadTime;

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

        /**
         * Stores any text, including empty or non-numeric strings; no size arithmetic happens
         * here.
         */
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

        /**
         * No format is checked; whatever String arrives is kept.
         */
        public void setUploadTime(String uploadTime) {
            this.uploadTime = uploadTime;
        }
    }

    /**
     * Declares the same fourteen fields as DangShRsMyMessageBean and BeiShenQRsMyMessageBean; only
     * the types of clime and dangShRShF differ, so shared handling needs one overload per type or
     * a field-by-field copy.
     */
    public static class ShenQRsMyMessageBean implements Serializable {
        private String shenFZhH;
        private String minZ;
        private String zhuZh;
        /**
         * Typed as ClimeMyMessageBeanX, not ClimeMyMessageBean, so the top-level clime cannot be
         * assigned here directly.
         */
        private ClimeMyMessageBeanX clime;
        private String xingM;
        private String danWMCh;
        /**
         * Separate from clime.climecode and from the top-level climecode; none of these are kept
         * in step here.
         */
        private String climecode;
        private String danWDZh;
        /**
         * Typed as the nested DangShRShFMyMessageBean; null until set.
         */
        private DangShRShFMyMessageBean dangShRShF;
        /**
         * A String, not a boolean, so checks on it are String comparisons and must handle null.
         */
        private String shiFFR;
        private String shouJH;
        private String zhiW;
        /**
         * A per-entry id; equal ids across shenQRs, dangShRs and beiShenQRs are neither detected
         * nor merged here.
         */
        private String id;
        private String zhiY;

        public String getZhiW() {
            return zhiW;
        }

        public void setZhiW(String zhiW) {
            this.zhiW = zhiW;
        }

        public String getDanWMCh() {
            return danWMCh;
        }

        public void setDanWMCh(String danWMCh) {
            this.danWMCh = danWMCh;
        }

        public String getDanWDZh() {
            return danWDZh;
        }

        public void setDanWDZh(String danWDZh) {
            this.danWDZh = danWDZh;
        }

        public String getShouJH() {
            return shouJH;
        }

        public void setShouJH(String shouJH) {
            this.shouJH = shouJH;
        }

        public String getShenFZhH() {
            return shenFZhH;
        }

        public void setShenFZhH(String shenFZhH) {
            this.shenFZhH = shenFZhH;
        }

        public String getClimecode() {
            return climecode;
        }

        public void setClimecode(String climecode) {
            this.climecode = climecode;
        }

        public String getZhiY() {
            return zhiY;
        }

        public void setZhiY(String zhiY) {
            this.zhiY = zhiY;
        }

        /**
         * Returns the held DangShRShFMyMessageBean instance, shared with the caller; null until
         * setDangShRShF runs.
         */
        public DangShRShFMyMessageBean getDangShRShF() {
            return dangShRShF;
        }

        public void setDangShRShF(DangShRShFMyMessageBean dangShRShF) {
            this.dangShRShF = dangShRShF;
        }

        public String getShiFFR() {
            return shiFFR;
        }

        public void setShiFFR(String shiFFR) {
            this.shiFFR = shiFFR;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMinZ() {
            return minZ;
        }

        public void setMinZ(String minZ) {
            this.minZ = minZ;
        }

        public ClimeMyMessageBeanX getClime() {
            return clime;
        }

        /**
         * Accepts only ClimeMyMessageBeanX; values from the other clime classes need a field copy
         * first.
         */
        public void setClime(ClimeMyMessageBeanX clime) {
            this.clime = clime;
        }

        public String getZhuZh() {
            return zhuZh;
        }

        public void setZhuZh(String zhuZh) {
            this.zhuZh = zhuZh;
        }

        public String getXingM() {
            return xingM;
        }

        public void setXingM(String xingM) {
            this.xingM = xingM;
        }

        /**
         * Nested two levels deep, so outside code names it
         * MyApplyBean.ShenQRsMyMessageBean.ClimeMyMessageBeanX; its fields match those of
         * ClimeMyMessageBean one for one.
         */
        public static class ClimeMyMessageBeanX implements Serializable {
            private String climename;
            private String parentcode;
            private String climecode;
            private String climeid;
            private String xxmc;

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

        /**
         * Holds code, id, mingCh and the int paiX; the same four fields appear in
         * DangShRShFMyMessageBeanX and XX, each a separate type.
         */
        public static class DangShRShFMyMessageBean implements Serializable {
            /**
             * code and id are both Strings; nothing here keeps them unique or consistent with
             * mingCh.
             */
            private String code;
            private String id;
            private String mingCh;
            /**
             * 排序
             */
            private int paiX;

            public String getMingCh() {
                return mingCh;
            }

            public void setMingCh(String mingCh) {
                this.mingCh = mingCh;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            /**
             * paiX is a primitive int, so an entry never given a value reads 0, the same as one
             * explicitly set to 0.
             */
            public int getPaiX() {
                return paiX;
            }

            /**
             * Any int is accepted, negatives included; no range is enforced.
             */
            public void setPaiX(int paiX) {
                this.paiX = paiX;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }

    /**
     * Same fourteen fields as ShenQRsMyMessageBean, with its own ClimeMyMessageBeanXX and
     * DangShRShFMyMessageBeanX types for clime and dangShRShF.
     */
    public static class DangShRsMyMessageBean implements Serializable {
        /**
         * Typed ClimeMyMessageBeanXX, distinct from the clime classes of the sibling entry types.
         */
        private ClimeMyMessageBeanXX clime;
        private String xingM;
        private String danWMCh;
        private String zhiY;
        /**
         * Uses DangShRShFMyMessageBeanX, so it is not assignable from
         * ShenQRsMyMessageBean.dangShRShF.
         */
        private DangShRShFMyMessageBeanX dangShRShF;
        /**
         * climecode here is independent of clime.climecode within the same entry; setting one
         * leaves the other unchanged.
         */
        private String climecode;
        private String danWDZh;
        private String shenFZhH;
        private String shouJH;
        private String zhiW;
        /**
         * Kept as a String here too, so callers compare text and allow for null.
         */
        private String shiFFR;
        private String id;
        private String minZ;
        private String zhuZh;

        public String getDanWMCh() {
            return danWMCh;
        }

        public void setDanWMCh(String danWMCh) {
            this.danWMCh = danWMCh;
        }

        public String getShouJH() {
            return shouJH;
        }

        public void setShouJH(String shouJH) {
            this.shouJH = shouJH;
        }

        public String getShenFZhH() {
            return shenFZhH;
        }

        public void setShenFZhH(String shenFZhH) {
            this.shenFZhH = shenFZhH;
        }

        public String getZhiW() {
            return zhiW;
        }

        public void setZhiW(String zhiW) {
            this.zhiW = zhiW;
        }

        public String getClimecode() {
            return climecode;
        }

        public void setClimecode(String climecode) {
            this.climecode = climecode;
        }

        public String getDanWDZh() {
            return danWDZh;
        }

        public void setDanWDZh(String danWDZh) {
            this.danWDZh = danWDZh;
        }

        /**
         * Returns the stored instance rather than a copy; its type is DangShRShFMyMessageBeanX,
         * not the one used by ShenQRsMyMessageBean.
         */
        public DangShRShFMyMessageBeanX getDangShRShF() {
            return dangShRShF;
        }

        public void setDangShRShF(DangShRShFMyMessageBeanX dangShRShF) {
            this.dangShRShF = dangShRShF;
        }

        public String getShiFFR() {
            return shiFFR;
        }

        public void setShiFFR(String shiFFR) {
            this.shiFFR = shiFFR;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public ClimeMyMessageBeanXX getClime() {
            return clime;
        }

        public void setClime(ClimeMyMessageBeanXX clime) {
            this.clime = clime;
        }

        public String getXingM() {
            return xingM;
        }

        public void setXingM(String xingM) {
            this.xingM = xingM;
        }

        public String getZhiY() {
            return zhiY;
        }

        public void setZhiY(String zhiY) {
            this.zhiY = zhiY;
        }

        public String getMinZ() {
            return minZ;
        }

        public void setMinZ(String minZ) {
            this.minZ = minZ;
        }

        public String getZhuZh() {
            return zhuZh;
        }

        public void setZhuZh(String zhuZh) {
            this.zhuZh = zhuZh;
        }

        /**
         * Field for field equal to ClimeMyMessageBean but a separate type; code filling it from
         * another clime class has to copy each of the five Strings.
         */
        public static class ClimeMyMessageBeanXX implements Serializable {
            private String climename;
            private String parentcode;
            private String climecode;
            private String climeid;
            private String xxmc;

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

        /**
         * Repeats the DangShRShF shape for DangShRsMyMessageBean; its int paiX likewise defaults
         * to 0.
         */
        public static class DangShRShFMyMessageBeanX implements Serializable {
            private String code;
            private String id;
            private String mingCh;
            /**
             * 排序
             */
            private int paiX;

            public String getMingCh() {
                return mingCh;
            }

            public void setMingCh(String mingCh) {
                this.mingCh = mingCh;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            /**
             * Returns 0 when setPaiX was never called, since int fields start at 0.
             */
            public int getPaiX() {
                return paiX;
            }

            public void setPaiX(int paiX) {
                this.paiX = paiX;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }

    /**
     * Third entry type with the same fourteen fields; its clime is ClimeMyMessageBeanXXX and its
     * dangShRShF is DangShRShFMyMessageBeanXX.
     */
    public static class BeiShenQRsMyMessageBean implements Serializable {
        private String shenFZhH;
        private String minZ;
        private String zhuZh;
        /**
         * ClimeMyMessageBeanXXX here; as with the sibling types, null until setClime runs.
         */
        private ClimeMyMessageBeanXXX clime;
        private String danWMCh;
        private String climecode;
        private String danWDZh;
        /**
         * DangShRShFMyMessageBeanXX here, separate from the other two dangShRShF types.
         */
        private DangShRShFMyMessageBeanXX dangShRShF;
        private String xingM;
        /**
         * A String like its counterparts in the other two entry types; null until set.
         */
        private String shiFFR;
        private String shouJH;
        private String zhiW;
        private String zhiY;
        private String id;

        public String getMinZ() {
            return minZ;
        }

        public void setMinZ(String minZ) {
            this.minZ = minZ;
        }

        public String getZhuZh() {
            return zhuZh;
        }

        public void setZhuZh(String zhuZh) {
            this.zhuZh = zhuZh;
        }

        public String getZhiY() {
            return zhiY;
        }

        public void setZhiY(String zhiY) {
            this.zhiY = zhiY;
        }

        public String getDanWMCh() {
            return danWMCh;
        }

        public void setDanWMCh(String danWMCh) {
            this.danWMCh = danWMCh;
        }

        public String getShouJH() {
            return shouJH;
        }

        public void setShouJH(String shouJH) {
            this.shouJH = shouJH;
        }

        public String getShenFZhH() {
            return shenFZhH;
        }

        public void setShenFZhH(String shenFZhH) {
            this.shenFZhH = shenFZhH;
        }

        public String getZhiW() {
            return zhiW;
        }

        public void setZhiW(String zhiW) {
            this.zhiW = zhiW;
        }

        public String getClimecode() {
            return climecode;
        }

        public void setClimecode(String climecode) {
            this.climecode = climecode;
        }

        public String getDanWDZh() {
            return danWDZh;
        }

        public void setDanWDZh(String danWDZh) {
            this.danWDZh = danWDZh;
        }

        public DangShRShFMyMessageBeanXX getDangShRShF() {
            return dangShRShF;
        }

        /**
         * Stores the reference given, null included, without copying.
         */
        public void setDangShRShF(DangShRShFMyMessageBeanXX dangShRShF) {
            this.dangShRShF = dangShRShF;
        }

        public String getShiFFR() {
            return shiFFR;
        }

        public void setShiFFR(String shiFFR) {
            this.shiFFR = shiFFR;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns the held ClimeMyMessageBeanXXX itself; null until setClime runs.
         */
        public ClimeMyMessageBeanXXX getClime() {
            return clime;
        }

        public void setClime(ClimeMyMessageBeanXXX clime) {
            this.clime = clime;
        }

        public String getXingM() {
            return xingM;
        }

        public void setXingM(String xingM) {
            this.xingM = xingM;
        }

        /**
         * Fourth class with this set of clime fields, nested under BeiShenQRsMyMessageBean; all
         * four stay type-incompatible despite their equal fields.
         */
        public static class ClimeMyMessageBeanXXX implements Serializable {
            private String climename;
            private String parentcode;
            private String climecode;
            private String climeid;
            private String xxmc;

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

        /**
         * Third repeat of the code, id, mingCh and paiX shape, serving as the type of
         * BeiShenQRsMyMessageBean.dangShRShF.
         */
        public static class DangShRShFMyMessageBeanXX implements Serializable {
            private String code;
            private String id;
            private String mingCh;
            /**
             * 排序
             */
            private int paiX;

            public String getMingCh() {
                return mingCh;
            }

            public void setMingCh(String mingCh) {
                this.mingCh = mingCh;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            /**
             * An unset paiX reads 0 here, as in the other two copies.
             */
            public int getPaiX() {
                return paiX;
            }

            public void setPaiX(int paiX) {
                this.paiX = paiX;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
