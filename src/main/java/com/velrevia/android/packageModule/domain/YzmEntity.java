/*
 * Carries three String fields, yanzhid, code and yanzhm, through plain getters and setters, with
 * no validation or derived values.
 */
package com.velrevia.android.packageModule.domain;

public class YzmEntity {
    private String yanzhid;
    private String code;
    private String yanzhm;

    public String getYanzhm() {
        return yanzhm;
    }

    public void setYanzhm(String yanzhm) {
        this.yanzhm = yanzhm;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getYanzhid() {
        return yanzhid;
    }

    public void setYanzhid(String yanzhid) {
        this.yanzhid = yanzhid;
    }
}
