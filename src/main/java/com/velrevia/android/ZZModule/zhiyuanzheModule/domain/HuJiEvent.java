package com.velrevia.android.ZZModule.zhiyuanzheModule.domain;

/**
 * EventBus message from AddressChooseActivity: the chosen region's names (msg), its code (sum) and
 * the tag the picker was opened with ("1" native place, "2" residence).
 */
public class HuJiEvent {

    private String msg;
    private String sum;
    private String tag;

    public HuJiEvent(String msg, String sum, String tag) {
        this.msg = msg;
        this.sum = sum;
        this.tag = tag;
    }

    public String getMsg() {
        return msg;
    }

    public String getSum() {
        return sum;
    }

    public String getTag() {
        return tag;
    }
}
