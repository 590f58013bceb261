package com.telderix.xingyaolaidian;

/**
 * 权限申请页基类, 即 {@link BasePermissionRequestDialog}
 */
public abstract class BasePermissionFragment extends BasePermissionRequestDialog {
}
