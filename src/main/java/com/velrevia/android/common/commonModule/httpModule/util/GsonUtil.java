/*
 * Shares one lazily created Gson across callers and wraps it in helpers that convert JSON to
 * objects, objects to JSON, and JSON arrays to lists.
 */
package com.velrevia.android.common.commonModule.httpModule.util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class GsonUtil {
    /**
     * volatile lets other threads see the assigned Gson, which the double-checked lock in
     * getInstance relies on.
     */
    private volatile static Gson gsonInstance;

    public static Gson getInstance() {
        if (gsonInstance == null) {
            synchronized (GsonUtil.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from creating two instances.
                if (gsonInstance == null) {
                    gsonInstance = new Gson();
                }
            }
        }
        return gsonInstance;
    }

    private GsonUtil() {
    }

    /**
     * 将json 转成 特定的bean
     *
     * @param json
     * @param cls
     * @return
     */
    public static <T> T stringToObject(String json, Class<T> cls) {
        return getInstance().fromJson(json, cls);
    }

    /**
     * 将object对象转成json字符串
     *
     * @param obj
     * @return
     */
    public static String objectToString(Object obj) {
        return getInstance().toJson(obj);
    }

    /**
     * 将json 数组转成 特定bean的列表
     *
     * @param json
     * @param cls
     * @return
     */
    public static List stringToList(String json, Class cls) {
        List list = new ArrayList();
        // Input that is not a JSON array makes getAsJsonArray throw, while [] yields an empty
        // list.
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for (final JsonElement elem : array) {
            list.add(getInstance().fromJson(elem, cls));
        }
        return list;
    }


}
