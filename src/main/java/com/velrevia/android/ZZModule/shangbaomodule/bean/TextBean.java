package com.velrevia.android.ZZModule.shangbaomodule.bean;

/**
 * Row type of the case details' operation list; the screen declares the list but never fills it.
 */
public class TextBean {
}
