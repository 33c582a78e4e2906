/*
 * Mutable holder for the logged-in user, combining the server's login fields with the locally kept
 * password and tokens. Every String field starts as "" rather than null, so a fresh instance can
 * be compared or displayed before login without null checks. Some fields, such as statusCode,
 * errorMessage and the area and unit names, have only getters, while login_time has only a setter.
 */
package com.velrevia.android.main.domain;

/**
 * 登录用户：登录接口（qunz/basic/login）的返回体加本地保存的密码和令牌。
 * 字符串字段默认为""（未登录时也可直接比较）。
 */
public class Staff {
    private String id = "";
    private String loginName = "";
    /** 明文密码（自动登录用） */
    private String password = "";
    private String mobile = "";
    private String access_token = "";
    private String refresh_token = "";
    /** 登录时间（毫秒） */
    private long login_time;
    private String statusCode = "";
    private String errorMessage = "";
    /** "1" 男，"2" 女 */
    private String sex = "";
    private String name = "";
    /** 头像文件路径 */
    private String head = "";
    /** 用户类别："1" 显示 climename，"2" 显示 danWMCh */
    private String yongHLB = "";
    /**
     * climename and danWMCh are the two display names that yongHLB chooses between.
     */
    private String climename = "";
    private String climecode = "";
    private String danWMCh = "";
    /** "1" 为试点地区（首页显示试点宫格） */
    private String isShiD = "";
    /** "1" 已实名认证 */
    private String isShiMRZh = "";
    /** "1" 今日已签到 */
    private String isQianD = "";

    public String getId() {
        return id;
    }

    /**
     * Setters store whatever they are given, including null; nothing here restores the "" default,
     * so a null passed in reaches the getters unchanged.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAccess_token() {
        return access_token;
    }

    /**
     * The tokens are stored as given; this class does no expiry check against login_time.
     */
    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setLogin_time(long login_time) {
        this.login_time = login_time;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getYongHLB() {
        return yongHLB;
    }

    public String getClimename() {
        return climename;
    }

    public String getClimecode() {
        return climecode;
    }

    public String getDanWMCh() {
        return danWMCh;
    }

    public String getIsShiD() {
        return isShiD;
    }

    public String getIsShiMRZh() {
        return isShiMRZh;
    }

    /**
     * Storing "1" marks the user as verified, matching the flag's meaning above.
     */
    public void setIsShiMRZh(String isShiMRZh) {
        this.isShiMRZh = isShiMRZh;
    }

    public String getIsQianD() {
        return isQianD;
    }

    /**
     * Storing "1" marks today's sign-in; isShiD and yongHLB, by contrast, have no setter.
     */
    public void setIsQianD(String isQianD) {
        this.isQianD = isQianD;
    }
}
