/*
 * Immutable event carrying the index of the home tab to switch to, fixed at construction.
 */
package com.velrevia.android.main.domain;

/**
 * EventBus事件：切换主页的tab
 */
public class PositionBean {
    private final int position;

    public PositionBean(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
