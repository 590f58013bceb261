package com.telderix.xingyaolaidian;

/**
 * 面板对话框基类, 即 {@link BaseDialogFragment}
 */
public abstract class BasePanel extends BaseDialogFragment {
}
