package com.quatevel.library.config;

/**
 * BaseItemLayout 每行右侧的样式
 */
public enum Mode {
    /** 右侧显示箭头 */
    ARROW
}
