package com.velrevia.android.ZZModule.tiaojieModule.domain;

/**
 * One mediator of an organisation (rest/mdtj/app/tjys returns a JSON array of these).
 */
public class MediatePersonBean {
    private String id;
    private String name;
    /** 评分 */
    private String pingF;
    /** 调解数 */
    private String tiaoJSh;
    /** 专长 */
    private String zhuanC;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPingF() {
        return pingF;
    }

    public String getTiaoJSh() {
        return tiaoJSh;
    }

    public String getZhuanC() {
        return zhuanC;
    }
}
