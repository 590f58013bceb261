package com.telderix.xingyaolaidian;

/**
 * 首页基类, 即 {@link BaseHomeActivity}
 */
public abstract class BaseMainActivity extends BaseHomeActivity {
}
