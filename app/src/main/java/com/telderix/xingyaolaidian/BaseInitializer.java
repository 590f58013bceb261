package com.telderix.xingyaolaidian;

/**
 * 可延迟的初始化器基类, 即 {@link DeferredInitializer}
 */
public abstract class BaseInitializer<T> extends DeferredInitializer<T> {
}
