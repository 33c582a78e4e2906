package com.velrevia.android.ZZModule.tiaojieModule.domain;

/**
 * Reply of rest/mdtj/app/zxtjs: code "1" when the user has an online mediation room, with its
 * room id and the dispute id.
 */
public class ZXTJSBean {
    private String code = "";
    private String tjsId;
    private String mdjfId;

    public String getCode() {
        return code;
    }

    public String getTjsId() {
        return tjsId;
    }

    public String getMdjfId() {
        return mdjfId;
    }
}
