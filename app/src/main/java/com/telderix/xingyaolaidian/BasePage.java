package com.telderix.xingyaolaidian;

/**
 * 页面基类, 即 {@link BaseActivity}
 */
public abstract class BasePage extends BaseActivity {
}
