package com.telderix.xingyaolaidian;

import android.app.Application;

import app.ads.DelayedTask;
import app.ads.TimedAction;

/**
 * 应用基类: 子类给出各模块的配置
 */
public abstract class CoreApplication extends Application {
    public abstract boolean isDebug();

    public abstract SplashConfig getSplashConfig();

    public abstract TimedAction getApiConfig();

    public abstract DelayedTask getPushConfig();
}
