package com.telderix.xingyaolaidian;

/**
 * 对话框基类, 即 {@link BaseDialogFragment}
 */
public abstract class BaseDialog extends BaseDialogFragment {
}
