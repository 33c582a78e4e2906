package com.weldevex.base.util;

/**
 * 图片工具（图片适配器中保留的字段类型，目前无方法被调用）
 */
public class BitmapUtil {
}
