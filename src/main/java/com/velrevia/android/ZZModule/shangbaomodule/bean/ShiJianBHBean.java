/*
 * Holds shiJID, climecode and folder as strings. The class implements Serializable and declares no
 * serialVersionUID, so the runtime computes one, and that value changes whenever the fields
 * change.
 */
package com.velrevia.android.ZZModule.shangbaomodule.bean;

import java.io.Serializable;

/**
 * 事件编号.
 */
public class ShiJianBHBean implements Serializable{

    private String shiJID;
    private String climecode;
    private String folder;

    public String getShiJID() {
        return shiJID;
    }

    public void setShiJID(String shiJID) {
        this.shiJID = shiJID;
    }

    public String getClimecode() {
        return climecode;
    }

    public void setClimecode(String climecode) {
        this.climecode = climecode;
    }

    public String getFolder() {
        return folder;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }
}
