/*
 * Plain mutable holder of seven String fields, each with a getter and setter that store and return
 * the value unchanged. There is no validation, so every field stays null until it is set.
 */
package com.velrevia.android.ZZModule.baojingmodule.domain;

public   class  LianXiBean {
    private String shouJH;
    private String chuangJShJ;
    private String xiuGShJ;
    /**
     * id and staffId are separate fields; nothing in this class links or checks them against each
     * other.
     */
    private String id;
    private String staffId;
    private String xingM;
    private String weiZhShQ;

    public String getWeiZhShQ() {
        return weiZhShQ;
    }

    public void setWeiZhShQ(String weiZhShQ) {
        this.weiZhShQ = weiZhShQ;
    }

    public String getShouJH() {
        return shouJH;
    }

    public void setShouJH(String shouJH) {
        this.shouJH = shouJH;
    }

    public String getChuangJShJ() {
        return chuangJShJ;
    }

    public void setChuangJShJ(String chuangJShJ) {
        this.chuangJShJ = chuangJShJ;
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

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getXingM() {
        return xingM;
    }

    public void setXingM(String xingM) {
        this.xingM = xingM;
    }
}
