package app.permission;

import app.core.SdkMarker;

/**
 * 运行时权限，授权结果回调接口类
 * */
public abstract class PermissionCallback implements SdkMarker {
	/**
	 * 用户取消授权
	 * */
    public static final int RESULT_CANCEL = -1;
	/**
	 * 用户拒绝授权
	 * */
    public static final int RESULT_DENY = -2;
	/**
	 * 发生异常
	 * */
    public static final int RESULT_ERROR = -3;

	/**
	 * 已授权
	 * */
    public abstract void onGranted();

	/**
	 * 未授权
	 * @param resultCode {@link PermissionCallback#RESULT_CANCEL}|{@link PermissionCallback#RESULT_DENY}
	 * */
    public abstract void onResult(final int resultCode);
}
