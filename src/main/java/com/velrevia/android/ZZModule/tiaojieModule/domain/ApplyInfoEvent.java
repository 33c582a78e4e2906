package com.velrevia.android.ZZModule.tiaojieModule.domain;

/**
 * EventBus event from the party forms to ApplyActivity: code "1"/"2" adds an applicant/respondent,
 * "3"/"4" replaces the one at the index held in the data's id.
 */
public class ApplyInfoEvent {
    private String code;
    private ShenqingrenBean.DataMyMessageBean data;

    public ApplyInfoEvent(String code, ShenqingrenBean.DataMyMessageBean data) {
        this.code = code;
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public ShenqingrenBean.DataMyMessageBean getData() {
        return data;
    }
}
