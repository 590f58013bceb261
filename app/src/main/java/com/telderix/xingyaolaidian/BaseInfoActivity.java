package com.telderix.xingyaolaidian;

/**
 * 信息展示页基类, 即 {@link BaseSplashActivity}
 */
public abstract class BaseInfoActivity extends BaseSplashActivity {
}
