/*
 * Holds the settings BaseItemLayout reads when create() builds its rows. Each setter returns this
 * so calls can be chained. The lists are kept as passed, so a caller that edits one afterwards
 * changes what the next build shows. Sizes and gaps are in dp and are converted by the layout.
 */
package com.quatevel.library.config;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseItemLayout 的配置：每行的文字和图标，图标大小（dp），行间距（dp，负数为无间距），右侧样式
 */
public class ConfigAttrs {
    /**
     * Sets the number of rows: one row for each string, in list order.
     */
    private List<String> valueList = new ArrayList<>();
    /**
     * Icon resource ids, matched to rows by index. This list may be shorter than the value list;
     * rows past its end have no icon.
     */
    private List<Integer> resIdList = new ArrayList<>();
    private int iconWidth = 24;
    private int iconHeight = 24;
    /**
     * The default of -1 means no gap, because the layout clamps negative pixel values to 0.
     */
    private int itemMarginTop = -1;
    private Mode itemMode = Mode.ARROW;
    /**
     * 0 means no resource, so no arrow is drawn until this is set.
     */
    private int arrowResId;
    /**
     * Right padding of each row, in dp.
     */
    private int marginRight = 10;

    public ConfigAttrs setValueList(List<String> valueList) {
        this.valueList = valueList;
        return this;
    }

    public ConfigAttrs setResIdList(List<Integer> resIdList) {
        this.resIdList = resIdList;
        return this;
    }

    public ConfigAttrs setIconWidth(int iconWidth) {
        this.iconWidth = iconWidth;
        return this;
    }

    public ConfigAttrs setIconHeight(int iconHeight) {
        this.iconHeight = iconHeight;
        return this;
    }

    public ConfigAttrs setItemMarginTop(int itemMarginTop) {
        this.itemMarginTop = itemMarginTop;
        return this;
    }

    public ConfigAttrs setItemMode(Mode itemMode) {
        this.itemMode = itemMode;
        return this;
    }

    public ConfigAttrs setArrowResId(int arrowResId) {
        this.arrowResId = arrowResId;
        return this;
    }

    public ConfigAttrs setMarginRight(int marginRight) {
        this.marginRight = marginRight;
        return this;
    }

    public List<String> getValueList() {
        return valueList;
    }

    public List<Integer> getResIdList() {
        return resIdList;
    }

    public int getIconWidth() {
        return iconWidth;
    }

    public int getIconHeight() {
        return iconHeight;
    }

    public int getItemMarginTop() {
        return itemMarginTop;
    }

    public Mode getItemMode() {
        return itemMode;
    }

    public int getArrowResId() {
        return arrowResId;
    }

    public int getMarginRight() {
        return marginRight;
    }
}
