/*
 * Walks up from the callback's runtime class until it meets Callback or runs out of superclasses,
 * looking for a superclass written as Callback<T>. A plain T is returned as is, and a generic T
 * such as List<Staff> yields its raw List. Otherwise it returns Object.class.
 */
package com.velrevia.android.common.commonModule.httpModule.util;

import com.velrevia.android.common.commonModule.httpModule.callback.Callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 取回调的泛型参数类型，例如 new Callback&lt;Staff&gt;(){...} 得到 Staff.class
 */
public class TypeTake {

    public static Class getClass(Callback callback) {
        Class<?> cls = callback.getClass();
        while (cls != null && cls != Callback.class) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == Callback.class) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof Class) {
                    return (Class) arg;
                }
                if (arg instanceof ParameterizedType) {
                    return (Class) ((ParameterizedType) arg).getRawType();
                }
                break;
            }
            cls = cls.getSuperclass();
        }
        return Object.class;
    }
}
