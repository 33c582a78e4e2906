/*
 * Kept at runtime so it can be read by reflection from fields and methods.
 */
package com.velrevia.android.common.util.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 预览模式下要禁用的控件：标在View字段上禁用该字段，标在方法上禁用 value 中的控件id（-1表示无）
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface OnlyPreview {
    // The default {-1} means "no id".
    int[] value() default {-1};
}
