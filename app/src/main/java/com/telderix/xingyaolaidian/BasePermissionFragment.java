package com.telderix.xingyaolaidian;

/**
 * 权限申请页基类, 即 {@link tatesiq}
 */
public abstract class BasePermissionFragment extends tatesiq {
}
