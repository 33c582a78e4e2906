/*
 * Wraps one private SharedPreferences file. It stores plain strings by key, and whole objects as
 * Gson JSON under their fully qualified class name, which gives each class a single saved slot.
 */
package com.weldevex.base.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * 本地配置：键值和对象（以类名为键，Gson序列化）保存在SharedPreferences中
 */
public class AppConfig {
    private static final String PREFS_NAME = "app_config";
    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    public AppConfig(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void setString(String key, String value) {
        // apply writes to disk asynchronously, but getString sees the new value at once.
        prefs.edit().putString(key, value).apply();
    }

    /**
     * 取出保存的对象；没有保存过（或无法解析）时返回该类的新实例，不返回null
     */
    public <T> T getConfig(Class<T> cls) {
        // The key matches what setConfig wrote for an object of exactly this class; an instance of
        // a subclass is stored under its own name.
        String json = prefs.getString(cls.getName(), null);
        T t = null;
        if (json != null) {
            try {
                t = gson.fromJson(json, cls);
            } catch (Exception e) {
                // JSON that cannot be parsed is logged and treated as absent, so a fresh instance
                // is returned in its place.
                e.printStackTrace();
            }
        }
        if (t == null) {
            try {
                // Needs an accessible no-arg constructor; if there is none, the failure is
                // rethrown as IllegalArgumentException.
                t = cls.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException(cls.getName() + " needs a public no-arg constructor", e);
            }
        }
        return t;
    }

    /**
     * 以对象的类名为键保存对象
     */
    public void setConfig(Object obj) {
        // obj must not be null, since its runtime class names the key.
        prefs.edit().putString(obj.getClass().getName(), gson.toJson(obj)).apply();
    }
}
