package com.telderix.xingyaolaidian;

/**
 * 权限申请对话框基类, 即 {@link tatesiq}
 */
public abstract class BasePermissionDialog extends tatesiq {
}
