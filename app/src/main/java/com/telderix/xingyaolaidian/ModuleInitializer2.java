package com.telderix.xingyaolaidian;

import android.app.Application;
import android.content.Context;

import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

import app.ads.ConfigData;
import app.ads.SdkInitListener;

/**
 * 基于 AndroidX Startup 的模块初始化基类。
 * create 时把自身登记到静态监听列表，由静态 notify 方法统一分发后清空。
 *
 * @param <T> 初始化器返回的类型
 */
public abstract class ModuleInitializer2<T> implements Initializer<T>, SdkInitListener {

    /**
     * 在 create 中保存的 Application Context。
     */
    public Context appContext;

    /**
     * 保存上下文并登记监听器。
     *
     * @param context 应用上下文
     * @return 始终返回 null
     */
    @Override
    public T create(Context context) {
        this.appContext = context.getApplicationContext();
        readyListeners.add(this);
        destroyListeners.add(this);
        if (shouldRegisterApp()) {
            appListeners.add(this);
        }
        return null;
    }

    /**
     * 用于处理其他初始化器之间的依赖关系
     *
     * @return 依赖初始化器，如果没有依赖，返回空
     */
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    // region Static methods / 静态方法

    /**
     * 向就绪监听器分发事件后清空列表。
     *
     * @param result 事件，为 null 时不分发
     */
    public static void notifyReady(ConfigData result) {
        if (result == null || readyListeners.isEmpty()) {
            return;
        }
        for (SdkInitListener variable : readyListeners) {
            variable.onCallback(result);
        }
        readyListeners.clear();
    }

    /**
     * 向应用监听器分发 Application 与 JSON 数据后清空列表。
     *
     * @param application Application 实例
     * @param data        JSON 对象
     */
    public static void notifyAppCreated(Application application, JSONObject data) {
        if (appListeners.isEmpty()) {
            return;
        }
        for (SdkInitListener variable : appListeners) {
            variable.onInit(application, data);
        }
        appListeners.clear();
    }

    public static void notifyDestroy() {
        if (destroyListeners.isEmpty()) {
            return;
        }
        for (SdkInitListener variable : destroyListeners) {
            variable.onStart();
        }
        destroyListeners.clear();
    }

    // endregion

    // region 钩子方法

    /**
     * 子类返回 true 时会在 create 中登记到应用监听器列表。
     */
    public boolean shouldRegisterApp() {
        return false;
    }
    // endregion

    // region 静态字段

    /**
     * 就绪监听器列表
     */
    private static final List<SdkInitListener> readyListeners = new ArrayList<>();

    /**
     * 销毁监听器列表
     */
    private static final List<SdkInitListener> destroyListeners = new ArrayList<>();

    /**
     * 应用监听器列表
     */
    private static final List<SdkInitListener> appListeners = new ArrayList<>();

    // endregion
}
