/*
 * Application subclass that, in onCreate, publishes itself as a static instance and then sets up
 * config, toasts, OkGo with timeouts, an optional backend redirect, LoadSir states, logging, the
 * map SDK and push. It then tracks activities in two lists. activityList holds only what callers
 * pass to addActivity and is closed by exit(). openActivities follows every created and destroyed
 * activity. exitApp closes both and can end the process.
 */
package com.velrevia.android.common;

import android.app.Activity;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;

import com.baidu.mapapi.SDKInitializer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.kingja.loadsir.core.LoadSir;
import com.lzy.okgo.OkGo;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.velrevia.android.common.callback.EmptyCallback;
import com.velrevia.android.common.callback.ErrorCallback;
import com.velrevia.android.common.callback.LoadingCallback;
import com.velrevia.android.common.util.ToastUtils;
import com.weldevex.base.app.APP;
import com.weldevex.base.config.AppConfig;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 应用入口：初始化网络请求、状态页、日志、地图和推送；保存本地配置和需要统一关闭的页面
 */
public class ProjectNameApp extends APP {
    /**
     * 15 000 ms, used for connect, read and write alike.
     */
    private static final long TIMEOUT_MILLIS = 15 * 1000;
    /**
     * 设置项：后台地址（如 http://127.0.0.1:8080）。设置后，代码中各个主机名的请求（含图片和下载）都发往该地址；未设置时使用代码中的地址
     */
    public static final String BACKEND_PROPERTY = "velrevia.backend";
    /**
     * Set at the start of onCreate; both static getters return null before that.
     */
    private static ProjectNameApp instance;
    private AppConfig appConfig;
    /**
     * Grows only through addActivity and empties only in exit(), so a destroyed activity stays
     * listed until then.
     */
    private final List<Activity> activityList = new ArrayList<>();
    /**
     * 所有未销毁的页面，exitApp() 时全部关闭
     */
    private final List<Activity> openActivities = new ArrayList<>();

    public static ProjectNameApp getInstance() {
        return instance;
    }

    public static ProjectNameApp getApplication() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appConfig = new AppConfig(this);
        ToastUtils.init(this);
        OkGo.init(this);
        OkGo.getInstance().setConnectTimeout(TIMEOUT_MILLIS).setReadTimeOut(TIMEOUT_MILLIS).setWriteTimeOut(TIMEOUT_MILLIS);
        // Read from JVM system properties; a missing or empty value leaves every URL as written.
        String backend = System.getProperty(BACKEND_PROPERTY);
        if (!TextUtils.isEmpty(backend)) {
            final HttpUrl target = HttpUrl.parse(backend);
            OkGo.getInstance().addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    // Only scheme, host and port are replaced; path, query and headers are kept. A
                    // request over https on port 443 to /api/list?page=2 goes to the configured
                    // scheme, host and port, still at /api/list?page=2.
                    HttpUrl url = request.url().newBuilder()
                            .scheme(target.scheme()).host(target.host()).port(target.port()).build();
                    return chain.proceed(request.newBuilder().url(url).build());
                }
            });
            // Glide is switched to OkGo's OkHttp client so image loads pass through the same
            // interceptor. Without a backend, Glide keeps its default loader.
            Glide.get(this).register(GlideUrl.class, InputStream.class,
                    new OkHttpUrlLoader.Factory(OkGo.getInstance().getOkHttpClient()));
        }
        LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .commit();
        // Clearing first keeps exactly one Android log adapter installed.
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter());
        SDKInitializer.initialize(this);
        JPushInterface.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                openActivities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                openActivities.remove(activity);
            }
        });
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    /**
     * 记录页面，exit() 时一起关闭
     */
    public void addActivity(Activity activity) {
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    /**
     * 关闭所有记录的页面
     */
    public void exit() {
        for (Activity activity : activityList) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityList.clear();
    }

    /**
     * 退出应用：关闭所有页面；isBackground 为false时同时结束进程
     */
    public void exitApp(boolean isBackground) {
        exit();
        // Iterates a copy so that onActivityDestroyed removing entries from openActivities cannot
        // disturb the loop.
        for (Activity activity : new ArrayList<>(openActivities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        if (!isBackground) {
            // Ends this process at once; the finish calls above may not have completed their
            // destroy callbacks.
            Process.killProcess(Process.myPid());
        }
    }
}
