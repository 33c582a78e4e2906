/*
 * Plain holder for the latest version's name, description, mandatory flag, download url and apk
 * file name, with setters for callers to fill it in. Every field starts null or false until set.
 */
package com.velrevia.android.common.commonModule.updateModule.domain;

/**
 * 服务端最新版本信息，供更新提示和下载使用
 */
public class ClientVersion {
    private String version;
    private String applicationCode;
    private String description;
    /**
     * false until setIsMandatory runs, so an unfilled object reads as not mandatory.
     */
    private boolean isMandatory;
    /** 完整下载地址 */
    private String url;
    /** 下载保存的文件名 */
    private String apkName;
    private String updateTime;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setApplicationCode(String applicationCode) {
        this.applicationCode = applicationCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean getIsMandatory() {
        return isMandatory;
    }

    public void setIsMandatory(boolean isMandatory) {
        this.isMandatory = isMandatory;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getApkName() {
        return apkName;
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
