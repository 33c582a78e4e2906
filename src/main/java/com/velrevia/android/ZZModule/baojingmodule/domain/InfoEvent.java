package com.velrevia.android.ZZModule.baojingmodule.domain;

/**
 * EventBus message between the alarm screens. The code (second argument) is "1" after a contact
 * was saved and "0" when the contact list is empty.
 */
public class InfoEvent {

    private String type;
    private String code;

    public InfoEvent(String type, String code) {
        this.type = type;
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
