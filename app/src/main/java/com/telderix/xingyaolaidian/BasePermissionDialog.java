package com.telderix.xingyaolaidian;

/**
 * 权限申请对话框基类, 即 {@link BasePermissionRequestDialog}
 */
public abstract class BasePermissionDialog extends BasePermissionRequestDialog {
}
