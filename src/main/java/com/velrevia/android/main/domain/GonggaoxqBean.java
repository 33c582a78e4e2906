/*
 * A plain serializable data holder with seven String fields and one list, each exposed through a
 * getter and a setter that read or assign the field directly, with no checks, copying or derived
 * values.
 */
package com.velrevia.android.main.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes the fuJ list, so whatever list and elements are
 * stored there must themselves be serializable or writing fails.
 */
public class GonggaoxqBean implements Serializable {

    private String id;
    private String faJianR;
    private String miaoSh;
    private String busCode;
    private String faBShJ;
    private String biaoTi;
    private String neiR;
    /**
     * The wildcard type lets the setter take a list of any element type, and readers get elements
     * only as Object and must cast them.
     */
    private List<?> fuJ;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFaJianR() {
        return faJianR;
    }

    public void setFaJianR(String faJianR) {
        this.faJianR = faJianR;
    }

    public String getMiaoSh() {
        return miaoSh;
    }

    public void setMiaoSh(String miaoSh) {
        this.miaoSh = miaoSh;
    }

    public String getBusCode() {
        return busCode;
    }

    public void setBusCode(String busCode) {
        this.busCode = busCode;
    }

    public String getFaBShJ() {
        return faBShJ;
    }

    public void setFaBShJ(String faBShJ) {
        this.faBShJ = faBShJ;
    }

    public String getBiaoTi() {
        return biaoTi;
    }

    public void setBiaoTi(String biaoTi) {
        this.biaoTi = biaoTi;
    }

    public String getNeiR() {
        return neiR;
    }

    public void setNeiR(String neiR) {
        this.neiR = neiR;
    }

    public List<?> getFuJ() {
        return fuJ;
    }

    public void setFuJ(List<?> fuJ) {
        this.fuJ = fuJ;
    }
}
