/*
 * Carries one String, set by the sole constructor and replaceable through setOper; the field is
 * package-visible.
 */
package com.velrevia.android.ZZModule.tiaojieModule.domain;

public class OperEvent {
    String oper;

    public String getOper() {
        return oper;
    }

    public void setOper(String oper) {
        this.oper = oper;
    }

    public OperEvent(String oper) {
        this.oper = oper;
    }
}
