package com.telderix.xingyaolaidian;

/**
 * 上报事件基类, 即 {@link BaseJsonBean}
 */
public abstract class BaseEvent extends BaseJsonBean {
}
