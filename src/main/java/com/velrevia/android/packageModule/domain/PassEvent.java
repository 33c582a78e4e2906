/*
 * Immutable event posted after a password change; only msg has a getter, so the password travels
 * with the event but cannot be read from it.
 */
package com.velrevia.android.packageModule.domain;

/**
 * EventBus事件：密码已修改（msg "1" 时设置页关闭）
 */
public class PassEvent {
    private final String password;
    private final String msg;

    public PassEvent(String password, String msg) {
        this.password = password;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
