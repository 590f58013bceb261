/*
 * Holds the parameters of one permission request: the permissions, the rationale title and text,
 * the button labels, the dialog switch, the text scale, and the context PermissionManager launches
 * from.
 */
package app.permission;

import android.content.Context;

import app.core.SdkMarker;

/**
 * 运行时权限申请，设置参数类
 * */
public class RequestConfig implements SdkMarker {

	/**
	 * 权限列表
	 * */
    public String[] permissions;
	/**
	 * 申请目的，告诉用户为什么要开放当前权限
	 * */
    public String message;
	/**
	 * 申请目的的标题
	 * */
    public String title;
	/**
	 * 是否打开"申请权限目的"的开关
	 * */
    public boolean needRationale;
	/**
	 * context上下文
	 * */
    public Context context;
	/**
	 * 积极按钮文本，默认"继续"
	 * */
    public String positiveText;
	/**
	 * 消极按钮文本，默认"关闭"
	 * */
    public String negativeText;
	/**
	 * 是否打开默认弹窗，默认打开
	 * */
    public boolean dialogEnabled;
	/**
	 * 弹窗文字缩放比例
	 * */
    public int textScale;

    public RequestConfig() {
        // Defaults are the labels "继续" and "关闭", the dialog switched on, and a text scale of 100,
        // the value CommonDialog.Builder treats as unscaled.
        this.positiveText = "继续";
        this.negativeText = "关闭";
        this.dialogEnabled = true;
        this.textScale = 100;
    }
}
