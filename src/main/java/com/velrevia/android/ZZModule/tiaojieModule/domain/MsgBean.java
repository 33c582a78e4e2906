/*
 * Pairs two String values, account and oper, each null until its setter runs; the accessors read
 * and write the fields directly.
 */
package com.velrevia.android.ZZModule.tiaojieModule.domain;

public class MsgBean {


    private String account;
    private String oper;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getOper() {
        return oper;
    }

    public void setOper(String oper) {
        this.oper = oper;
    }
}
