/*
 * Keeps a static reference to the running Application, set in onCreate, so code without a Context
 * can reach one.
 */
package com.weldevex.base.app;

import android.app.Application;

/**
 * 基础Application：保存进程内唯一的Application实例，供无Context的工具类使用
 */
public class APP extends Application {
    private static APP instance;

    public static APP getInstance() {
        // Returns null until onCreate has run.
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
