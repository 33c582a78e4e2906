/*
 * Read-only holder: there are no setters and no constructors with arguments, so its private fields
 * are filled only by reflection, such as a JSON mapper, and stay null or false otherwise.
 */
package com.velrevia.android.common.commonModule.updateModule.domain;

/**
 * 版本查询接口（getVersion）的返回体
 */
public class RtnClient {
    /** 版本名，例如 1.0.2 */
    private String version;
    private String applicationCode;
    private String description;
    /** 是否强制更新 */
    private boolean isMandatory;
    /** 安装包文件名，拼到下载地址之后 */
    private String url;

    public String getVersion() {
        return version;
    }

    public String getApplicationCode() {
        return applicationCode;
    }

    public String getDescription() {
        return description;
    }

    public boolean getIsMandatory() {
        return isMandatory;
    }

    public String getUrl() {
        return url;
    }
}
